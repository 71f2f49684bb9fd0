/*
 * Links the login screen to its presenter. The verification code and login-or-register requests
 * report through the two View callbacks, while the two third-party login methods do not use those
 * callbacks.
 */
package com.example.privateorder.Presenter.UserLogin;

import android.app.Activity;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface UserLoginContract {
    interface View extends BaseView{
        void getUserLoginVerificationCodeBean(UserLoginBean bean);
        void getUserLoginAndRegisterBean(UserLoginBean bean);
    }

    interface Presenter extends BasePresent<View> {
        void setUserLoginVerificationCodeMsg(String member_mobile);
        void setUserLoginAndRegisterMsg(String member_mobile,String captcha,String information_recommendCode);//用户注册-用户登录
        void setWXLogin();//微信登录获取code
        /**
         * Takes an Activity because the presenter starts the next screen from it and then finishes
         * it.
         */
        void setAlipayLoginMsg(Activity activity);//支付宝登录获取code
    }
}
