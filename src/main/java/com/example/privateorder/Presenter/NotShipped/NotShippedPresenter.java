/*
 * Loads one page of a shop's orders and forwards it to the view. On failure it passes the error
 * code and message to showError instead, and it registers the subscription through addSubscribe
 * from RXPresenter.
 */
package com.example.privateorder.Presenter.NotShipped;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;

import java.util.List;

public class NotShippedPresenter extends RXPresenter<NotShippedContract.View> implements NotShippedContract.Presenter{

    @Override
    public void setOrderListMsg(String shop_id,int page,int pageSize) {
        // The literal "2" is fixed as the second request argument, while NopaymentPresenter makes
        // the same call with "1". Page and pageSize are passed through without checks, so the
        // caller chooses the paging.
        addSubscribe(api.createService().setOrderListMsg(shop_id,"2",page,pageSize)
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
