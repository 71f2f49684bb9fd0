/*
 * Fetches one UserHomeBannerBean for a member_id and delivers it to getetUserHomeBannerBean, or
 * sends the error code and message to showError.
 */
package com.example.privateorder.Presenter.AllClassiFication;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;

public class AllClassiFicationTabPresenter extends RXPresenter<AllClassiFicationTabContract.View> implements AllClassiFicationTabContract.Presenter {
    @Override
    public void setUserHomeBannerMsg(String member_id) {
        // member_id goes to the service unchanged; addSubscribe receives the Disposable returned
        // by subscribeWith.
        addSubscribe(api.createService().setUserHomeBannerMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserHomeBannerBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeBannerBean user_home_banner_bean) {
                        mView.getetUserHomeBannerBean(user_home_banner_bean);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showError(errorCode, msg);

                    }
                })
        );
    }
}
