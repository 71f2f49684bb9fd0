/*
 * Declares a paged shop list for a user and a request to cancel attention on one shop. Page and
 * page size travel as strings, and the cancel result comes back as a list of NullBean.
 */
package com.example.privateorder.Presenter.Shop;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface ShopContract {

    interface View extends BaseView{
        void getSHopListBean(List<ShopBean> list);

        void getUserCancelaAttentionBean(List<NullBean> list);
    }

    interface Presenter extends BasePresent<ShopContract.View>{
        void setSHopListMsg(String user_id,String page,String page_size);

        void setUserCancelaAttentionMsg(String user_id,String shop_id);
    }
}
