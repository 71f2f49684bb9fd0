package com.example.privateorder.Presenter.MerchantCheckInText;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

/**
 * Sends the first check-in step and loads the shop's data; the caller name goes back to the view
 * with the answer, so it knows where it came from.
 */
public class MerchantCheckInTextPresenter extends RXPresenter<MerchantCheckInTextContract.View> implements MerchantCheckInTextContract.Presenter {

    @Override
    public void setFirstUpdataMsg(String shop_id, String title, String brandname, String trademark, String name,
                                  String numberid, String region, String address, String status,
                                  String shop_videoid, String whereActivity) {
        // This step has no shop image, so shop_img is sent empty.
        addSubscribe(api.createService()
                .setFirstUpdataMsg(shop_id, "", title, brandname, trademark, name, numberid, region, address, status, shop_videoid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getFirstUpdataBean(list, whereActivity);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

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
}
