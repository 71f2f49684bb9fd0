/*
 * Runs the two home-screen requests independently. Each one builds a service, composes RxUtil's
 * scheduler and result transformers, and subscribes with a CommonSubscriber built on mContext. The
 * two calls share nothing beyond what the inherited presenter holds, and each answer reaches its
 * own view callback.
 */
package com.example.privateorder.Presenter.MerchantHome;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MerchantHomePresenter extends RXPresenter<MerchantHomeContract.View>implements MerchantHomeContract.Presenter {
    @Override
    public void setClassificationMsg(String shop_id) {
        // The shop_id is passed to the service call as it stands.
        addSubscribe(api.createService().setClassificationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantHomeBean>(mContext) {
            // On success the MerchantHomeBean goes to the view as this presenter received it.
            @Override
            protected void _onNext(MerchantHomeBean merchantHomeBean) {
                mView.getClassificationBean(merchantHomeBean);
            }

            // The error code and message pass through unchanged, so the view decides how to show
            // them.
            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));


    }

    @Override
    public void setMerchantHomeDialogMsg(String shop_id) {
        // The subscriber's type, MerchantHomeDialoBean, must match what the service call yields
        // after the two transformers, or the chain will not compile.
        addSubscribe(api.createService().setMerchantHomeDialogMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantHomeDialoBean>(mContext) {
            @Override
            protected void _onNext(MerchantHomeDialoBean merchantHomeDialoBean) {
                // This answer has its own callback, separate from the classification one, so the
                // view can tell the two apart.
                mView.getMerchantHomeDialogBean(merchantHomeDialoBean);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }
}
