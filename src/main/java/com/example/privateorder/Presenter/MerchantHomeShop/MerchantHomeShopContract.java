/*
 * Pairs a shop information lookup by a plain String shop id with a head-image upload. The upload
 * takes the shop id already wrapped as an OkHttp RequestBody and the file as a MultipartBody.Part.
 * Each request has its own view callback.
 */
package com.example.privateorder.Presenter.MerchantHomeShop;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MerchantHomeShopContract {
    interface View extends BaseView{
        void GetShopInformationBean(ShopInformationBean shopInformationBean);
        void geUpHeadImgBean(UpLoadImgBean upLoadImgBean);
    }
    interface Presenter extends BasePresent<View>{
        void setShopInformationMsg(String shop_id);
        /**
         * Both arguments arrive already built as multipart pieces; nothing in the contract turns a
         * String id into a RequestBody.
         */
        void seUpHeadImgMsg( RequestBody shop_id, MultipartBody.Part files);
    }
}
