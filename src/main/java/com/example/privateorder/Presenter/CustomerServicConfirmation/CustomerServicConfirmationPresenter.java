/*
 * Sends a shop's order confirmation, loads order details, and sends a modified confirmation,
 * passing each result to the view. The two write requests are multipart: every text argument is
 * wrapped as a text/plain body, and each local image path becomes a file part under the repeated
 * field name confirm_img[]. The modify request also keeps images that were already uploaded. It
 * sends any path containing a fixed CDN prefix as part of one comma-joined text field instead of
 * uploading it again. All three requests share the Rx pipeline and route errors to
 * mView.showError.
 */
package com.example.privateorder.Presenter.CustomerServicConfirmation;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CustomerServicConfirmationPresenter extends RXPresenter<CustomerServicConfirmationContract.View> implements CustomerServicConfirmationContract.Presenter {
    @Override
    public void setMerchantConfirmationMsg(String shop_id, String order_id, String status, String confirm_content, String pay_price, List<String> imgpaths) {
        // Despite its name, json holds the text/plain type, so every form field is sent as plain
        // text.
        MediaType json = MediaType.parse("text/plain");
        RequestBody shop_id1 = RequestBody.create(json, shop_id);
        RequestBody order_id1 = RequestBody.create(json, order_id);
        RequestBody status1 = RequestBody.create(json, status);
        RequestBody confirm_content1 = RequestBody.create(json, confirm_content);
        RequestBody pay_price1 = RequestBody.create(json, pay_price);
        // An empty imgpaths still sends the request with no image parts; a null one throws at
        // size().
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < imgpaths.size(); i++) {
            File file = new File(imgpaths.get(i));
            // The part is built from the path alone; nothing here checks that the file exists or
            // is a JPEG.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The part's filename is the current time in milliseconds, not the file's own name,
            // and every image shares the field name confirm_img[].
            parts.add(MultipartBody.Part.createFormData("confirm_img[]", String.valueOf(System.currentTimeMillis()), fileBody));
        }
        addSubscribe(api.createService()
                .setMerchantConfirmationMsg(shop_id1, order_id1, status1, confirm_content1, pay_price1,parts)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getMerchantConfirmationBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }

    @Override
    public void setMerchantOrderDetailsMsg(String shop_id, String order_id) {
        // No multipart here; the details request takes plain shop_id and order id.
        addSubscribe(api.createService()
                .setMerchantOrderDetailsMsg(shop_id, order_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantOrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantOrderDetailsBean list) {
                        mView.getMerchantOrderDetailsBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }

    @Override
    public void setMerchantConfirmationModifyMsg(String shop_id, String order_id, String status, String confirm_content, List<String> imgpaths) {
        MediaType json = MediaType.parse("text/plain");
        RequestBody shop_id1 = RequestBody.create(json, shop_id);
        RequestBody order_id1 = RequestBody.create(json, order_id);
        RequestBody status1 = RequestBody.create(json, status);
        RequestBody confirm_content1 = RequestBody.create(json, confirm_content);

        List<MultipartBody.Part> parts = new ArrayList<>();
        // Collects the kept remote paths, each followed by a comma; for example, two kept images
        // give "a.jpg,b.jpg,".
        String img_urls = "";
        for (int i = 0; i < imgpaths.size(); i++) {
            if (imgpaths.get(i).contains("http://cdn.privateapp.example/")) {//拿到路径
                // The prefix is 30 characters long, so for a path that starts with it,
                // substring(30) leaves only the part after the prefix.
                img_urls += imgpaths.get(i).substring(30) + ",";//切取31位后的地址
            } else {
                File file = new File(imgpaths.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                parts.add(MultipartBody.Part.createFormData("confirm_img[]", String.valueOf(System.currentTimeMillis()), fileBody));
            }
        }
        // Drops the final comma, turning "a.jpg,b.jpg," into "a.jpg,b.jpg"; with no kept images
        // the field is still sent, as an empty string.
        RequestBody confirm_img = RequestBody.create(json, img_urls.isEmpty() ? "" : img_urls.substring(0, img_urls.length() - 1));


        // Kept remote paths and new file parts travel in the same request.
        addSubscribe(api.createService()
                .setMerchantConfirmationModifyMsg(shop_id1, order_id1, status1, confirm_content1, confirm_img, parts)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        mView.getMerchantConfirmationModifyBean(list);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));

    }
}
