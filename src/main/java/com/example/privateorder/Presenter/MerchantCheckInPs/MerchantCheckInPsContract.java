package com.example.privateorder.Presenter.MerchantCheckInPs;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Contract for the second check-in step, the shop's photos: upload each photo, then send the
 * names the uploads returned.
 */
public interface MerchantCheckInPsContract {

    interface View extends BaseView {

        void getGetShopInformationBean(ShopInformationBean bean);

        void getSecondUpDataBean(List<NullBean> list);

        /**
         * type is the photo slot given to seUpLoadImgMsg, handed back unchanged.
         */
        void geUpLoadImgBean(UpLoadImgBean bean, int type);
    }

    interface Presenter extends BasePresent<View> {

        void setGetShopInformationMsg(String shop_id);

        /**
         * The image arguments are the names returned by earlier uploads.
         */
        void setSecondUpDataMsg(String shop_id, String maincamp, String good, String shenfen_z, String shenfen_f,
                                String fensiimg, String shopimg, String logo);

        /**
         * type is not sent; it only tells the view which slot the answer is for.
         */
        void seUpLoadImgMsg(RequestBody shop_id, MultipartBody.Part file, int type);
    }
}
