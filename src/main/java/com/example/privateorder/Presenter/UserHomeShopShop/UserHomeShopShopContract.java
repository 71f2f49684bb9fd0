/*
 * Pairs the shop screen's view with its presenter. Each Presenter request method has a matching
 * View callback that the presenter calls with that request's result. Failures go instead to
 * showError, which View gets from BaseView.
 */
package com.example.privateorder.Presenter.UserHomeShopShop;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;

import java.util.List;

public interface UserHomeShopShopContract {
    interface View extends BaseView{
        void getUserHomeShopShopBean(UserHomeShopShopBean bean);//关注通知
        /**
         * Receives the result of setUserHomeBannerAndClassificationMsg, which reuses
         * UserHomeBannerBean from the UserHome package.
         */
        void getetUserHomeBannerAndClassificationBean(UserHomeBannerBean bean);//商品分类
        void getUserAddaAttentionBean(List<NullBean> bean);//关注商品
        void getUserCancelaAttentionBean(List<NullBean> bean);//取消关注商品
    }

    interface Presenter extends BasePresent<View> {
        void setUserHomeShopShopMsg(String member_id,String shop_id);//关注通知
        void setUserHomeBannerAndClassificationMsg(String member_id);//商品分类
        /**
         * Follow and unfollow each take a member id and a shop id, and their callbacks get a List
         * of NullBean rather than a data bean.
         */
        void setUserAddaAttentionMsg(String member_id,String shop_id);//关注商品
        void setUserCancelaAttentionMsg(String member_id,String shop_id);//取消关注商品
    }
}
