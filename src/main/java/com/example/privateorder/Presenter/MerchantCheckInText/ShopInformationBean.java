package com.example.privateorder.Presenter.MerchantCheckInText;

/**
 * The shop's check-in data as the server holds it: the text of the first step, the image names
 * of the second, and the shop's state. Image fields hold names relative to the image host.
 */
public class ShopInformationBean {

    private String shop_title;
    private String shop_brandname;
    /**
     * 1 when the shop has a registered trademark, 0 when not.
     */
    private int shop_trademark;
    private String shop_name;
    private String shop_phone;
    private String shop_numberid;
    private String shop_region;
    private String shop_address;
    private String shop_videoid;
    private String shop_maincamp;
    private String shop_good;
    private String shop_img;
    private String shop_shenfen_z;
    private String shop_shenfen_f;
    private String shop_shopimg;
    private String shop_fensiimg;
    private String shop_logo;
    private int shop_status;

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_brandname() {
        return shop_brandname;
    }

    public int getShop_trademark() {
        return shop_trademark;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_phone() {
        return shop_phone;
    }

    public String getShop_numberid() {
        return shop_numberid;
    }

    public String getShop_region() {
        return shop_region;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_videoid() {
        return shop_videoid;
    }

    public String getShop_maincamp() {
        return shop_maincamp;
    }

    public String getShop_good() {
        return shop_good;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getShop_shenfen_z() {
        return shop_shenfen_z;
    }

    public String getShop_shenfen_f() {
        return shop_shenfen_f;
    }

    public String getShop_shopimg() {
        return shop_shopimg;
    }

    public String getShop_fensiimg() {
        return shop_fensiimg;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public int getShop_status() {
        return shop_status;
    }
}
