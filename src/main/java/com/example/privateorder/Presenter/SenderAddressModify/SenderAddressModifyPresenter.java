/*
 * Backs an address change for a merchant order with two independent requests, each built the same
 * way: a service call, RxUtil's scheduler helper, then its result handler, then a CommonSubscriber
 * registered through addSubscribe. Details go to getMerchantOrderDetailsBean and the change result
 * goes to getAddressModifyBean. A failure in either request goes to showError with its code and
 * message. Nothing here orders the two calls, so the view decides when to load and when to submit.
 */
package com.example.privateorder.Presenter.SenderAddressModify;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.util.List;

public class SenderAddressModifyPresenter extends RXPresenter<SenderAddressModifyContract.View> implements SenderAddressModifyContract.Presenter {
    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String order_id) {
        // Loads the order details with the same shop and order ids later used for the change, so
        // both calls must target the same order.
        addSubscribe(api.createService().setMerchantOrderDetailsMsg(shop_id,order_id)
                .compose(RxUtil.<MerchantOrderDetailsBean>rxSchedulerHelper())
                .compose(RxUtil.<MerchantOrderDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext){


                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }

    @Override
    public void setAddressModifyMsg(String shop_id, String order_id, String reciever_name, String reciever_phone, String reciever_address, String reciever_details) {
        // The four receiver values are passed on as given, in the order name, phone, address,
        // details. Nothing here trims or checks them, so empty fields reach the service unchanged.
        addSubscribe(api.createService().setAddressModifyMsg(shop_id,order_id,reciever_name,reciever_phone,reciever_address,reciever_details)
                .compose(RxUtil.<List<NullBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext){


                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getAddressModifyBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }
}
