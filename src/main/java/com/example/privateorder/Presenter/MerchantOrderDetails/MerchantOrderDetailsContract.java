/*
 * Declares a view that receives one MerchantOrderDetailsBean and a presenter that requests it by
 * shop_id and order_id, both passed as Strings.
 */
package com.example.privateorder.Presenter.MerchantOrderDetails;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MerchantOrderDetailsContract {

    interface View extends BaseView {

        /**
         * 商家端订单详情
         */
        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean msg);

    }

    interface Presenter extends BasePresent<MerchantOrderDetailsContract.View> {

        void setMerchantOrderDetailsMsg(String shop_id, String order_id);
    }

}
