/*
 * Issues four order requests for a member and forwards each reply to its own view callback:
 * fetching a page of orders, cancelling, confirming receipt and deleting. Every method builds the
 * same chain: call the service, compose RxUtil's scheduler helper, then its result handler,
 * subscribe a CommonSubscriber and pass the subscription to addSubscribe. The methods keep no
 * state of their own beyond mView and mContext inherited from RXPresenter, and none depends on
 * another having run first.
 */
package com.example.privateorder.Presenter.UserAllOrder;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class UserAllOrderPresenter extends RXPresenter<UserAllOrderContract.View> implements UserAllOrderContract.Presenter{
    /**
     * page and limit pass through as ints with no range check, so a zero or negative page reaches
     * the server as given.
     */
    @Override
    public void setOrderListMsg(String member_id,int page, int limit) {
      // The second argument is always sent as 0 from this screen; only page and limit come from
      // the caller.
      addSubscribe(api.createService().setOrderListMsg(member_id,0,page,limit)
      .compose(RxUtil.rxSchedulerHelper())
      .compose(RxUtil.handleResult())
      .subscribeWith(new CommonSubscriber<List<OrderItemListBean>>(mContext){

         @Override
         protected void _onNext(List<OrderItemListBean> listBean) {
            // The whole page arrives in one call to getOrderListBean; this presenter keeps no copy
            // of earlier pages.
            mView.getOrderListBean(listBean);
         }

         @Override
         protected void _onError(int errorCode, String errorMsg) {
                // Errors from every request in this class go to the same showError, so the
                // callback alone does not tell the view which action failed.
                mView.showError(errorCode,errorMsg);
         }
      }));
    }

    @Override
    public void setOrderCancelMsg(String member_id, String order_id) {
        // Cancel identifies the order by its id.
        addSubscribe(api.createService().setOrderCancelMsg(member_id,order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext){

                    @Override
                    protected void _onNext(List<NullBean> listBean) {
                        mView.getOrderCancelBean(listBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode,errorMsg);
                    }
                }));
    }

    /**
     * The order is named id here, not order_id as in the contract; it is forwarded as the second
     * service argument, with status third.
     */
    @Override
    public void setOrderReceiptMsg(String member_id, String id, String status) {
        addSubscribe(api.createService().setOrderReceiptMsg(member_id, id, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> listBean) {
                        mView.getOrderReceiptBean(listBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode, errorMsg);
                    }
                }));
    }

    @Override
    public void setOrderDeleteMsg(String member_id, String order_id) {
        // Delete identifies the order by its id, like cancel.
        addSubscribe(api.createService().setOrderDeleteMsg(member_id, order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> listBean) {
                        mView.getOrderDeleteBean(listBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode, errorMsg);
                    }
                }));
    }
}
