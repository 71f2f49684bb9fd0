/*
 * Declares a view that receives a MerchantOrderDetailsBean and a presenter that fetches it by
 * shop_id and order_id. It mirrors MerchantOrderDetailsContract method for method but is typed to
 * its own View.
 */
package com.example.privateorder.Presenter.MerchantOrderConfirmationView;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public interface MerchantOrderConfirmationViewContract {

    interface View extends BaseView {

        /**
         * 商家端订单详情
         */
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean msg);

    }

    interface Presenter extends BasePresent<MerchantOrderConfirmationViewContract.View> {

        void setMerchantOrderDetailsMsg(String shop_id, String order_id);
    }

}
