/*
 * Pairs the address-list screen with its presenter: the presenter takes a user id and the view
 * receives the returned address rows.
 */
package com.example.privateorder.Presenter.MyAddressList;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MyAddressListContract {
    interface View extends BaseView {
        void getAddressListBean(List<MyAddressListBean> list);
    }

    interface Presenter extends BasePresent<MyAddressListContract.View> {
        void setAddressListMsg(String user_id);

    }
}
