/*
 * Pairs a view and a presenter: the presenter is asked with a shop id, and the view gets back a
 * MerchantAlipayStatusBean, its one callback beyond those from BaseView.
 */
package com.example.privateorder.Presenter.MerchantDividedInto;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;

public interface MerchantDividedIntoContract {
    interface View extends BaseView{
        void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean);

    }
    interface Presenter extends BasePresent<View>{
        void setMerchantAlipayStatusMsg(String shop_id);

    }
}
