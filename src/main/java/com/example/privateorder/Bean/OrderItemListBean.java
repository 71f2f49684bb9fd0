/*
 * Holds the data for one order entry. Text values such as names, image, prices and creation time
 * are kept as strings, and ids, counts and status flags are kept as ints. The constructor sets
 * only the public id. Every other field stays null or 0 until its setter is called, and each has a
 * getter and setter pair.
 */
package com.example.privateorder.Bean;

public class OrderItemListBean {
    private String product_name;
    private String product_images;
    private String product_pro_buff;
    /**
     * Prices are kept as strings, so any arithmetic on them needs parsing by the caller first.
     */
    private String price;
    private String shop_title;
    private String pay_price;
    private String create_time;

    /**
     * order_id is an int separate from the String id. The constructor does not set it, so it reads
     * 0 until setOrder_id runs.
     */
    private int order_id;
    private int shop_id;
    private int pro_number;
    /**
     * This class does no range check on the status fields and gives their values no meaning. Each
     * reads 0 until set.
     */
    private int status;
    private int comment_status;
    private int confirm_status;
    private int comment_is_show;
    /**
     * This is the only field without a getter or setter, so callers read and write it directly.
     */
    public String id;

    /**
     * The id is stored exactly as passed in, with no null check, trimming or parsing.
     */
    public OrderItemListBean(String id){
        this.id=id;
    }

    public int getComment_is_show() {
        return comment_is_show;
    }

    public void setComment_is_show(int comment_is_show) {
        this.comment_is_show = comment_is_show;
    }

    public String getProduct_pro_buff() {
        return product_pro_buff;
    }

    public void setProduct_pro_buff(String product_pro_buff) {
        this.product_pro_buff = product_pro_buff;
    }

    public int getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(int confirm_status) {
        this.confirm_status = confirm_status;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_images() {
        return product_images;
    }

    public void setProduct_images(String product_images) {
        this.product_images = product_images;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getPro_number() {
        return pro_number;
    }

    public void setPro_number(int pro_number) {
        this.pro_number = pro_number;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }
}
