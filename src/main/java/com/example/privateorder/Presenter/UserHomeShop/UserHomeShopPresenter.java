/*
 * Loads one shop page and follows or unfollows it by sending requests through api.createService(),
 * the RxUtil transformers and a CommonSubscriber on mContext, each registered with addSubscribe.
 * Results go to the matching mView callback and failures go to mView.showError. The follow calls
 * also return the type they were given, so the view knows which action completed.
 */
package com.example.privateorder.Presenter.UserHomeShop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class UserHomeShopPresenter extends RXPresenter<UserHomeShopContract.View> implements UserHomeShopContract.Presenter {
    @Override
    public void setUserHomeShopMsg(String member_id, int product_id) {
        // The product_id is sent as is; nothing here checks its range.
        addSubscribe(api.createService().setUserHomeShopMsg(member_id, product_id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<UserHomeShopBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeShopBean userHomeShopBean) {
                        mView.getUserHomeShopBean(userHomeShopBean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserAddaAttentionMsg(String member_id, String type, String shop_id, String product_id) {
        // shop_id and product_id are strings here, while setUserHomeShopMsg takes product_id as an
        // int. A caller holding the int from UserHomeShopBean.getProduct_id must therefore turn it
        // into a string first.
        addSubscribe(api.createService().setUserAddaAttentionMsg(member_id, type, shop_id, product_id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {
                        mView.getUserAddaAttentionBean(userHomeShopBean,type);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {

                        // The failure path does not pass type on, so to the view a failed follow
                        // looks the same as any other error.
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String member_id, String type, String shop_id, String product_id) {
        addSubscribe(api.createService().setUserCancelaAttentionMsg(member_id, type, shop_id, product_id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {

                        // The type captured by the anonymous subscriber is echoed back unchanged
                        // with the unfollow result.
                        mView.getUserCancelaAttentionBean(userHomeShopBean,type);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
}
