/*
 * Makes one shop request and forwards its outcome: success goes to
 * getReleaseShopClassificationBean, and the failure code and message go to showError. It uses the
 * same transformer chain and addSubscribe registration as the other presenters.
 */
package com.example.privateorder.Presenter.ReleaseShopClassification;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;

/**
 * Passes shop_id straight to the request, then hands the returned MerchantHomeBean to the
 * view.
 */
public class ReleaseShopClassificationPresenter extends RXPresenter<ReleaseShopClassificationContract.View> implements ReleaseShopClassificationContract.Presenter {

    @Override
    public void setReleaseShopClassificationMsg(String shop_id) {
        // The service method called here is setClassificationMsg, not one named after this
        // presenter, so look under that name when changing the endpoint or its result type.
        addSubscribe(api.createService()
                .setClassificationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantHomeBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantHomeBean merchantHomeBean) {
                        mView.getReleaseShopClassificationBean(merchantHomeBean);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }
}
