package com.example.privateorder.Presenter.Shop;

/**
 * One shop the member follows. shop_id is an int, as UserHomeShopShopActivity reads it back with
 * getIntExtra("pass_shop_id").
 */
public class ShopBean {

    private int shop_id;
    private String shop_title;
    private String shop_img;
    private int follow_count;

    public int getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_img() {
        return shop_img;
    }

    public int getFollow_count() {
        return follow_count;
    }
}
