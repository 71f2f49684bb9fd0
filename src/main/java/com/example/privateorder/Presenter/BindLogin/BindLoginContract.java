package com.example.privateorder.Presenter.BindLogin;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserLogin.UserLoginBean;

/**
 * Binding reuses the login bean for both the code request and the bind result.
 */
public interface BindLoginContract {

    interface View extends BaseView {
        //点击获取验证码
        void getUserLoginVerificationCodeBean(UserLoginBean loginBean);
        //绑定登录
        void getBindLoginNean(UserLoginBean bindLoginBean);
    }


    /**
     * invite_code, openid and ali_openid are forwarded as given, with no checks here.
     */
    interface Presenter extends BasePresent<View> {
        //点击获取验证码
        void setUserLoginVerificationCodeMsg(String mobile);
        //绑定登录
        void setBindLoginMsg(String mobile,String code,String invite_code,String openid,String ali_openid);

    }
}
