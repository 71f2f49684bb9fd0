/*
 * Fetches the invitation code for a user and passes the resulting MyInvitationBean to the view,
 * using the same RxUtil composition and CommonSubscriber callbacks as the other presenters.
 */
package com.example.privateorder.Presenter.MyInvitationCode;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MyInvitationCodePresenter extends RXPresenter<MyInvitationCodeContract.View> implements MyInvitationCodeContract.Presenter {


    @Override
    public void setMyInvitationCodeMsg(String userId) {
        // Nothing is cached here, so each call issues a new request and adds a new subscription.
        addSubscribe(api.createService().setMyInvitationCodeMsg(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyInvitationBean>(mContext) {
                    @Override
                    protected void _onNext(MyInvitationBean myInvitationBean) {
                        mView.getMyInvitationCodeBean(myInvitationBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                })
        );
    }
}
