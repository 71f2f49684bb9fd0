/*
 * Declares the change to a shop's management fee, which can answer through either a WeChat
 * callback or an Alipay callback, and the request for the shop's Alipay status.
 */
package com.example.privateorder.Presenter.MerchantManagementFeeModifty;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;

/**
 * describe：商家管理费
 */
public interface MerchantManagementFeeModiftyContract {
    interface Presenter extends BasePresent<View> {
        //请求商家管理费修改
        void setMerchantManagementFeeMsg(String shop_id, String price, String content);

        //请求商家支付宝开通信息
        void setMerchantAlipayStatusMsg(String shop_id);
    }

    /**
     * Only one of the two fee callbacks fires for each payment: the WeChat one receives a
     * WXRespBean and the Alipay one receives a plain String.
     */
    interface View extends BaseView {
        //获取微信商家管理费修改
        void getWXMerchantManagementFeeBean(WXRespBean bean);

        //获取阿里商家管理费修改
        void getAplpayMerchantManagementFeeBean(String bean);

        //获取商家支付宝开通信息
        void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean);
    }
}
