/*
 * Contract for a paged order list of one shop. The presenter takes a shop id, a page and a page
 * size, and the view receives MerchantAllOrderBean entries, or errors through BaseView.
 */
package com.example.privateorder.Presenter.Nopayment;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public interface NopaymentContract {

    interface View extends BaseView {
        void getOrderListBean(List<MerchantAllOrderBean> list);
    }

    interface Presenter extends BasePresent<NopaymentContract.View> {
        void setOrderListMsg(String shop_id,int page,int pageSize);
    }
}
