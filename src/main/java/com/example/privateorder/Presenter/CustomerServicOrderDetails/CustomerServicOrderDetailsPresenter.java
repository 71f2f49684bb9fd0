/*
 * Fetches one order's details for a shop and hands the bean to the view through
 * getMerchantOrderDetailsBean, or hands the failure to showError. The service call goes through
 * RxUtil's two transformers before the CommonSubscriber, and addSubscribe keeps the subscription
 * with the presenter.
 */
package com.example.privateorder.Presenter.CustomerServicOrderDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public class CustomerServicOrderDetailsPresenter extends RXPresenter<CustomerServicOrderDetailsContract.View> implements CustomerServicOrderDetailsContract.Presenter {

    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String id) {
        // shop_id and id are sent as given, with no checks, so null or empty values reach the
        // service call unchanged.
        addSubscribe(api.createService().setMerchantOrderDetailsMsg(shop_id, id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
