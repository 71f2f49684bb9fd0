/*
 * Declares the view and presenter pair for an order confirmation screen, covering returning the
 * confirmation, paying by either of two methods and loading the order details.
 */
package com.example.privateorder.Presenter.UserHomeOrderConfirmation;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsBean;

import java.util.List;

public interface UserHomeOrderConfirmationContract {
    interface View extends BaseView {
        //获取-退回确认函
        void getConfirmPaymentNoBean(List<NullBean> bean, android.view.View view);

        //获取-确定付款
        void getWXConfirmPaymentBean(WXRespBean bean);
        /**
         * The Alipay result arrives as a raw string, while the WeChat result is parsed into
         * WXRespBean.
         */
        void getAlipayConfirmPaymentBean(String string);
        //获取-订单详情
        void getOrderDetailsBean(OrderDetailsBean bean);
    }

    interface Presenter extends BasePresent<View> {
        //设置-退回确认函
        void setConfirmPaymentNoMsg(String member_id, String id);

        //设置-确定付款
        void setConfirmPaymentOkMsg(String member_id, String id);

        //设置-订单详情
        void setOrderDetailsMsg(String member_id, String id);
    }
}
