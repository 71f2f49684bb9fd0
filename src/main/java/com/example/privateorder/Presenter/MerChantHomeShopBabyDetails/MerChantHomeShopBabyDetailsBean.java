/*
 * Holds one product record, along with shop fields such as shop_name, shop_head and
 * shop_easemob_username, as plain fields with a getter and setter for each and no logic.
 * MerChantHomeShopBabyDetailsPresenter names this type as the result of its details request and
 * passes the instance unchanged to getBabyDetailsBean. Numeric fields read 0 and String fields
 * read null until they are set.
 */
package com.example.privateorder.Presenter.MerChantHomeShopBabyDetails;

public class MerChantHomeShopBabyDetailsBean {



    /**
     * The ids are ints here, while the contract and presenter pass shop_id and product_id as
     * Strings, so matching a bean to a request needs a conversion on one side.
     */
    private int product_id;
    private int product_shopid;
    private int product_cid;
    private String product_name;
    /**
     * product_images is a single String, unlike the List used for comment_images in
     * EvaluationDetailsBean, and this class neither splits nor parses it.
     */
    private String product_images;
    private String product_pro_buff;
    private String product_video;
    /**
     * The price is kept as a String, so any arithmetic or comparison requires the caller to parse
     * it first.
     */
    private String product_price;
    private String pro_shenhe_text;
    /**
     * product_status is an int whose setter enforces no range, and it reads 0 until a value is
     * assigned.
     */
    private int product_status;
    private String shop_name;
    private String shop_head;
    private String shop_easemob_username;
    private String cid_name;
    private String kefu_name;

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }

    public String getPro_shenhe_text() {
        return pro_shenhe_text;
    }

    public void setPro_shenhe_text(String pro_shenhe_text) {
        this.pro_shenhe_text = pro_shenhe_text;
    }

    public String getCid_name() {
        return cid_name;
    }

    public void setCid_name(String cid_name) {
        this.cid_name = cid_name;
    }

    public String getKefu_name() {
        return kefu_name;
    }

    public void setKefu_name(String kefu_name) {
        this.kefu_name = kefu_name;
    }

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

    public String getShop_easemob_username() {
        return shop_easemob_username;
    }

    public void setShop_easemob_username(String shop_easemob_username) {
        this.shop_easemob_username = shop_easemob_username;
    }

    public String getProduct_pro_buff() {
        return product_pro_buff;
    }

    public void setProduct_pro_buff(String product_pro_buff) {
        this.product_pro_buff = product_pro_buff;
    }
}
