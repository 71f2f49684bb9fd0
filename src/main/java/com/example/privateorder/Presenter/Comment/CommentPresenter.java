/*
 * Fetches one page of a member's orders and passes the list to the view; failures go to
 * mView.showError with the code and message received.
 */
package com.example.privateorder.Presenter.Comment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class CommentPresenter extends RXPresenter<CommentContract.View> implements CommentContract.Presenter {
    /**
     * page and limit go through as given; nothing here bounds them or checks that they are
     * positive.
     */
    @Override
    public void setOrderListMsg(String member_id, int page, int limit) {
        // The 4 is always sent in the second position, ahead of the caller's page and limit.
        addSubscribe(api.createService()
                .setOrderListMsg(member_id, 4, page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<OrderItemListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<OrderItemListBean> list) {
                        // The list reaches getOrderListBean unchanged, including when it is empty.
                        mView.getOrderListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }
}
