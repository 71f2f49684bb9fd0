package com.example.privateorder.Presenter.UserHomeShopSearch;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

/**
 * Contract for paged shop search, reusing the home list bean for results.
 */
public interface UserHomeShopSearchContract {
    interface Presenter extends BasePresent<View> {
        /**
         * shopid is a String passed straight to the request; paging and merging of results are
         * left to the view.
         */
        void setShopSearchInitiateMsg(String member_id, String pro_name, String shopid);
    }

    interface View extends BaseView {
        /**
         * Receives each page's list as its own callback, not a combined list.
         */
        void getShopSearchInitiateBean(List<UserHomeBean> userHomeBean);
    }
}
