/*
 * Requests a shop's orders with a fixed second argument and hands the list, or the error code and
 * message, to the attached view. The service call is passed through RxUtil's scheduler helper and
 * result handler before a CommonSubscriber built with mContext consumes it. addSubscribe keeps the
 * resulting subscription with the presenter.
 */
package com.example.privateorder.Presenter.CustomerServicNopayment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class CustomerServicNopaymentPresenter extends RXPresenter<CustomerServicNopaymentContract.View> implements CustomerServicNopaymentContract.Presenter {

    @Override
    public void setOrderListMsg(String shop_id, int page, int size) {
        // The second argument is always "1". The sibling list presenters send the same request and
        // differ only in this value.
        addSubscribe(api.createService().setOrderListMsg(shop_id,"1", page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> bean) {
                        // Both callbacks dereference mView, so a view must be attached when a
                        // result or an error arrives.
                        mView.getOrderListBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
