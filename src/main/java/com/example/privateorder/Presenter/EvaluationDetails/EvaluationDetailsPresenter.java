/*
 * Sends evaluation-detail, merchant-reply and hide requests through the service returned by
 * api.createService(), then routes each outcome to the view. Every method builds the same chain:
 * the service call, then RxUtil.rxSchedulerHelper(), then RxUtil.handleResult() typed to the
 * expected payload, then a CommonSubscriber built with the inherited mContext. On success the
 * payload goes to the matching View callback, and on failure the code and message go to showError.
 * Each subscription is passed to addSubscribe from RXPresenter, and the three methods share no
 * state other than the inherited mView and mContext.
 */
package com.example.privateorder.Presenter.EvaluationDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class EvaluationDetailsPresenter extends RXPresenter<EvaluationDetailsContract.View> implements EvaluationDetailsContract.Presenter {
    /**
     * The id string is passed to the service unchanged, and the resulting bean is forwarded to
     * getEvaluationDetailsBean as received.
     */
    @Override
    public void setEvaluationDetailsMsg(String id) {
        addSubscribe(api.createService()
                .setEvaluationDetailsMsg(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<EvaluationDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<EvaluationDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(EvaluationDetailsBean bean) {
                        mView.getEvaluationDetailsBean(bean);
                    }

                    // mView is dereferenced here and in _onNext, so it must be non-null whenever a
                    // result or an error arrives.
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setMerchantReplyCommentMsg(String shop_id,String comment_id, String content) {
        // shop_id, comment_id and content are sent in the same order as the contract declares them.
        addSubscribe(api.createService()
                .setMerchantReplyCommentMsg(shop_id,comment_id,content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getMerchantReplyCommentBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    /**
     * member_id, comment_id and type are forwarded unchanged, with no check on type in this
     * method, and the resulting list reaches getHideBean as received.
     */
    @Override
    public void setHideMsg(String member_id,String comment_id, String type) {
        addSubscribe(api.createService()
                .setHideMsg(member_id,comment_id,type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getHideBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
