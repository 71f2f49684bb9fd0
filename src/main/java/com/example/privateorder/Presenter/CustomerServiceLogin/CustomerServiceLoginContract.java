/*
 * Pairs a view that receives a login result bean with a presenter that submits an account and a
 * password.
 */
package com.example.privateorder.Presenter.CustomerServiceLogin;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface CustomerServiceLoginContract {
    interface View extends BaseView {
        void getCustomerServiceLoginBean(CustomerServiceLoginBean bean);
    }

    interface Presenter extends BasePresent<View> {
        void setCustomerServiceLoginMsg(String Account, String Password);
    }
}
