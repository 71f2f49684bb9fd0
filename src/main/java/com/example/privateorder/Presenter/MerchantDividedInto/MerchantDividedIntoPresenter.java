/*
 * Sends the shop id to the service that api.createService returns and passes the result through
 * RxUtil's scheduler and result transformers. The outcome goes to the view: a value to
 * getMerchantAlipayStatusBean, a failure to showError with its code and message. The subscriber is
 * built on the inherited mContext, and the view is the inherited mView.
 */
package com.example.privateorder.Presenter.MerchantDividedInto;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;

public class MerchantDividedIntoPresenter extends RXPresenter<MerchantDividedIntoContract.View>implements MerchantDividedIntoContract.Presenter {
    @Override
    public void setMerchantAlipayStatusMsg(String shop_id) {
        // subscribeWith returns the CommonSubscriber, and addSubscribe hands it to the inherited
        // presenter so the request stays registered there.
        addSubscribe(api.createService().setMerchantAlipayStatusMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantAlipayStatusBean>(mContext) {
            @Override
            protected void _onNext(MerchantAlipayStatusBean merchantAlipayStatu) {
                // The bean goes to the view as this presenter received it.
                mView.getMerchantAlipayStatusBean(merchantAlipayStatu);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }
}
