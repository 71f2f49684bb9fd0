/*
 * Sends three order requests keyed by member and order id and routes each reply to its own view
 * callback, while every failure goes to the shared showError with its code and message. Each
 * method builds its call from api.createService(), applies the same two RxUtil steps, and
 * registers the subscription through addSubscribe inherited from RXPresenter. The three requests
 * are independent, and none waits for another.
 */
package com.example.privateorder.Presenter.OrderDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class OrderDetailsPresenter extends RXPresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter{


    @Override
    public void setOrderDetailsMsg(String member_id, String order_id) {
        // The reply here is a single OrderDetailsBean rather than a list, and it is passed to the
        // view as received.
        addSubscribe(api.createService().setOrderDetailsMsg(member_id,order_id)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .compose(RxUtil.handleResult()) //结果判断
                .subscribeWith(new CommonSubscriber<OrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(OrderDetailsBean list) {
                        mView.getOrderDetailsBean(list);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setOrderReceiptMsg(String member_id, String order_id, String status) {
        // status is forwarded as a String without checks, so the caller must supply the value the
        // server expects. A successful reply triggers getOrderReceiptBean with whatever list it
        // carries.
        addSubscribe(api.createService().setOrderReceiptMsg(member_id,order_id,status)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .compose(RxUtil.handleResult()) //结果判断
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getOrderReceiptBean(list);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setOrderCancelMsg(String member_id, String order_id) {
        // Cancel sends no status. Success runs getOrderCancelBean with the reply's NullBean list,
        // and failure goes to showError just as for the other two requests.
        addSubscribe(api.createService().setOrderCancelMsg(member_id,order_id)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .compose(RxUtil.handleResult()) //结果判断
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getOrderCancelBean(list);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

}
