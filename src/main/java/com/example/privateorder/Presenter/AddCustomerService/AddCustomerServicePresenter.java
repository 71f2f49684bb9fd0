/*
 * Sends add-customer-service and image upload requests through api.createService(), each passing
 * through RxUtil's scheduler and result transformers before a CommonSubscriber hands the data to
 * mView or routes the error code and message to showError. Each subscription is handed to
 * addSubscribe, and mView is read only when a result arrives, not when the request starts.
 */
package com.example.privateorder.Presenter.AddCustomerService;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCustomerServicePresenter extends RXPresenter<AddCustomerServiceContract.View> implements AddCustomerServiceContract.Presenter {
    @Override
    public void setAddCustomerServiceMsg(String shop_id, String shop_name, String shop_img, String username, String password) {
        // addSubscribe receives the Disposable returned by subscribeWith, so the request is tied
        // to this presenter.
        addSubscribe(api.createService().setAddCustomerServiceMsg(shop_id, shop_name, shop_img, username, password)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<NullBean> nullBean) {
                        // The parsed list is passed through unchanged; the presenter keeps no
                        // copy.
                        mView.getAddCustomerServiceBean(nullBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showError(errorCode, msg);
                    }
                })
        );
    }

    @Override
    public void seUpLoadImgMsg(RequestBody shop_id, MultipartBody.Part file) {
        // shop_id and file must already be wrapped as multipart bodies by the caller; this method
        // does no conversion.
        addSubscribe(api.createService().seUpLoadImgMsg(shop_id , file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpLoadImgBean>(mContext) {
                    @Override
                    protected void _onNext(UpLoadImgBean upLoadImgBean) {
                        mView.geUpLoadImgBean(upLoadImgBean);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showError(errorCode, msg);

                    }
                })
        );
    }
}
