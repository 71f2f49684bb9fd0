/*
 * Loads three parts of the member home screen, a banner, a page of products and a dialog, each
 * with its own request and view callback. Each method calls the service, composes RxUtil's
 * scheduler helper and a result handler, subscribes a CommonSubscriber built from mContext, and
 * hands the subscription to addSubscribe. Replies go to mView, inherited from RXPresenter along
 * with mContext, and any failure goes to showError.
 */
package com.example.privateorder.Presenter.UserHome;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class UserHomePresenter extends RXPresenter<UserHomeContract.View> implements UserHomeContract.Presenter{
    @Override
    public void setUserHomeBannerMsg(String member_id) {
        addSubscribe(api.createService().setUserHomeBannerMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserHomeBannerBean>(mContext){
                    @Override
                    protected void _onNext(UserHomeBannerBean bean) {
                        mView.getetUserHomeBannerBean(bean);
                    }
                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                      mView.showError(errorCode,errorMsg);
                    }
                }));
    }

    @Override
    public void setUserHomeproductMsg(String member_id, String page, String limit,boolean flag) {
        // The fourth service argument is always the string 1, while page and limit are forwarded
        // as received. Unlike the banner and dialog calls, the reply is unwrapped with
        // handleResultList, and flag goes only to the CommonSubscriber constructor, not into the
        // request.
        addSubscribe(api.createService().setUserHomeproductMsg(member_id,page,limit,"1")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultList())
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext,flag){
                    @Override
                    protected void _onNext(List<UserHomeBean> bean) {
                       mView.getUserHomeproductBean(bean);
                    }
                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode,errorMsg);
                    }
                }));
    }

    @Override
    public void setUserHomeDialogMsg(String member_id) {
        // Independent of the banner and product requests; nothing here orders the three calls or
        // waits for one before another.
        addSubscribe(api.createService().setUserHomeDialogMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserHomeDialogBean>(mContext){
                    @Override
                    protected void _onNext(UserHomeDialogBean bean) {
                       mView.getUserHomeDialogBean(bean);
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode,errorMsg);
                    }
                }));
    }


}
