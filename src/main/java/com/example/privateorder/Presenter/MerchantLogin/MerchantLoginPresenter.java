/*
 * Drives the phone login flow: each of the three methods sends one request with the given phone,
 * code or invite_code and forwards the MerchantLoginBean reply to its own view callback. Every
 * request is a call on a service from api.createService(), passed through
 * RxUtil.rxSchedulerHelper() and then RxUtil.handleResult(), subscribed with a CommonSubscriber
 * built from mContext and handed to addSubscribe. Errors from any step go to mView.showError. The
 * calls do not wait on one another, so several can be pending at once and their replies come back
 * in the order the requests finish.
 */
package com.example.privateorder.Presenter.MerchantLogin;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MerchantLoginPresenter extends RXPresenter<MerchantLoginContract.View> implements
        MerchantLoginContract.Presenter {
    @Override
    public void setIsRegisteredForPhoneMsg(String phone) {
        addSubscribe(api.createService()
                .setIsRegisteredForPhoneMsg(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantLoginBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantLoginBean bean) {
                        mView.getIsRegisteredForPhoneBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }

    /**
     * The phone is sent exactly as given and is not checked here, so an empty or badly formed
     * number reaches the request unchanged.
     */
    @Override
    public void setVerificationCodeMsg(String phone) {
        addSubscribe(api.createService()
                .setVerificationCodeMsg(phone)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantLoginBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantLoginBean bean) {
                        mView.getVerificationCodeBean(bean);
                    }


                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }

    /**
     * code is the SMS code, and invite_code is a separate third value passed through unchanged.
     */
    @Override
    public void setRegisterAndLoginMsg(String phone, String code, String invite_code) {
        addSubscribe(api.createService()
                .setRegisterAndLoginMsg(phone, code, invite_code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantLoginBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantLoginBean bean) {
                        mView.getRegisterAndLoginBean(bean);
                    }


                    // This parameter is named errorCode rather than code so that, inside this
                    // anonymous class, it does not shadow the method's code parameter.
                    @Override
                    protected void _onError(int errorCode, String error) {
                        mView.showError(errorCode, error);
                    }
                }));
    }
}
