/*
 * Declares the order contract with two requests: setOrderListMsg pages through orders by member
 * and feeds getOrderListBean, while setOrderReceiptMsg sends a member, an order id and a status
 * string and reports back through getOrderReceiptBean with a NullBean list.
 */
package com.example.privateorder.Presenter.SubstitutingGoods;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface SubstitutingGoodsContract {
    interface View extends BaseView {
        //订单列表的数据回调
        void getOrderListBean(List<OrderItemListBean> orderItemListBean);
        //完成配货的数据回调
        void getOrderReceiptBean(List<NullBean> nullBeanList);

    }
    interface Presenter extends BasePresent<View> {
        //订单列表
        void setOrderListMsg(String member_id, int page, int pageSize);
        //完成配货
        void setOrderReceiptMsg(String member_id, String order_id, String status);
    }
}
