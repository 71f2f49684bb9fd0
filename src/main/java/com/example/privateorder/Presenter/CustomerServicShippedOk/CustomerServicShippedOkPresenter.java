/*
 * Requests a shop's orders with the fixed second argument "3" and delivers the list, or the error
 * code and message, to the attached view. The call is composed with RxUtil's scheduler helper and
 * result handler, and its subscriber is registered through addSubscribe.
 */
package com.example.privateorder.Presenter.CustomerServicShippedOk;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class CustomerServicShippedOkPresenter extends RXPresenter<CustomerServicShippedOkContract.View> implements CustomerServicShippedOkContract.Presenter {

    @Override
    public void setOrderListMsg(String shop_id, int page, int size) {
        // Only this fixed "3" separates the request from the other list presenters, which send "1"
        // and "2".
        addSubscribe(api.createService().setOrderListMsg(shop_id,"3", page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> bean) {
                        mView.getOrderListBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
