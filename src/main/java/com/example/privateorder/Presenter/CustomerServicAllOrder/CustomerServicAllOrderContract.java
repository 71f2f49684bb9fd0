/*
 * Declares a shop's order-list request and the view callback for it; the callback reuses
 * MerchantAllOrderBean from the merchant order package.
 */
package com.example.privateorder.Presenter.CustomerServicAllOrder;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public interface CustomerServicAllOrderContract {

    interface View extends BaseView {
        void getOrderListBean(List<MerchantAllOrderBean> list);

    }


    /**
     * Both page and limit are ints forwarded directly to the request.
     */
    interface Presenter extends BasePresent<View> {
        /**
         * Keyed by shop_id rather than a member id.
         */
        void setOrderListMsg(String shop_id, int page,int limit);
    }
}
