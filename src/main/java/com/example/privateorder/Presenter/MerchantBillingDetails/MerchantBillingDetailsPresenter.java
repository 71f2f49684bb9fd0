/*
 * Fetches the details for one ledger row by shop, row id and row status. The response envelope is
 * unwrapped on the main thread, and either the bean or the server's code and message go to the
 * view. The subscriber is registered with the presenter, so it is disposed when the view detaches.
 */
package com.example.privateorder.Presenter.MerchantBillingDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

/**
 * Loads the details of one finance ledger row and hands the bean to the view.
 */
public class MerchantBillingDetailsPresenter extends RXPresenter<MerchantBillingDetailsContract.View> implements MerchantBillingDetailsContract.Presenter {
    @Override
    public void setMerchantBillingDetailsMsg(String shop_id, String finance_id, String status) {
        // The explicit type witnesses fix handleResult's payload type; rxSchedulerHelper returns a
        // raw transformer, so its witness does not change the chain's type.
        addSubscribe(api.createService().setMerchantBillingDetailsMsg(shop_id, finance_id, status)
                .compose(RxUtil.<MerchantBillingDetailsBean>rxSchedulerHelper())
                .compose(RxUtil.<MerchantBillingDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<MerchantBillingDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantBillingDetailsBean bean) {
                        mView.getMerchantBillingDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        // -1 means the server could not be reached; any other code comes from the
                        // server's envelope or HTTP status.
                        mView.showError(code, msg);
                    }
                }));
    }
}
