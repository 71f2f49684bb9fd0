/*
 * Pairs one order-list request, keyed by member id with int page and limit, with a view callback
 * that receives the resulting OrderItemListBean list.
 */
package com.example.privateorder.Presenter.Comment;

import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface CommentContract {

    interface View extends BaseView {
        void getOrderListBean(List<OrderItemListBean> list);

    }


    interface Presenter extends BasePresent<View> {
        void setOrderListMsg(String member_id, int page,int limit);
    }
}
