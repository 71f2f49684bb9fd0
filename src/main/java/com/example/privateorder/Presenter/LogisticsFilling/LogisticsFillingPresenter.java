/*
 * Drives the logistics-filling screen with three independent requests: shop information, the
 * merchant's order details, and the ship request that carries the waybill company and number. Each
 * method builds the service call, applies RxUtil.rxSchedulerHelper() and RxUtil.handleResult() for
 * its payload type, and subscribes with a CommonSubscriber. That subscriber's success branch calls
 * the matching View method, and its failure branch calls showError. The subscriptions are handed
 * to addSubscribe, and nothing in this class enforces an order among the three calls.
 */
package com.example.privateorder.Presenter.LogisticsFilling;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.util.List;

public class LogisticsFillingPresenter extends RXPresenter<LogisticsFillingContract.View> implements LogisticsFillingContract.Presenter {

    @Override
    public void setGetShopInformationMsg(String shop_id) {
        // Shop information is fetched by shop_id only.
        addSubscribe(api.createService()
                .setGetShopInformationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShopInformationBean>handleResult())
                .subscribeWith(new CommonSubscriber<ShopInformationBean>(mContext) {
                    // handleResult and the subscriber declare the same ShopInformationBean type,
                    // so the payload reaches the view without conversion.
                    @Override
                    protected void _onNext(ShopInformationBean bean) {
                        mView.getGetShopInformationBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String order_id) {
        // Both shop_id and order_id are required by the service call.
        addSubscribe(api.createService()
                .setMerchantOrderDetailsMsg(shop_id,order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MerchantOrderDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean bean) {
                        mView.getMerchantOrderDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    /**
     * The third service argument is the constant "2", not a caller value, so every ship request
     * from this method sends it, and changing it here changes every shipment made through this
     * presenter.
     */
    @Override
    public void setMerchantShipMsg(String shop_id, String order_id, String waybill_company, String waybill_no) {
        addSubscribe(api.createService()
                .setMerchantShipMsg(shop_id,order_id,"2",waybill_company,waybill_no)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<NullBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    // The list from the ship request is handed over unchanged, and nothing here
                    // inspects its size or contents.
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getMerchantShipBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }


}
