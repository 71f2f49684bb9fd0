package com.example.privateorder.Presenter.Baby;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Pairs the baby list screen with its presenter; the view only receives results, the presenter
 * only starts requests.
 */
public interface BabyContract {

    interface View extends BaseView {
        //获取宝贝列表
        void getBabyListBean(List<BabyBean> list);
        //取消关注
        void getUserCancelaAttentionBean(List<NullBean> list);
    }


    /**
     * Page and limit travel as strings and are passed through unchanged.
     */
    interface Presenter extends BasePresent<View> {
        //获取宝贝列表
        void setBabyListMag(String member_id, String page,String limit);
        //取消关注
        void setUserCancelaAttentionMsg(String member_id,String product_id);
    }
}
