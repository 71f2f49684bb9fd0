/*
 * Carries one home-page product entry with its shop's image and title and its sale fields, plus a
 * public path set at construction. Apart from path, each field has a plain getter and setter that
 * store and return values unchanged.
 */
package com.example.privateorder.Presenter.UserHome;

public class UserHomeBean {

    private String product_images;
    private int product_id;
    private String product_name;
    private String product_price;
    private String product_video;
    private int product_shopid;
    private int product_cid;
    private String shop_img;
    private String shop_title;
    private int sale_status;
    private String sale_num;
    /**
     * path is public, has no getter or setter, and changes only through the constructor or direct
     * assignment.
     */
    public String path;
    /**
     * Declaring this constructor means the class has no no-argument constructor, so every instance
     * starts with a path and all other fields at their defaults: null for strings, 0 for ints.
     */
    public UserHomeBean(String path) {
        this.path=path;
    }

    public String getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String product_images) {
        this.product_images = product_images;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Price and sale_num are held as strings while the ids and sale_status are ints; this class
     * converts none of them.
     */
    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_video() {
        return product_video;
    }

    public void setProduct_video(String product_video) {
        this.product_video = product_video;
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

    public int getSale_status() {
        return sale_status;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public String getSale_num() {
        return sale_num;
    }

    public void setSale_num(String sale_num) {
        this.sale_num = sale_num;
    }
}
