/*
 * Declares a paged order-list request and an order-cancel request by id, both for one member, with
 * one view callback per result: a list of OrderItemListBean or a list of NullBean.
 */
package com.example.privateorder.Presenter.PrePayment;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface PrePaymentContract {

    interface View extends BaseView {

        void getOrderListBean(List<OrderItemListBean> orderListBeans);

        void getOrderCancelBean(List<NullBean> orderCancelBeans);
    }

    interface Presenter extends BasePresent<PrePaymentContract.View> {

        void setOrderListMsg(String member_id, int page, int size);

        void setOrderCancelMsg(String member_id, String id);
    }

}
