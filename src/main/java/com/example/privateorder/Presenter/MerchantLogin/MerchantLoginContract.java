/*
 * Declares the three phone login steps: checking whether a phone is registered, requesting an SMS
 * code, and registering with login. Each step is answered by a View callback that takes a
 * MerchantLoginBean.
 */
package com.example.privateorder.Presenter.MerchantLogin;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * describe：登录管理
 */
public interface MerchantLoginContract {
    interface Presenter extends BasePresent<View> {
        //请求手机号是否已经注册
        void setIsRegisteredForPhoneMsg(String phone);

        //请求手机号短信验证码
        void setVerificationCodeMsg(String phone);

        //请求注册并登陆
        void setRegisterAndLoginMsg(String phone, String code, String invite_code);
    }

    /**
     * Nothing in the contract enforces the order of the three requests, and each callback stands
     * on its own.
     */
    interface View extends BaseView {
        //获取是否已经注册数据
        void getIsRegisteredForPhoneBean(MerchantLoginBean bean);

        //获取手机号短信验证码数据
        void getVerificationCodeBean(MerchantLoginBean bean);

        //注册并登陆数据
        void getRegisterAndLoginBean(MerchantLoginBean bean);
    }
}
