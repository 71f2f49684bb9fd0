/*
 * Declares the shop search: the presenter takes a member id and a name, and the view gets the
 * matching shops as a list of SearchShopBean.
 */
package com.example.privateorder.Presenter.SearchShop;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface SearchShopContract {

    interface View extends BaseView {
        void getSearchShopBean(List<SearchShopBean> list);
    }

    interface Presenter extends BasePresent<SearchShopContract.View> {
        void setSearchShopMsg(String member_id,String name);
    }
}
