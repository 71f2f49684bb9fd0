package com.example.privateorder.Presenter.MerchantCheckInPs;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads run independently, so answers may come back in any order; each carries its slot type.
 */
public class MerchantCheckInPsPresenter extends RXPresenter<MerchantCheckInPsContract.View> implements MerchantCheckInPsContract.Presenter {

    @Override
    public void setGetShopInformationMsg(String shop_id) {
        addSubscribe(api.createService()
                .setGetShopInformationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShopInformationBean>(mContext) {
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
    public void setSecondUpDataMsg(String shop_id, String maincamp, String good, String shenfen_z, String shenfen_f,
                                   String fensiimg, String shopimg, String logo) {
        addSubscribe(api.createService()
                .setSecondUpDataMsg(shop_id, maincamp, good, shenfen_z, shenfen_f, fensiimg, shopimg, logo)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getSecondUpDataBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void seUpLoadImgMsg(RequestBody shop_id, MultipartBody.Part file, int type) {
        addSubscribe(api.createService()
                .seUpLoadImgMsg(shop_id, file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpLoadImgBean>(mContext) {
                    @Override
                    protected void _onNext(UpLoadImgBean bean) {
                        mView.geUpLoadImgBean(bean, type);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }
}
