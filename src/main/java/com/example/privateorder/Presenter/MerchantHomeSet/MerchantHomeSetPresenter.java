/*
 * Sends each of the two settings requests for a shop id through the service, RxUtil's scheduler
 * and result transformers, and a CommonSubscriber tied to mContext. Success goes to the matching
 * view callback and failure to showError. The logout check yields an IfLogoutBean, whose bond and
 * fee strings this presenter passes on unchanged; the other request yields only a NullBean list.
 */
package com.example.privateorder.Presenter.MerchantHomeSet;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MerchantHomeSetPresenter extends RXPresenter<MerchantHomeSetContract.View>implements MerchantHomeSetContract.Presenter {
    @Override
    public void setMerchantHomeSetMsg(String shop_id) {
        addSubscribe(api.createService().setMerchantHomeSetMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
            @Override
            protected void _onNext(List<NullBean> nullBeans) {
                // Only the arrival of this list matters here; its contents are not read before the
                // view gets it.
                mView.getMerchantHomeSetBean(nullBeans);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }

    @Override
    public void setIfLogoutMsg(String shop_id) {
        // The subscriber is typed to IfLogoutBean, so the service method must yield that type
        // after handleResult for the chain to compile.
        addSubscribe(api.createService().setIfLogoutMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<IfLogoutBean>(mContext) {
            @Override
            protected void _onNext(IfLogoutBean ifLogoutBean) {
                // The view gets the bean as received and reads shop_bond and shop_fee from it
                // itself.
                mView.getIfLogoutBean(ifLogoutBean);
            }

            @Override
            protected void _onError(int code,String message) {
                // Both settings requests share this error route, so the view cannot tell from
                // showError alone which request failed.
                mView.showError(code,message);
            }
        }));
    }
}
