/*
 * Searches for products by name within one shop and delivers the matches to the view as the same
 * UserHomeBean list type used elsewhere. The request is composed with the shared scheduler and
 * result transformers and registered via addSubscribe. A reply goes to getShopSearchInitiateBean,
 * and an error goes to showError.
 */
package com.example.privateorder.Presenter.UserHomeShopSearch;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

/**
 * Presenter for shop search, forwarding the pro_name and shopid to the search endpoint.
 */
public class UserHomeShopSearchPresenter extends RXPresenter<UserHomeShopSearchContract.View> implements UserHomeShopSearchContract.Presenter {
    @Override
    public void setShopSearchInitiateMsg(String member_id, String pro_name, String shopid) {
        // pro_name and shopid are forwarded as given, with no filtering of empty or null values,
        // and this method does not cancel earlier searches.
        addSubscribe(api.createService().setSearchInitiateMsg(member_id, pro_name, shopid)
                .compose(RxUtil.rxSchedulerHelper())//在UI线程中done
                .compose(RxUtil.handleResult())//处理by服务器错误
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeBean> userHomeBean) {
                        mView.getShopSearchInitiateBean(userHomeBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
