/*
 * Fetches one page of a shop's category products and reports the outcome to the attached view. The
 * request runs through two RxUtil transformers, and the subscription is handed to addSubscribe. A
 * successful list goes to getShopCommodityListBean; a failure goes to showError.
 */
package com.example.privateorder.Presenter.ShopClassiFication;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public class ShopClassiFicationPresenter extends RXPresenter<ShopClassiFicationContract.View> implements ShopClassiFicationContract.Presenter {
    @Override
    public void setShopCommodityListMsg(String member_id, String page, String limit, String shopid, String cid) {
        // The trailing "0" is a fixed sixth argument that callers cannot change. This request uses
        // the list variant handleResultList, while every other request here uses handleResult.
        addSubscribe(api
                .createService()
                .setShopCommodityListMsg(member_id,page,limit,shopid,cid,"0")
                .compose(RxUtil.<List<UserHomeBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<UserHomeBean>>handleResultList())
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeBean> data) {
                        mView.getShopCommodityListBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));
    }
}
