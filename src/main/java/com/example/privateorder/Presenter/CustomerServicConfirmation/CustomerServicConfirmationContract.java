/*
 * Declares three actions on a shop's order and their view callbacks: submitting a confirmation
 * with a price and images, loading the order details, and submitting a modified confirmation.
 */
package com.example.privateorder.Presenter.CustomerServicConfirmation;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.util.List;

public interface CustomerServicConfirmationContract {

    interface View extends BaseView {
        //代理商确认
        void getMerchantConfirmationBean(List<NullBean> list);
        //代理商查看订单详情
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean list);
        //代理商确认修改
        void getMerchantConfirmationModifyBean(List<NullBean> list);
    }


    /**
     * The modify request takes the same inputs as the confirmation except pay_price; in both,
     * imgpaths is a list of image path strings.
     */
    interface Presenter extends BasePresent<View> {
        //代理商确认
        void setMerchantConfirmationMsg(String shop_id, String order_id,String status,
                                        String confirm_content,String pay_price,List<String> imgpaths);
        //代理商查看订单详情
        void setMerchantOrderDetailsMsg(String shop_id, String order_id);
        //代理商确认修改
        void setMerchantConfirmationModifyMsg(String shop_id, String order_id,String status,
                                              String confirm_content,
                        List<String> imgpaths);
    }
}
