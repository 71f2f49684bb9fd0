/*
 * Plain data holder for one listed product and its shop: ten private fields, each with a public
 * getter and setter that only read or assign it, with no validation, copying or derived values.
 * The two shop accessors sit above the field declarations, but Java resolves fields regardless of
 * order, so they behave the same as the rest.
 */
package com.example.privateorder.Presenter.Baby;

public class BabyBean {
    private String shop_title;

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    /**
     * Until a setter runs, the int fields read as 0 and the String fields as null, so a 0 id
     * cannot be told apart from an unset one.
     */
    private int product_id;
    private int product_shopid;
    private int product_cid;
    private String product_images;
    private String product_video;
    private String product_name;
    /**
     * The price stays a String here; nothing in this class parses or formats it.
     */
    private String product_price;
    private int follow_count;
    private String shop_img;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_shopid() {
        return product_shopid;
    }

    public void setProduct_shopid(int product_shopid) {
        this.product_shopid = product_shopid;
    }

    public int getProduct_cid() {
        return product_cid;
    }

    public void setProduct_cid(int product_cid) {
        this.product_cid = product_cid;
    }

    public String getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String product_images) {
        this.product_images = product_images;
    }

    public String getProduct_video() {
        return product_video;
    }

    public void setProduct_video(String product_video) {
        this.product_video = product_video;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }
}
