/*
 * Loads one page of a member's orders and cancels an order by id, routing each response to the
 * view. Both methods use the same chain: a new service, RxUtil's scheduler transformer, RxUtil's
 * result transformer, then a CommonSubscriber that forwards success to the matching View callback
 * and errors to showError.
 */
package com.example.privateorder.Presenter.PrePayment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class PrePaymentPresenter extends RXPresenter<PrePaymentContract.View> implements PrePaymentContract.Presenter {

    @Override
    public void setOrderListMsg(String member_id, int page, int size) {
        // The literal 1 is inserted before page and size, so the service receives four arguments
        // and callers cannot vary the first one. page and size pass through unchecked.
        addSubscribe(api.createService()
                .setOrderListMsg(member_id, 1, page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<OrderItemListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<OrderItemListBean> orderItemListBeans) {
                        mView.getOrderListBean(orderItemListBeans);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }

    @Override
    public void setOrderCancelMsg(String member_id, String id) {
        // Cancelling does not reload the list here. The view receives only the NullBean list and
        // has to request a fresh page itself.
        addSubscribe(api.createService()
                .setOrderCancelMsg(member_id, id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> orderCancelBeans) {
                        mView.getOrderCancelBean(orderCancelBeans);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }
}
