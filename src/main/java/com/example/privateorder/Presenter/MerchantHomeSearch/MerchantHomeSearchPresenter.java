/*
 * Turns each of the three search-screen requests into one call on a fresh api.createService()
 * service. Each call runs through RxUtil's scheduler and result transformers, then goes to the
 * matching view callback, or to showError on failure. Parameters keep the order the contract gives
 * them, and each request registers its own subscription through addSubscribe.
 */
package com.example.privateorder.Presenter.MerchantHomeSearch;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;

import java.util.List;

public class MerchantHomeSearchPresenter extends RXPresenter<MerchantHomeSearchContract.View>implements MerchantHomeSearchContract.Presenter {


    @Override
    public void setMerchantHomeSearchMsg(String shop_id, String pro_name) {
        // No null or blank check is made on either argument here; whatever the caller passes is
        // sent.
        addSubscribe(api.createService().setMerchantHomeSearchMsg(shop_id, pro_name)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MerChantHomeShopListBean>>(mContext) {
            @Override
            protected void _onNext(List<MerChantHomeShopListBean> merchantHomeSearchBean) {
                // Whatever list the transformers emit is handed straight to the view, with no
                // filtering or sorting.
                mView.getMerchantHomeSearchBean(merchantHomeSearchBean);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }

    @Override
    public void setShopIsShelfMsg(String shop_id, String product_id, String is_show) {
        // The product_id names the item to shelve; the other two strings are forwarded as they
        // stand.
        addSubscribe(api.createService().setShopIsShelfMsg(shop_id,product_id,is_show)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {

            @Override
            protected void _onNext(List<NullBean> nullBeans) {
                // The view learns that the shelf change succeeded only through this callback; the
                // list itself is not looked at here.
                mView.getShopIsShelfBean(nullBeans);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }

    @Override
    public void setDeteleProductMsg(String shop_id, String pro_id) {
        // Only the product id and the shop_id are sent for a delete.
        addSubscribe(api.createService().setDeteleProductMsg(shop_id,pro_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
            @Override
            protected void _onNext(List<NullBean> nullBeans) {
                // Same payload shape as the shelf result, but it reports to getDeteleProductBean
                // so the view can update for a delete.
                mView.getDeteleProductBean(nullBeans);
            }

            @Override
            protected void _onError(int code,String message) {
                // A failed delete reports through the same showError path as the other two
                // requests.
                mView.showError(code,message);
            }
        }));
    }
}
