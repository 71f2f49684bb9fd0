/*
 * Defines the search screen's contract. The presenter offers three requests: the log by user id, a
 * search by member id and product name, and deleting the log by user id. The view gets one list
 * callback for each request.
 */
package com.example.privateorder.Presenter.UserSearch;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public interface UserSearchContract {
    interface View extends BaseView {
        void getSearchLogBean(List<UserSearchLogBean> data);
        void getSearchInitiateBean(List<UserHomeBean> data);
        void getSearchDeleteBean(List<NullBean> data);

    }

    interface Presenter extends BasePresent<UserSearchContract.View> {
        void setSearchLogMsg(String userId);
        void setSearchInitiateMsg(String member_id,String pro_name);
        void setSearchDeleteMsg(String userId);
    }
}
