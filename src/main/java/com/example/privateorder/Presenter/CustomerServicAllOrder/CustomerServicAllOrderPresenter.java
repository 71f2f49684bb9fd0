/*
 * Fetches one page of a shop's orders through the shared Rx pipeline and hands the
 * MerchantAllOrderBean list to the view; errors go to mView.showError.
 */
package com.example.privateorder.Presenter.CustomerServicAllOrder;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class CustomerServicAllOrderPresenter extends RXPresenter<CustomerServicAllOrderContract.View> implements CustomerServicAllOrderContract.Presenter {
    /**
     * The service's setOrderListMsg called here takes a String as its second argument, unlike the
     * int 4 that CommentPresenter passes in that place.
     */
    @Override
    public void setOrderListMsg(String shop_id, int page, int limit) {
        // The string "0" is always sent ahead of page and limit.
        addSubscribe(api.createService()
                .setOrderListMsg(shop_id, "0",page,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> list) {
                        // The list is forwarded as received, with no sorting or filtering.
                        mView.getOrderListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }
}
