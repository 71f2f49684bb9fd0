package com.example.privateorder.Presenter.UserAllOrder;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract for the order list screen: one request per action, each with its own view callback,
 * while all failures share showError.
 */
public interface UserAllOrderContract {
    interface View extends BaseView {
        void getOrderListBean(List<OrderItemListBean> bean);  //订单列表
        void getOrderCancelBean(List<NullBean> bean);  //取消订单
        void getOrderReceiptBean(List<NullBean> bean);  //确认收货
        void getOrderDeleteBean(List<NullBean> bean);  //删除订单
    }
    interface Presenter extends BasePresent<UserAllOrderContract.View> {
        /**
         * page is the page number and limit is the page size; both go to the server unchanged.
         */
        void  setOrderListMsg(String member_id,int page,int limit);
        void  setOrderCancelMsg(String member_id,String order_id);
        /**
         * Confirming receipt needs both the order id and the status, unlike cancel, which takes
         * only the id.
         */
        void  setOrderReceiptMsg(String member_id,String order_id,String status);
        void  setOrderDeleteMsg(String member_id,String order_id);
    }
}
