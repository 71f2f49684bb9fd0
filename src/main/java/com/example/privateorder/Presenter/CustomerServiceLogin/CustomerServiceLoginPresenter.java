/*
 * Sends an account and a password to the service and delivers the resulting login bean, or the
 * error code and message, to the attached view. The request passes through RxUtil's scheduler
 * helper and result handler, and addSubscribe keeps the subscription with the presenter.
 */
package com.example.privateorder.Presenter.CustomerServiceLogin;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class CustomerServiceLoginPresenter extends RXPresenter<CustomerServiceLoginContract.View> implements CustomerServiceLoginContract.Presenter {

    @Override
    public void setCustomerServiceLoginMsg(String Account, String Password) {
        // Account and Password are forwarded exactly as received, with no checks here.
        addSubscribe(api.createService().setCustomerServiceLoginMsg(Account,Password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CustomerServiceLoginBean>(mContext) {
                    @Override
                    protected void _onNext(CustomerServiceLoginBean bean) {
                        // mView must be attached when this callback runs, because it is
                        // dereferenced directly.
                        mView.getCustomerServiceLoginBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
