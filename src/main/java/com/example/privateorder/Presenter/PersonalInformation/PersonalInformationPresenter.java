/*
 * Uploads a multipart request and hands the decoded PersonalInformationBean to the view, or the
 * error code and message to showError. The caller builds both parts, and the presenter passes them
 * to the service untouched.
 */
package com.example.privateorder.Presenter.PersonalInformation;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInformationPresenter extends RXPresenter<PersonalInformationContract.View> implements PersonalInformationContract.Presenter {

    @Override
    public void setModifyImgMsg(RequestBody member_id, MultipartBody.Part body) {
        // Both RxUtil transformers are applied in this order before subscribing, and the
        // subscriber is kept through addSubscribe, like every other request in these presenters.
        addSubscribe(api.createService()
                .setModifyImgMsg(member_id, body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PersonalInformationBean>(mContext) {
                    @Override
                    protected void _onNext(PersonalInformationBean personalInformationBean) {
                        mView.getModifyImgBean(personalInformationBean);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }


}
