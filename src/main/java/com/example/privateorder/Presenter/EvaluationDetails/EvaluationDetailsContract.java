/*
 * Pairs the evaluation-details screen's View, which receives results, with the Presenter, which
 * starts the requests. Each Presenter method has one matching View callback, and
 * EvaluationDetailsPresenter calls it when that request succeeds.
 */
package com.example.privateorder.Presenter.EvaluationDetails;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface EvaluationDetailsContract {

    interface View extends BaseView {

        void getEvaluationDetailsBean(EvaluationDetailsBean evaluationDetailsBean);

        void getMerchantReplyCommentBean(List<NullBean> list);

        void getHideBean(List<NullBean> list);

    }
    interface  Presenter extends BasePresent<View>{

        void setEvaluationDetailsMsg(String id);

        void setMerchantReplyCommentMsg(String shop_id,String comment_id, String content);

        /**
         * 隐藏评论
         */
        void setHideMsg(String member_id,String comment_id, String type);

    }

}
