package com.example.privateorder.Presenter.MerchantOrderConfirmationView;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

/**
 * Confirmation screen contract, reusing the order details bean from the details package.
 */
public interface MerchantOrderConfirmationViewContract {

    interface View extends BaseView {

        /**
         * 商家端订单详情
         */
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean msg);

    }

    interface Presenter extends BasePresent<MerchantOrderConfirmationViewContract.View> {

        /**
         * The second argument is named token here but shop_id in the presenter; both pass it
         * straight to the service.
         */
        void setMerchantOrderDetailsMsg(String id, String token);
    }

}
