/*
 * Sends the two merchant comment requests, one fetching a page of user comments for a shop and one
 * posting the merchant's reply to a single comment, then hands each result to the attached view.
 * Both methods take the same path: a call on the service from api.createService(), then
 * RxUtil.rxSchedulerHelper() and RxUtil.handleResult() applied in that order, then a
 * CommonSubscriber built from the inherited mContext and registered through addSubscribe. A
 * success goes to the view method that matches the request, and a failure goes to mView.showError
 * with its code and message.
 */
package com.example.privateorder.Presenter.MerchantHomeUserComment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MerchantHomeUserCommentPresenter extends RXPresenter<MerchantHomeUserCommentContract.View> implements
        MerchantHomeUserCommentContract.Presenter {
    @Override
    public void setMerchantHomeUserCommentMsg(String shop_id, int page, int limit) {
        addSubscribe(api.createService()
                .MerchantHomeUserCommentBean(shop_id, page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantHomeUserCommentBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantHomeUserCommentBean> bean) {
                        mView.getMerchantHomeUserCommentBean(bean);
                    }


                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }

    /**
     * A reply is sent apart from the list request, and nothing here reloads the comment list
     * afterwards, so the view has to ask for the list again if it wants the reply to appear.
     */
    @Override
    public void setMerchantReplyCommentMsg(String shop_id, String comment_id, String comment_content) {
        addSubscribe(api.createService()
                .setMerchantReplyCommentMsg(shop_id, comment_id, comment_content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getMerchantReplyCommentBean(bean);
                    }


                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
