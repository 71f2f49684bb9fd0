/*
 * Fetches one page of a shop's points information and passes it to the view as a MyIntegralBean, a
 * type shared with the MyIntegral package. The request runs through the same RxUtil scheduler and
 * result transformers as the other presenters, and any error goes to mView.showError with its code
 * and message.
 */
package com.example.privateorder.Presenter.MerchantIntegral;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;

public class MerchantIntegralPresenter extends RXPresenter<MerchantIntegralContract.View> implements
        MerchantIntegralContract.Presenter {

    @Override
    public void setMerchantIntegralMsg(String shop_id, int page, int limit) {
        addSubscribe(api.createService()
                .setMerchantIntegralMsg(shop_id, page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyIntegralBean>(mContext) {
                    @Override
                    protected void _onNext(MyIntegralBean bean) {
                        mView.getMerchantIntegralBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
