/*
 * Loads one page of a shop's orders and forwards it to the view. On failure it passes the error
 * code and message to showError instead, and it registers the subscription through addSubscribe
 * from RXPresenter.
 */
package com.example.privateorder.Presenter.Nopayment;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class NopaymentPresenter extends RXPresenter<NopaymentContract.View> implements NopaymentContract.Presenter{
    @Override
    public void setOrderListMsg(String shop_id,int page,int pageSize) {
        // The literal "1" is fixed as the second request argument, while NotShippedPresenter makes
        // the same call with "2". Page and pageSize are passed through without checks, so a
        // caller's zero or negative value reaches the request as is.
        addSubscribe(api.createService().setOrderListMsg(shop_id,"1",page,pageSize)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .compose(RxUtil.handleResult()) //结果判断
                .subscribeWith(new CommonSubscriber<List<MerchantAllOrderBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerchantAllOrderBean> list) {
                        mView.getOrderListBean(list);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }
}
