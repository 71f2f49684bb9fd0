/*
 * Pairs a view that receives a list of merchant order beans with a presenter that requests a
 * shop's orders, given page and size values.
 */
package com.example.privateorder.Presenter.CustomerServicShippedOk;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public interface CustomerServicShippedOkContract {
    interface View extends BaseView {
        void getOrderListBean(List<MerchantAllOrderBean> bean);
    }

    interface Presenter extends BasePresent<View> {
        void setOrderListMsg(String shop_id, int page, int size);
    }
}
