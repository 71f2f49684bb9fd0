/*
 * Implements the shop listing presenter by sending each request to the service from
 * api.createService(), passing it through the two RxUtil transformers and subscribing with a
 * CommonSubscriber built on mContext. On success the parsed body goes to the matching mView
 * callback, and on failure the code and message go to mView.showError. Each subscription is handed
 * to addSubscribe from RXPresenter. The three methods share no state beyond mView and mContext.
 */
package com.example.privateorder.Presenter.UserHomeNewSho;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;

import java.util.List;

public class UserHomeNewShoPresenter extends RXPresenter<UserHomeNewShoContract.View> implements UserHomeNewShoContract.Presenter {
    @Override
    public void setUserHomeShopMsg(String member_id, int product_id, String type, String shop_id, String cid, String page, String limit) {
        // Uses the search list endpoint, so the result is a list of UserHomeShopBean rather than
        // the single bean the other shop presenter receives; all seven arguments are forwarded in
        // the same order.
        addSubscribe(api.createService().setSearchShopListMsg(member_id, product_id, type, shop_id, cid, page, limit).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<UserHomeShopBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeShopBean> userHomeShopBean) {
                        mView.getUserHomeShopBean(userHomeShopBean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserAddaAttentionMsg(String member_id, String type, String shop_id, String product_id, android.view.View view) {
        // type and view are captured by the callback and handed back with the result, so the
        // view knows which follow action and which control finished.
        addSubscribe(api.createService().setUserAddaAttentionMsg(member_id, type, shop_id, product_id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {
                        mView.getUserAddaAttentionBean(userHomeShopBean, type, view);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {

                        // The error path does not pass on type or view, so this callback cannot
                        // tell the view which control's follow request failed.
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String member_id, String type, String shop_id, String product_id, android.view.View view) {
        // Works like the follow request: type and view are captured by the anonymous subscriber in
        // the same way and returned with the unfollow result.
        addSubscribe(api.createService().setUserCancelaAttentionMsg(member_id, type, shop_id, product_id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {

                        mView.getUserCancelaAttentionBean(userHomeShopBean, type, view);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
}
