/*
 * Loads a shop's orders with the fixed second argument "2" and forwards the resulting list to the
 * view through getOrderListBean. Errors are passed to the view's showError instead. The request
 * runs through RxUtil's two transformers, and its subscriber is registered with addSubscribe.
 */
package com.example.privateorder.Presenter.CustomerServicNotShipped;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class CustomerServicNotShippedPresenter extends RXPresenter<CustomerServicNotShippedContract.View> implements CustomerServicNotShippedContract.Presenter {

    @Override
    public void setOrderListMsg(String shop_id, int page, int size) {
        // Apart from "2" here, shop_id, page and size are forwarded unchanged, exactly as in the
        // presenters that send "1" and "3".
        addSubscribe(api.createService().setOrderListMsg(shop_id,"2", page, size)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> bean) {
                        mView.getOrderListBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // showError comes from BaseView. It receives the code and message that
                        // CommonSubscriber passes to _onError.
                        mView.showError(code, message);
                    }
                }));
    }
}
