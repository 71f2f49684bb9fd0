/*
 * Pairs a view that receives a single merchant order details bean with a presenter that requests
 * that bean by shop id and order id.
 */
package com.example.privateorder.Presenter.CustomerServicOrderConfirmationView;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public interface CustomerServicOrderConfirmationViewContract {
    interface View extends BaseView {
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean);
    }

    interface Presenter extends BasePresent<View> {
        void setMerchantOrderDetailsMsg(String shop_id, String id);
    }
}
