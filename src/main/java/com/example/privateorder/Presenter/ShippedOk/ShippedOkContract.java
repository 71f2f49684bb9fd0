/*
 * Declares a paged order list for one shop: the presenter asks for a page by page number and page
 * size, and the view receives the orders as MerchantAllOrderBean items.
 */
package com.example.privateorder.Presenter.ShippedOk;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public interface ShippedOkContract {

    interface View extends BaseView {
        void getOrderListBean(List<MerchantAllOrderBean> list);
    }

    interface Presenter extends BasePresent<ShippedOkContract.View> {
        void setOrderListMsg(String shop_id,int page,int pageSize);
    }
}
