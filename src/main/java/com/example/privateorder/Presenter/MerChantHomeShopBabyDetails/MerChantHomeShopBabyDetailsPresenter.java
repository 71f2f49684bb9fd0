/*
 * Loads product details and sends setDeteleProductMsg requests, each through the service from
 * api.createService(), the two RxUtil compose steps and a CommonSubscriber. Success goes to
 * getBabyDetailsBean or getDeteleProductBean, failure goes to the view's showError, and both
 * subscriptions are registered with addSubscribe.
 */
package com.example.privateorder.Presenter.MerChantHomeShopBabyDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MerChantHomeShopBabyDetailsPresenter extends RXPresenter<MerChantHomeShopBabyDetailsContract.View> implements MerChantHomeShopBabyDetailsContract.Presenter {

    /**
     * The two ids are forwarded to the service in the same shop_id, product_id order in which they
     * were received.
     */
    @Override
    public void setBabyDetailsMsg(String shop_id, String product_id) {
        addSubscribe(api.createService()
                .setBabyDetailsMsg(shop_id,product_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MerChantHomeShopBabyDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<MerChantHomeShopBabyDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerChantHomeShopBabyDetailsBean bean) {
                        mView.getBabyDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    /**
     * No confirmation or state change happens in this method: the view learns of success only
     * through getDeteleProductBean and of failure only through showError.
     */
    @Override
    public void setDeteleProductMsg(String shop_id, String product_id) {
        addSubscribe(api.createService()
                .setDeteleProductMsg(shop_id,product_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getDeteleProductBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }


}
