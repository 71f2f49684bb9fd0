/*
 * Sends the three order-message requests and routes each result back to the view. Every method
 * builds a fresh service with api.createService() and applies RxUtil's scheduler transformer, then
 * its result transformer, in that order. It then subscribes a CommonSubscriber whose success
 * callback hands the payload to the matching View method and whose error callback passes the code
 * and message to showError. The subscriber is registered through addSubscribe. The view (mView)
 * and the context (mContext) are inherited from RXPresenter and are read both when a request is
 * built and when it finishes.
 */
package com.example.privateorder.Presenter.OrderMessage;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class OrderMessagePresenter extends RXPresenter<OrderMessageContract.View> implements OrderMessageContract.Presenter {

    //订单消息
    @Override
    public void setOrderMessageMsg(String member_id, int page, int size) {
        // page and size go to the service unchanged, with no bounds check here, so zero or
        // negative values reach the server as given.
        addSubscribe(api.createService()
                .setOrderMessageMsg(member_id, page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<OrderMessageBean>>(mContext) {
                    @Override
                    protected void _onNext(List<OrderMessageBean> list) {
                        mView.getOrderMessageBean(list);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }

    //删除订单消息
    @Override
    public void setOrderMsgDeleteMsg(String member_id, String id) {
        // The id names one message to delete; the result is a list of NullBean that is passed to
        // the view as is, so the callback serves mainly as the success signal.
        addSubscribe(api.createService()
                .setOrderMsgDeleteMsg(member_id, id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getOrderMsgDeleteBean(list);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }

    //删除订单小红点消息
    @Override
    public void setOrderMsgDeleteDotsMsg(String member_id, String news_id) {
        // Clears the unread dot for the given news_id.
        addSubscribe(api.createService()
                .setOrderMsgDeleteDotsMsg(member_id, news_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getOrderMsgDeleteDotsBean(list);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }
}
