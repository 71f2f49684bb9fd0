/*
 * Declares a paged commodity-list request whose results arrive as a list of UserHomeBean through
 * getCommodityListBean.
 */
package com.example.privateorder.Presenter.AllClassiFication;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public interface AllClassiFicationContract {
    interface Presenter extends BasePresent<AllClassiFicationContract.View> {
        /**
         * page and limit are Strings, so no numeric check happens here.
         */
        void setCommodityListMsg(String member_id, String page, String limit, String cid);
    }

    interface View extends BaseView {
        void getCommodityListBean(List<UserHomeBean> user_home_bean_list);
    }
}
