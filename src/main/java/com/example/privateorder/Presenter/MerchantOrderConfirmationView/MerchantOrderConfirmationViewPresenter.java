/*
 * Fetches one order's details and delivers them to the confirmation view, using the same service
 * call, transformers and callbacks as MerchantOrderDetailsPresenter. A successful result reaches
 * getMerchantOrderDetailsBean, and a failure reaches showError with its code and message.
 */
package com.example.privateorder.Presenter.MerchantOrderConfirmationView;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

public class MerchantOrderConfirmationViewPresenter extends RXPresenter<MerchantOrderConfirmationViewContract.View> implements MerchantOrderConfirmationViewContract.Presenter {


    /**
     * Both ids arrive here as Strings, although the bean stores order_id and shop_id as ints.
     */
    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String order_id) {
        // The second parameter goes to setMerchantOrderDetailsMsg in the same place as the order_id
        // in the details presenter.
        addSubscribe(api.createService().setMerchantOrderDetailsMsg(shop_id, order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    // _onNext forwards the bean untouched, so any default or null fields reach the
                    // view exactly as they arrived.
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
