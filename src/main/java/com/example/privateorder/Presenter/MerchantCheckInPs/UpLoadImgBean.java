package com.example.privateorder.Presenter.MerchantCheckInPs;

/**
 * Result of an image upload: the stored name of the uploaded image, in head for the shop photos
 * and customer-service avatars, in shop_img for the shop's own avatar.
 */
public class UpLoadImgBean {

    private String head;
    private String shop_img;

    public String getHead() {
        return head;
    }

    public String getShop_img() {
        return shop_img;
    }
}
