/*
 * Fetches one page of a shop's orders with the second service argument fixed at "3", so this
 * presenter cannot send any other value there. The int page and pageSize are passed straight on.
 * The request is composed with the scheduler helper and then the result handler and held through
 * addSubscribe. Its outcome goes either to getOrderListBean or to showError.
 */
package com.example.privateorder.Presenter.ShippedOk;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class ShippedOkPresenter extends RXPresenter<ShippedOkContract.View> implements ShippedOkContract.Presenter {
    @Override
    public void setOrderListMsg(String shop_id, int page, int pageSize) {
        // "3" picks the order status; the shop_id, page and size follow it in that order.
        addSubscribe(api.createService().setOrderListMsg(shop_id,"3",page,pageSize)
                .compose(RxUtil.<List<MerchantAllOrderBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<MerchantAllOrderBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext){


                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> list) {
                        mView.getOrderListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }
}
