/*
 * Sends a nickname change for a user to the server and reports the outcome to the attached view.
 * The call built by api.createService() is composed with RxUtil's scheduler helper and
 * handleResult, then subscribed with a CommonSubscriber whose callbacks route the result or the
 * error to the view.
 */
package com.example.privateorder.Presenter.ModifyName;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.PersonalInformation.PersonalInformationBean;

public class ModifyNamePresenter extends RXPresenter<ModifyNameContract.View> implements ModifyNameContract.Presenter {


    @Override
    public void setModifyNameMsg(String userId, String nickname) {
        // subscribeWith returns the same subscriber it is given, so addSubscribe receives the
        // object that handles this request.
        addSubscribe(api.createService().setModifyNameMsg(userId, nickname)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PersonalInformationBean>(mContext) {
                    @Override
                    protected void _onNext(PersonalInformationBean sinaWeatherBean) {
                        mView.getModifyImgBean(sinaWeatherBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                })
        );
    }
}
