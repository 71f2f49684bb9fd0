package com.example.privateorder.Presenter.MerchantIntegral;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;

/**
 * describe：商家首页积分
 */
public interface MerchantIntegralContract {
    /**
     * Page and limit are passed through unchanged, like the comment list request.
     */
    interface Presenter extends BasePresent<View> {
        //请求商家首页积分信息
        void setMerchantIntegralMsg(String shop_id, int page, int limit);
    }

    /**
     * This reuses MyIntegralBean, so its fields must match what this request returns.
     */
    interface View extends BaseView {
        //获取商家首页积分信息
        void getMerchantIntegralBean(MyIntegralBean bean);
    }
}
