/*
 * Sends an order comment with its ratings and images as one multipart request and routes the reply
 * back to the contract's view. The call is composed through RxUtil helpers, and the resulting
 * subscription is handed to addSubscribe from RXPresenter.
 */
package com.example.privateorder.Presenter.TanningListEvaluation;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TanningListEvaluationPresenter extends RXPresenter<TanningListEvaluationContract.View> implements TanningListEvaluationContract.Presenter{
    @Override
    public void setCommentReleaseMsg(RequestBody member_id, RequestBody shop_id, RequestBody order_id, RequestBody content, RequestBody shop_pf, RequestBody score_logistics, RequestBody fuwu_pf,List<MultipartBody.Part> Image) {
        // Arguments reach the service by position in the order received, so callers must keep the
        // contract's parameter order.
        addSubscribe(api.createService().setCommentReleaseMsg(member_id,shop_id,order_id,content,shop_pf,score_logistics,fuwu_pf,Image)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext){

                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        // On success the List<NullBean> goes straight to the view with no checks
                        // or copying.
                        mView.getCommentReleaseBean(bean);
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showError(errorCode,errorMsg);
                    }
                }));
    }
}
