/*
 * Sends the given code to the setWxAuthMsg endpoint and reports the outcome to the view. The call
 * passes through the scheduler transform and the result-handling transform. On success the
 * WXEntryBean goes to getWxAuthBean, and on failure the error code and message go to showError.
 * The subscription is registered through addSubscribe.
 */
package com.example.privateorder.Presenter.WXEntry;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class WXEntryPresenter extends RXPresenter<WXEntryContract.View> implements WXEntryContract.Presenter {
    @Override
    public void setWxAuthMsg(String code) {
        addSubscribe(api.createService()
                .setWxAuthMsg(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WXEntryBean>(mContext) {
                    @Override
                    protected void _onNext(WXEntryBean bean) {
                        mView.getWxAuthBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Here code is the inner method's parameter, which shadows the method
                        // argument, so it is the failure's error code and not the code that was
                        // sent.
                        mView.showError(code,message);
                    }
                }));
    }
}
