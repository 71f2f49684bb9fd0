/*
 * Requests the details of one order for a shop and passes the resulting bean, or the error code
 * and message, to the attached view. The request goes through RxUtil's scheduler helper and result
 * handler, then a CommonSubscriber built with mContext consumes it. addSubscribe keeps that
 * subscriber with the presenter.
 */
package com.example.privateorder.Presenter.CustomerServicOrderConfirmationView;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public class CustomerServicOrderConfirmationViewPresenter extends RXPresenter<CustomerServicOrderConfirmationViewContract.View> implements CustomerServicOrderConfirmationViewContract.Presenter {

    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String id) {
        // The same details request as the order details presenter; both forward shop_id and id
        // unchanged.
        addSubscribe(api.createService().setMerchantOrderDetailsMsg(shop_id, id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        // The details bean goes to the view unchanged. mView must be non-null at
                        // this point.
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // showError is inherited from BaseView, so every view in these contracts
                        // reports failures the same way.
                        mView.showError(code, message);
                    }
                }));
    }
}
