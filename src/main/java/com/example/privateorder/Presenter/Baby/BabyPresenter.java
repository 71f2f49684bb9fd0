/*
 * Sends two member requests, a product list fetch and an unfollow, and hands each result to the
 * attached view. Each method builds its call from api.createService(), applies RxUtil's scheduler
 * and result transformers, subscribes with a CommonSubscriber tied to mContext, and registers the
 * subscription through addSubscribe. Both failure paths call mView.showError with the same code
 * and message, so the view cannot tell from that call alone which request failed.
 */
package com.example.privateorder.Presenter.Baby;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class BabyPresenter extends RXPresenter<BabyContract.View> implements BabyContract.Presenter {
    @Override
    public void setBabyListMag(String member_id, String page,String limit) {
        // The fixed "2" is always sent between member_id and page; callers cannot change it.
        addSubscribe(api.createService()
                .setBabyListMag(member_id, "2", page,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<BabyBean>>(mContext) {
                    @Override
                    protected void _onNext(List<BabyBean> list) {
                        // The list is handed over as received, with no null check, filtering or
                        // paging logic here.
                        mView.getBabyListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }

    @Override
    public void setUserCancelaAttentionMsg(String member_id, String product_id) {
        // The third argument is always an empty string; only the product id identifies what to
        // unfollow.
        addSubscribe(api.createService()
                .setUserCancelaAttentionMsg(member_id, "2","",product_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        // The List<NullBean> result is forwarded unchanged; the view decides what
                        // success means.
                        mView.getUserCancelaAttentionBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));


    }
}
