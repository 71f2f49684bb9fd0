/*
 * Requests one order's details by shop and order id and runs the response through the RxUtil
 * scheduler and result transformers. The result goes to the view's getMerchantOrderDetailsBean, or
 * the error code and message go to showError. The subscription goes to addSubscribe so RXPresenter
 * holds it alongside any others.
 */
package com.example.privateorder.Presenter.MerchantOrderDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MerchantOrderDetailsPresenter extends RXPresenter<MerchantOrderDetailsContract.View> implements MerchantOrderDetailsContract.Presenter {


    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String order_id) {
        addSubscribe(api.createService().setMerchantOrderDetailsMsg(shop_id,order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    // _onError hands the code and message to the view unchanged, and no retry or
                    // fallback is attempted here.
                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
