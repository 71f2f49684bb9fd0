/*
 * Carries out the two shop requests. The information lookup passes a String shop id, while the
 * upload forwards a ready-made RequestBody and MultipartBody.Part to the service. Both chains
 * apply RxUtil's scheduler and result transformers and register through addSubscribe. Each reports
 * success to its own view callback and failure to showError.
 */
package com.example.privateorder.Presenter.MerchantHomeShop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantHomeShopPresenter extends RXPresenter<MerchantHomeShopContract.View>implements MerchantHomeShopContract.Presenter {

    @Override
    public void setShopInformationMsg(String shop_id) {
        // The contract's setShopInformationMsg calls the service's setGetShopInformationMsg, so
        // look for both names when tracing this request.
        addSubscribe(api.createService().setGetShopInformationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopInformationBean>(mContext) {

            @Override
            protected void _onNext(ShopInformationBean shopInformationBean) {
                // The ShopInformationBean goes to the view as this presenter received it.
                mView.GetShopInformationBean(shopInformationBean);
            }

            @Override
            protected void _onError(int code,String message) {
                mView.showError(code,message);
            }
        }));
    }

    @Override
    public void seUpHeadImgMsg(RequestBody shop_id, MultipartBody.Part files) {
        // The RequestBody and Part are forwarded as given, so their content is set entirely by
        // whoever built them.
        addSubscribe(api.createService().seUpHeadImgMsg(shop_id,files)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpLoadImgBean>(mContext) {
            @Override
            protected void _onNext(UpLoadImgBean upLoadImgBean) {
                // The UpLoadImgBean type comes from the MerchantCheckInPs package and reaches the
                // view as received.
                mView.geUpHeadImgBean(upLoadImgBean);
            }

            @Override
            protected void _onError(int code,String message) {
                // A failed upload and a failed lookup both go through showError with just a code
                // and a message.
                mView.showError(code,message);
            }
        }));
    }
}
