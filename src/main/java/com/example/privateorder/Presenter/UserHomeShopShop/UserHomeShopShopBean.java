/*
 * Plain data holder that UserHomeShopShopPresenter.setUserHomeShopShopMsg receives as its result
 * and passes unchanged to the view. It carries an int follow_status and count plus shop_img and
 * shop_title strings, each with a plain getter and setter.
 */
package com.example.privateorder.Presenter.UserHomeShopShop;

public class UserHomeShopShopBean {
    private int follow_status;
    private String shop_img;
    private String shop_title;
    private int count;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
