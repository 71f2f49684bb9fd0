/*
 * Backs one category tab of the merchant's products with three requests: fetch a page, change a
 * product's shelf state, and delete a product. Each request follows the same path: service call,
 * IO-to-main thread switch, envelope unwrapping, and a subscriber registered for disposal when the
 * view detaches.
 */
package com.example.privateorder.Presenter.MerChantHomeShopList;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

/**
 * Each call goes to the endpoint of the same name; the view reloads the list after a shelf or
 * delete answer.
 */
public class MerChantHomeShopListPresenter extends RXPresenter<MerChantHomeShopListContract.View> implements MerChantHomeShopListContract.Presenter {

    @Override
    public void setShopProductListMsg(String shop_id, String product_cid, int page, int limit) {
        // page and limit go through unchanged; page counting and appending are left to the view.
        addSubscribe(api.createService()
                .setShopProductListMsg(shop_id, product_cid, page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerChantHomeShopListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MerChantHomeShopListBean> list) {
                        // An empty list is still a success and arrives here. A null data field,
                        // for example with code 300, goes to _onError instead.
                        mView.getShopProductListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setShopIsShelfMsg(String shop_id, String product_id, String is_show) {
        // is_show is sent as the string the caller chose, "1" or "2", with no checking here.
        addSubscribe(api.createService()
                .setShopIsShelfMsg(shop_id, product_id, is_show)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        // Reaching here means the server answered code 200 with a non-null list.
                        mView.getShopIsShelfBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setDeteleProductMsg(String shop_id, String product_id) {
        addSubscribe(api.createService()
                .setDeteleProductMsg(shop_id, product_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        // Same success rule as the shelf call: code 200 with non-null data.
                        mView.getDeteleProductBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The view decides what to show; the code lets it tell an expired token
                        // (300) from a network failure (-1).
                        mView.showError(code, message);
                    }
                }));
    }
}
