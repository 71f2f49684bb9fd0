/*
 * Runs the shop search with the same pipeline as the product search. The member id, the name and a
 * fixed "1" go to setSearchShopMsg on the service, and the stream is composed with the scheduler
 * helper and then the result handler. The subscription is kept through addSubscribe, and the
 * callbacks pass either the list to getSearchShopBean or the error code and message to showError.
 */
package com.example.privateorder.Presenter.SearchShop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class SearchShopPrensenter extends RXPresenter<SearchShopContract.View> implements SearchShopContract.Presenter {
    @Override
    public void setSearchShopMsg(String member_id, String name) {
        addSubscribe(api.createService().setSearchShopMsg(member_id,name,"1")
                .compose(RxUtil.<List<SearchShopBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<SearchShopBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<SearchShopBean>>(mContext){

                    @Override
                    protected void _onNext(List<SearchShopBean> list) {
                        mView.getSearchShopBean(list);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }
}
