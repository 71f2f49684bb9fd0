/*
 * Fetches the personal-page data for one member id and passes it to the view. The service call
 * runs through the scheduler transform and then the result-handling transform. On success the
 * UsetMyBean goes to getPersonalBean, and on failure the code and message go to showError.
 */
package com.example.privateorder.Presenter.UserMy;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class UsetMyPresenter extends RXPresenter<UsetMyContract.View> implements UsetMyContract.Presenter {
    @Override
    public void setPersonalMsg(String member_id) {
        // The subscription is handed to addSubscribe, the inherited RXPresenter hook, instead of
        // being kept here.
        addSubscribe(api.createService()
                .setPersonalMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UsetMyBean>(mContext) {
                    @Override
                    protected void _onNext(UsetMyBean bean) {
                        mView.getPersonalBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code,message);
                    }
                }));
    }
}
