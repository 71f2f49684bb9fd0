/*
 * Drives two separate order requests for the view: a paged order list, and a request carrying one
 * order id and a status string. Each method builds its own service call, applies rxSchedulerHelper
 * then handleResult, and passes the subscription to addSubscribe; nothing is carried from one call
 * to the other. Results go to getOrderListBean or getOrderReceiptBean, and failures from either
 * method go to showError.
 */
package com.example.privateorder.Presenter.SubstitutingGoods;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class SubstitutingGoodsPresenter extends RXPresenter<SubstitutingGoodsContract.View> implements SubstitutingGoodsContract.Presenter {
    @Override
    public void setOrderListMsg(String member_id, int page, int pageSize) {
        // The second argument is always 2, so this screen only asks for that order kind;
        // member_id, page and pageSize come from the caller.
        addSubscribe(api.createService().setOrderListMsg(member_id,2,page,pageSize)
                .compose(RxUtil.<List<OrderItemListBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<OrderItemListBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<OrderItemListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<OrderItemListBean> data) {
                        mView.getOrderListBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));
    }

    @Override
    public void setOrderReceiptMsg(String member_id, String order_id, String status) {
        // member_id, order_id and status are sent as strings without checks, and the NullBean list
        // that comes back is forwarded as it is.
        addSubscribe(api.createService().setOrderReceiptMsg(member_id,order_id,status)
                .compose(RxUtil.<List<NullBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> data) {
                        mView.getOrderReceiptBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        // Here status is the error code from _onError, which hides the outer
                        // status argument of setOrderReceiptMsg.
                        mView.showError(status, message);
                    }
                }));
    }

}
