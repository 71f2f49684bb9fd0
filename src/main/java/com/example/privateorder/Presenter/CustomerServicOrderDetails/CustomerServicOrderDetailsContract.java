/*
 * Pairs a view that receives one merchant order details bean with a presenter that requests it by
 * shop id and order id.
 */
package com.example.privateorder.Presenter.CustomerServicOrderDetails;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public interface CustomerServicOrderDetailsContract {
    interface View extends BaseView {
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean);
    }

    interface Presenter extends BasePresent<View> {
        void setMerchantOrderDetailsMsg(String shop_id, String id);
    }
}
