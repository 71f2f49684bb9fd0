/*
 * Loads the app's initial configuration for the startup screen. setConfigMsg builds a
 * parameterless setconfigMsg request, applies rxSchedulerHelper and then handleResult, and
 * registers the subscription with addSubscribe. The subscriber hands a ConfigBean to getConfigBean
 * on success, or forwards the status code and message to showError on failure.
 */
package com.example.privateorder.Presenter.StartupPage;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.ConfigBean;

public class StartupPagePresenter extends RXPresenter<StartupPageContract.View> implements StartupPageContract.Presenter {

    @Override
    public void setConfigMsg() {
        addSubscribe(api.createService().setconfigMsg()
                .compose(RxUtil.<ConfigBean>rxSchedulerHelper())
                .compose(RxUtil.<ConfigBean>handleResult())
                .subscribeWith(new CommonSubscriber<ConfigBean>(mContext) {
                    @Override
                    protected void _onNext(ConfigBean data) {
                        mView.getConfigBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));

    }
}
