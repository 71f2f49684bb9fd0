/*
 * Pairs a view callback with a presenter request for a product search by member id and name; the
 * view receives the matches as a list of UserHomeBean.
 */
package com.example.privateorder.Presenter.SearchBaby;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public interface SearchBabyContract {

    interface View extends BaseView {
        void getSearchBabyBean(List<UserHomeBean> list);
    }

    interface Presenter extends BasePresent<SearchBabyContract.View> {
        void setSearchBabyMsg(String member_id,String name);
    }
}
