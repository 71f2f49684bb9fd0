package com.example.privateorder.Presenter.UserHomeShopComment;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract pairing the shop-comment list presenter with the view that receives the server's reply
 * list.
 */
public interface UserHomeShopCommentContract {
    interface Presenter extends BasePresent<View> {
        /**
         * All four arguments are passed through as strings unchanged; the presenter does no
         * validation or conversion.
         */
        void setUserHomeShopCommentMsg(String member_id, String shop_id, String page, String limit);
    }

    interface View extends BaseView {
        /**
         * Called only on success, with whatever list the server returned after result handling.
         */
        void getUserHomeShopCommentBean(List<UserHomeShopCommentBean> userHomeShopCommentBean);
    }
}
