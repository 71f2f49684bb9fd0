/*
 * Declares the callbacks and requests for a merchant screen that checks the shop's Alipay status,
 * refunds its security deposit and pays the management fee by WeChat or Alipay. Each request is
 * answered through the View method with the matching comment.
 */
package com.example.privateorder.Presenter.MerchantSecurityDepositActivityRefund;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;

import java.util.List;

public interface MerchantSecurityDepositActivityRefundContract {
    interface View extends BaseView{
        void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean);//查询商家支付宝状态
        void getMerchantReturnBondBean(List<NullBean> bean);//退保证金
        void geWXtMerchantManagementFeeBean(WXRespBean bean);//微信支付商家管理费
        void getAplpayMerchantManagementFeeBean(String bean);//支付宝支付商家管理费
    }
    interface Presenter extends BasePresent<View> {
        void setMerchantAlipayStatusMsg(String shop_id);//查询商家支付宝状态
        void setMerchantReturnBondMsg(String shop_id, String reason);//退保证金
        /**
         * One request leads to one of two callbacks, depending on the payment channel the user
         * picks: getAplpayMerchantManagementFeeBean receives a String and
         * geWXtMerchantManagementFeeBean receives a WXRespBean.
         */
        void setMerchantManagementFeeMsg(String shop_id, String price, String content);//商家管理费

    }
}
