/*
 * Requests one page of a shop's comments for a member and passes the reply to the attached view.
 * The request is composed with the shared scheduler and result transformers, then subscribed
 * through a CommonSubscriber built on mContext and registered via addSubscribe. A reply reaches
 * the view as a list, and an error goes to showError with its code and message. Both callbacks use
 * mView, so a view should stay attached while the request runs.
 */
package com.example.privateorder.Presenter.UserHomeShopComment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

/**
 * Presenter that fetches a page of a shop's comments and hands the returned list to the view.
 */
public class UserHomeShopCommentPresenter extends RXPresenter<UserHomeShopCommentContract.View> implements UserHomeShopCommentContract.Presenter {
    @Override
    public void setUserHomeShopCommentMsg(String member_id, String shop_id, String page, String limit) {
        // page and limit go to the service as plain Strings, unchanged, so empty or non-numeric
        // values reach the server as given.
        addSubscribe(api.createService().setUserHomeShopCommentMsg(member_id, shop_id, page, limit)
                .compose(RxUtil.rxSchedulerHelper())//在UI线程中done
                .compose(RxUtil.handleResult())//处理by服务器错误
                .subscribeWith(new CommonSubscriber<List<UserHomeShopCommentBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeShopCommentBean> userHomeShopCommentBean) {
                        mView.getUserHomeShopCommentBean(userHomeShopCommentBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
