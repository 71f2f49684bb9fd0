/*
 * Pairs a view that receives the result of posting an order comment with a presenter that sends
 * it; the presenter takes each text field as an OkHttp RequestBody and images as a list of
 * multipart parts.
 */
package com.example.privateorder.Presenter.TanningListEvaluation;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface TanningListEvaluationContract {
    interface View extends BaseView {
        void  getCommentReleaseBean(List<NullBean> bean);
    }
    interface Presenter extends BasePresent<TanningListEvaluationContract.View> {
        void setCommentReleaseMsg(RequestBody member_id, RequestBody shop_id, RequestBody order_id, RequestBody content, RequestBody shop_pf, RequestBody score_logistics, RequestBody fuwu_pf,List<MultipartBody.Part> Image);
    }
}
