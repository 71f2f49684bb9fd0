/*
 * Pairs a view that receives a list of customer-service beans with a presenter that requests that
 * list by shop id.
 */
package com.example.privateorder.Presenter.CustomerService;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface CustomerServiceContract {
    interface View extends BaseView {
        void getCustomerServiceBean(List<CustomerServiceBean> bean);
    }

    interface Presenter extends BasePresent<CustomerServiceContract.View> {
        void setCustomerServiceMsg(String shop_id);
    }
}
