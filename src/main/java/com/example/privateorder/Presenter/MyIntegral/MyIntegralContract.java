/*
 * The presenter is asked with a user id and answers through getMyIntegralBean with a single
 * MyIntegralBean, or showError on failure.
 */
package com.example.privateorder.Presenter.MyIntegral;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

/**
 * @Description: 获取积分
 */
public interface MyIntegralContract {
    interface View extends BaseView {
        void getMyIntegralBean(MyIntegralBean myIntegralBean);
    }

    interface Presenter extends BasePresent<MyIntegralContract.View> {
        void setMyIntegralMsg(String userId);

    }
}
