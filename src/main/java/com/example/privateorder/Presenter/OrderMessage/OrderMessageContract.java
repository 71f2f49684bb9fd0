/*
 * Declares the order-message screen's contract: each presenter request takes a member id, with
 * either paging values or a single message id, and has a matching View callback that receives its
 * decoded list.
 */
package com.example.privateorder.Presenter.OrderMessage;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface OrderMessageContract {

    interface View extends BaseView{

        //订单消息
        void getOrderMessageBean(List<OrderMessageBean> list);

        //删除订单消息
        void getOrderMsgDeleteBean(List<NullBean> list);

        //删除订单小红点消息
        void getOrderMsgDeleteDotsBean(List<NullBean> list);

    }

    interface Presenter extends BasePresent<View> {

        //订单消息
        void setOrderMessageMsg(String member_id, int page, int size);

        //删除订单消息
        void setOrderMsgDeleteMsg(String member_id, String id);

        //删除订单小红点消息
        void setOrderMsgDeleteDotsMsg(String member_id, String news_id);

    }
}
