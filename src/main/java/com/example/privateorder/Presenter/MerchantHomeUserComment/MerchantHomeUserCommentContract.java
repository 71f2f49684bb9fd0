package com.example.privateorder.Presenter.MerchantHomeUserComment;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * describe：商家首页 用户 评论列表
 */
public interface MerchantHomeUserCommentContract {
    /**
     * Pages through the comment list; page and limit are passed to the request unchanged.
     */
    interface Presenter extends BasePresent<View> {
        //请求商家首页 用户 评论列表
        void setMerchantHomeUserCommentMsg(String shop_id, int page, int limit);

        //请求商家编辑回复评论
        void setMerchantReplyCommentMsg(String shop_id, String comment_id, String comment_content);
    }

    /**
     * Both callbacks receive whatever the shared result handling produced for the request.
     */
    interface View extends BaseView {
        //获取商家首页 用户 评论列表
        void getMerchantHomeUserCommentBean(List<MerchantHomeUserCommentBean> bean);

        //获取商家编辑回复评论
        void getMerchantReplyCommentBean(List<NullBean> bean);
    }
}
