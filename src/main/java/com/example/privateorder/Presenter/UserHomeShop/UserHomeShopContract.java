/*
 * Declares the view and presenter pair for a single shop page: one UserHomeShopBean for the shop
 * and its product, plus follow and unfollow calls whose type string comes back with the result.
 */
package com.example.privateorder.Presenter.UserHomeShop;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface UserHomeShopContract {
    interface View extends BaseView {
        //获取店铺和商品信息
        void getUserHomeShopBean(UserHomeShopBean userHomeShopBean);

        //获取关注
        void getUserAddaAttentionBean(List<NullBean> bean,String type);

        //获取取消关注
        void getUserCancelaAttentionBean(List<NullBean> bean,String type);
    }

    /**
     * Unlike the listing contract, the follow calls take no Android view, so only the type tells
     * the results apart.
     */
    interface Presenter extends BasePresent<View> {
        //获取店铺和商品信息
        void setUserHomeShopMsg(String member_id, int product_id);

        //设置关注
        void setUserAddaAttentionMsg(String member_id, String type, String shop_id, String product_id);

        //取消关注
        void setUserCancelaAttentionMsg(String member_id, String type, String shop_id, String product_id);
    }
}
