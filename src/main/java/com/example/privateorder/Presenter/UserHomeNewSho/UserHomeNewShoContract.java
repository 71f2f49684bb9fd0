/*
 * Declares the view and presenter pair for a shop listing screen that loads shops with their
 * products and follows or unfollows them. Each follow call carries a type string and the Android
 * view that triggered it, so the result can be matched back to that control.
 */
package com.example.privateorder.Presenter.UserHomeNewSho;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;

import java.util.List;

public interface UserHomeNewShoContract {
    /**
     * Results arrive through these callbacks, and the type and view given to a follow or unfollow
     * request come back unchanged; failures go to showError from the base view instead.
     */
    interface View extends BaseView {
        //获取店铺和商品信息
        void getUserHomeShopBean(List<UserHomeShopBean> userHomeShopBean);

        //获取关注
        void getUserAddaAttentionBean(List<NullBean> bean, String type, android.view.View view);

        //获取取消关注
        void getUserCancelaAttentionBean(List<NullBean> bean, String type, android.view.View view);
    }

    /**
     * Search filters are passed through as strings unchanged; shop_id, cid and page are not parsed
     * or checked here.
     */
    interface Presenter extends BasePresent<View> {
        //获取店铺和商品信息
        void setUserHomeShopMsg(String member_id, int product_id, String type, String shop_id, String cid, String page, String limit);

        //设置关注
        void setUserAddaAttentionMsg(String member_id, String type, String shop_id, String product_id, android.view.View view);

        //取消关注
        void setUserCancelaAttentionMsg(String member_id, String type, String shop_id, String product_id, android.view.View view);
    }
}
