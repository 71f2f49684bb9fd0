/*
 * Runs the two steps of binding a phone login: requesting a verification code for a mobile number,
 * then submitting the login with that code. Both requests go through the same Rx pipeline and both
 * yield a UserLoginBean, which is delivered to a different view callback for each; errors in
 * either go to mView.showError. Nothing here enforces calling them in that order.
 */
package com.example.privateorder.Presenter.BindLogin;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserLogin.UserLoginBean;

public class BindLoginPresenter extends RXPresenter<BindLoginContract.View> implements BindLoginContract.Presenter {
    @Override
    public void setUserLoginVerificationCodeMsg(String mobile) {
        addSubscribe(api.createService()
                .setUserLoginVerificationCodeMsg(mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserLoginBean>(mContext) {
                    @Override
                    protected void _onNext(UserLoginBean userLoginBean) {
                        // The bean from the code request is passed on as it arrives.
                        mView.getUserLoginVerificationCodeBean(userLoginBean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }

    /**
     * All five arguments go unchanged to the service method setUserLoginAndRegisterMsg; no value
     * is trimmed, checked or defaulted here.
     */
    @Override
    public void setBindLoginMsg(String mobile, String code, String invite_code, String openid, String ali_openid) {
    addSubscribe(api.createService()
            .setUserLoginAndRegisterMsg(mobile,code,invite_code,openid,ali_openid)
            .compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult())
            .subscribeWith(new CommonSubscriber<UserLoginBean>(mContext) {
                @Override
                protected void _onNext(UserLoginBean userLoginBean) {
                    mView.getBindLoginNean(userLoginBean);
                }

                @Override
                protected void _onError(int code, String msg) {
                    mView.showError(code, msg);
                }
            }));

    }
}
