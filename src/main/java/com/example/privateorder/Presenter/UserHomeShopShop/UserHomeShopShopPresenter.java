/*
 * Sends four requests for the shop screen and hands each result to the matching View callback.
 * Every method uses the same chain: it builds the service from api and calls one endpoint, then
 * applies RxUtil.rxSchedulerHelper and RxUtil.handleResult. It then subscribes a CommonSubscriber
 * whose _onNext forwards the result and whose _onError passes the code and message to showError.
 * Each subscription is handed to addSubscribe, and mView and mContext come from RXPresenter.
 */
package com.example.privateorder.Presenter.UserHomeShopShop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;

import java.util.List;

public class UserHomeShopShopPresenter extends RXPresenter<UserHomeShopShopContract.View> implements UserHomeShopShopContract.Presenter{


    @Override
    public void setUserHomeShopShopMsg(String member_id, String shop_id) {
        // Fetches the follow data for the given member and shop, and passes the bean to
        // getUserHomeShopShopBean as received.
        addSubscribe(api.createService()
                .setUserHomeShopShopMsg(member_id,shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserHomeShopShopBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeShopShopBean bean) {
                        mView.getUserHomeShopShopBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        // Every error path in this class goes to showError with the code and
                        // message from CommonSubscriber, and nothing else is changed.
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setUserHomeBannerAndClassificationMsg(String member_id) {
        // Calls the setUserHomeBannerMsg endpoint with only the member id and delivers its
        // UserHomeBannerBean to getetUserHomeBannerAndClassificationBean.
        addSubscribe(api.createService()
                .setUserHomeBannerMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserHomeBannerBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeBannerBean bean) {
                        mView.getetUserHomeBannerAndClassificationBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setUserAddaAttentionMsg(String member_id, String shop_id) {
        // The second and fourth service arguments are fixed as "1" and an empty string, so callers
        // supply only the member and shop ids. The view gets the List of NullBean as returned.
        addSubscribe(api.createService()
                .setUserAddaAttentionMsg(member_id,"1",shop_id,"")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getUserAddaAttentionBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String member_id, String shop_id) {
        // Uses the same fixed "1" and empty-string arguments as the follow call, but against the
        // cancel endpoint.
        addSubscribe(api.createService()
                .setUserCancelaAttentionMsg(member_id,"1",shop_id,"")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getUserCancelaAttentionBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }
}
