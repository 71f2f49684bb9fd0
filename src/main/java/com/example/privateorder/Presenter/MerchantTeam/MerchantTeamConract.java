/*
 * Pairs a paged request for a shop's team with the callback that receives the resulting list of
 * MyTeamBean entries.
 */
package com.example.privateorder.Presenter.MerchantTeam;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;

import java.util.List;

public interface MerchantTeamConract {
    interface View extends BaseView {
        void getMerchantTeamBean(List<MyTeamBean> bean);//获取团队信息
    }

    interface Presenter extends BasePresent<View> {
        void setMerchantTeamMsg(String shop, int page, int size);//获取团队信息

    }
}
