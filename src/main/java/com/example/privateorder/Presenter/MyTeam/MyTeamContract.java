/*
 * Pairs a presenter that requests one member's team with a view callback that receives the
 * MyTeamBean list, alongside BaseView's error reporting.
 */
package com.example.privateorder.Presenter.MyTeam;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MyTeamContract {

    interface View extends BaseView {
        void getMyTeamBean(List<MyTeamBean> list);
    }

    interface Presenter extends BasePresent<MyTeamContract.View> {
        void setMyTeamMsg(String member_id);
    }
}
