/*
 * Declares the order-detail calls: the presenter fetches details, changes receipt status or
 * cancels an order, and the view has one callback for each result.
 */
package com.example.privateorder.Presenter.OrderDetails;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface OrderDetailsContract {

    interface View extends BaseView {
        void getOrderDetailsBean(OrderDetailsBean list);
        /**
         * Receipt and cancel replies carry only a NullBean list, so the view learns of success
         * from the callback being invoked.
         */
        void getOrderReceiptBean(List<NullBean> list);
        void getOrderCancelBean(List<NullBean> list);
    }

    interface Presenter extends BasePresent<OrderDetailsContract.View> {
        void setOrderDetailsMsg(String member_id, String order_id);
        void setOrderReceiptMsg(String member_id, String order_id,String status);
        void setOrderCancelMsg(String member_id, String order_id);
    }
}
