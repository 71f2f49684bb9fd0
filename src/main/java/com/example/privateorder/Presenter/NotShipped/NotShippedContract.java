/*
 * Has the same shape as NopaymentContract: a paged order request by shop id, page and page size,
 * with MerchantAllOrderBean entries delivered to the view or errors through BaseView.
 */
package com.example.privateorder.Presenter.NotShipped;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public interface NotShippedContract {

    interface View extends BaseView {
        void getOrderListBean(List<MerchantAllOrderBean> list);
    }

    interface Presenter extends BasePresent<NotShippedContract.View> {
        void setOrderListMsg(String shop_id,int page,int pageSize);

    }
}
