/*
 * Loads a user's shop list page by page and sends requests to cancel attention on a shop. Both use
 * the same chain: service call, scheduler helper, result handler, then a CommonSubscriber kept by
 * addSubscribe. Each success goes to its own view callback and each failure goes to showError with
 * its code and message. The two requests share no state, so a cancel does not refresh the list on
 * its own; the view must ask for the list again.
 */
package com.example.privateorder.Presenter.Shop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class ShopPresenter extends RXPresenter<ShopContract.View> implements ShopContract.Presenter {
    @Override
    public void setSHopListMsg(String user_id, String page, String page_size) {
        // Page and page_size stay strings and are passed on unparsed after a fixed "1" second
        // argument, so a page that is not a number reaches the service as it is.
        addSubscribe(api.createService().setSHopListMsg(user_id,"1",page,page_size)
                .compose(RxUtil.<List<ShopBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<ShopBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<ShopBean>>(mContext){

                    @Override
                    protected void _onNext(List<ShopBean> list) {
                        mView.getSHopListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String user_id, String shop_id) {
        // The fixed "1" and the trailing empty string fill the other two arguments of this call;
        // only shop_id varies, so this path can only remove a shop follow.
        addSubscribe(api.createService().setUserCancelaAttentionMsg(user_id,"1",shop_id,"")
                .compose(RxUtil.<List<NullBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext){


                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getUserCancelaAttentionBean(list);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }
}
