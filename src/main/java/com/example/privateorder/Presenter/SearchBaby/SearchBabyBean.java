/*
 * Plain data holder for one product search entry: nine private fields, each with a getter and a
 * setter that read or replace it with no checks. A fresh instance holds 0 for the three int ids
 * and null for the six strings until they are set.
 */
package com.example.privateorder.Presenter.SearchBaby;

public class SearchBabyBean {

    /**
     * product_id : 商品id
     * product_shopid : 店铺id
     * product_cid : 分类id
     * product_images : 图片
     * product_video : 视频地址
     * product_name : 名称
     * product_price : 价格
     * shop_name : 店铺名称
     * shop_head : 店铺头像
     */

    private int product_id;
    /**
     * Id of the shop that sells the product; shop_name and shop_head describe that same shop.
     */
    private int product_shopid;
    private int product_cid;
    private String product_images;
    private String product_video;
    private String product_name;
    /**
     * The price is kept as a String, so callers that compare or sum prices must parse it
     * themselves and handle a value that is not a number.
     */
    private String product_price;
    private String shop_name;
    private String shop_head;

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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_head() {
        return shop_head;
    }

    public void setShop_head(String shop_head) {
        this.shop_head = shop_head;
    }
}
