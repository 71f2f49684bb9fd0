/*
 * Turns product fields and a local video path into one multipart upload and reports the outcome to
 * the view. The six strings become text parts, and the file becomes a form-data part named
 * product_video. All seven parts go to the service in a single call, using the same RxUtil
 * transformers and error path as the other presenters, with the subscriber built with a second
 * argument of true.
 */
package com.example.privateorder.Presenter.Release;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Util.FileUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReleasePresenter extends RXPresenter<ReleaseContract.View> implements ReleaseContract.Presenter {

    @Override
    public void setReleaseProductMsg(String shop_id, String product_cid, String easemob_username, String product_name, String product_price, String product_pro_buff, String videoPath) {

        MediaType mediaTypeTxt = MediaType.parse("text/plain");
        // okhttp encodes each value as UTF-8 and throws on a null string, so a missing field fails
        // here before any request is sent.
        final RequestBody shop_id_txt = RequestBody.create(mediaTypeTxt, shop_id);
        final RequestBody product_cid_txt = RequestBody.create(mediaTypeTxt, product_cid);
        final RequestBody easemob_username_txt = RequestBody.create(mediaTypeTxt, easemob_username);
        final RequestBody product_name_txt = RequestBody.create(mediaTypeTxt, product_name);
        final RequestBody product_price_txt = RequestBody.create(mediaTypeTxt, product_price);
        final RequestBody product_pro_buff_txt = RequestBody.create(mediaTypeTxt, product_pro_buff);

        File videoFile = new File(videoPath);
        MediaType mediaType = MediaType.parse("video/mp4");
        // The file is opened only when the body is written during the request, so a missing or
        // unreadable path fails then, not here. The type is always video/mp4, whatever the file
        // holds.
        RequestBody videoRequestBody = RequestBody.create(mediaType, videoFile);

        // The upload's file name is the literal video followed by whatever
        // FileUtils.getPathFromEndType returns for videoPath.
        MultipartBody.Part body = MultipartBody.Part.createFormData("product_video", "video"+ FileUtils.getPathFromEndType(videoPath), videoRequestBody);

        addSubscribe(api.createService()
                .setReleaseProductMsg(shop_id_txt, product_cid_txt, easemob_username_txt, product_name_txt, product_price_txt, product_pro_buff_txt, body)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<NullBean> releaseProductBeans) {
                        mView.getReleaseProductBean(releaseProductBeans);
                    }

                    @Override
                    protected void _onError(int code, String result) {
                        mView.showError(code, result);
                    }
                }));
    }
}
