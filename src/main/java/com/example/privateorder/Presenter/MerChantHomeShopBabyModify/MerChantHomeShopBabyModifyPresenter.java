/*
 * Drives the product edit screen. One request fetches the product to prefill the form, and another
 * posts the edited fields and optional new video as multipart. Both pass through the shared
 * IO/main-thread switch and envelope unwrapping. Successes go to the view's two callbacks, and
 * failures go to showError with the server's code or -1 for network errors. Each subscriber is
 * registered with the presenter, so it is disposed when the view detaches.
 */
package com.example.privateorder.Presenter.MerChantHomeShopBabyModify;

import android.text.TextUtils;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsBean;
import com.example.privateorder.Util.FileUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The modify call is multipart: the text fields become text/plain parts and the video, when one
 * was picked, a file part, as in ReleasePresenter.
 */
public class MerChantHomeShopBabyModifyPresenter extends RXPresenter<MerChantHomeShopBabyModifyContract.View> implements MerChantHomeShopBabyModifyContract.Presenter {

    @Override
    public void setBabyDetailsMsg(String shop_id, String product_id) {
        // Registered with the presenter, so leaving the screen disposes the request.
        addSubscribe(api.createService()
                .setBabyDetailsMsg(shop_id, product_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerChantHomeShopBabyDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerChantHomeShopBabyDetailsBean bean) {
                        // Reached only when the server answered code 200 with non-null data; any
                        // other answer arrives as an ApiException in _onError.
                        mView.getBabyDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setReleaseProductModifyMsg(String shop_id, String product_id, String product_cid, String easemob_username,
                                           String product_name, String product_price, String product_pro_buff, String videoPath) {
        // Building the RequestBody values directly sends each form field as its raw string.
        MediaType mediaTypeTxt = MediaType.parse("text/plain");
        RequestBody shop_id_txt = RequestBody.create(mediaTypeTxt, shop_id);
        RequestBody product_id_txt = RequestBody.create(mediaTypeTxt, product_id);
        RequestBody product_cid_txt = RequestBody.create(mediaTypeTxt, product_cid);
        RequestBody easemob_username_txt = RequestBody.create(mediaTypeTxt, easemob_username);
        RequestBody product_name_txt = RequestBody.create(mediaTypeTxt, product_name);
        RequestBody product_price_txt = RequestBody.create(mediaTypeTxt, product_price);
        RequestBody product_pro_buff_txt = RequestBody.create(mediaTypeTxt, product_pro_buff);
        // No new video picked: the part is left out (Retrofit skips a null part) and the server
        // keeps the old one.
        MultipartBody.Part body = null;
        // TextUtils.isEmpty treats both null and "" as no new video.
        if (!TextUtils.isEmpty(videoPath)) {
            // The file is read from disk when the request is written, not here, so it must still
            // exist when the call runs.
            RequestBody videoRequestBody = RequestBody.create(MediaType.parse("video/mp4"), new File(videoPath));
            // The local file name is not sent; the part's file name is "video" followed by
            // whatever FileUtils.getPathFromEndType returns for the path.
            body = MultipartBody.Part.createFormData("product_video", "video" + FileUtils.getPathFromEndType(videoPath), videoRequestBody);
        }
        addSubscribe(api.createService()
                .setReleaseProductModifyMsg(shop_id_txt, product_id_txt, product_cid_txt, easemob_username_txt,
                        product_name_txt, product_price_txt, product_pro_buff_txt, body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerChantHomeShopBabyDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(MerChantHomeShopBabyDetailsBean bean) {
                        // The bean here is the server's answer to the edit, not the values that
                        // were sent.
                        mView.getReleaseProductModifyBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Network failures arrive with code -1, server envelopes with their own
                        // code.
                        mView.showError(code, message);
                    }
                }));
    }
}
