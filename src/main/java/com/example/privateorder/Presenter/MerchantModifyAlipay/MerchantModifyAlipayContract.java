/*
 * Pairs the view callbacks with the presenter requests for the two shop calls.
 * setMerchantAlipayStatusMsg answers through getMerchantAlipayStatusBean, and
 * setMerchantAlipayBindingMsg answers through getMerchantAlipayBindingBean with a list of
 * NullBean. Failures reach the view through the showError it inherits from BaseView.
 */
package com.example.privateorder.Presenter.MerchantModifyAlipay;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MerchantModifyAlipayContract {


    interface View extends BaseView {

        /**
         * 商家查看支付宝信息
         */
        void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean);

        /**
         * 动态申请绑定支付宝
         */
        void getMerchantAlipayBindingBean(List<NullBean> bean);


    }

    interface Presenter extends BasePresent<MerchantModifyAlipayContract.View> {

        void setMerchantAlipayStatusMsg(String shop_id);

        void setMerchantAlipayBindingMsg(String shop_id,String ali_name,String ali_user);
    }

}
