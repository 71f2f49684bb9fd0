/*
 * Holds one order's detail record as private fields, each with a plain getter and setter, and has
 * no logic or validation of its own. OrderDetailsPresenter receives it whole from the details
 * request and hands it unchanged to the view's getOrderDetailsBean. Field names keep snake_case,
 * matching the keys they carry. Ids, counts and flags are ints, while prices and times stay
 * Strings.
 */
package com.example.privateorder.Presenter.OrderDetails;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int at 0 and every
 * String and the list at null until a setter runs. A 0 read from an int field can therefore mean
 * either a value that was never set or a real zero.
 */
public class OrderDetailsBean {


    /**
     * order_id is an int key kept separately from the String order_no, so code that needs the
     * numeric id and code that shows the order number read different fields.
     */
    private int order_id;
    private int proid;
    /**
     * Consignee, phone, region and detailed address are stored as four separate Strings, and
     * nothing here joins them into one address line. Any display that combines them must handle
     * each part being null.
     */
    private String member_consignee;
    private String member_phone;
    private String member_region;
    private String member_details_address;
    private int member_id;
    private int shop_id;
    /**
     * status is a bare int with no named constants in this class, and the same holds for
     * confirm_status, comment_status, pro_open and comment_is_show. The allowed values are
     * therefore defined wherever these fields are read or written.
     */
    private int status;
    private int address_id;
    private String order_no;
    private int pro_number;
    private String product_images;
    private String product_video;
    /**
     * Price fields are Strings, not numbers, so this class does no parsing or rounding. Any
     * arithmetic on price, yfu_price, pay_price or integral_price must parse them first and handle
     * null or non-numeric text.
     */
    private String price;
    private String yfu_price;
    private String pay_price;
    private String integral_price;
    private int confirm_status;
    private String confirm_content;
    /**
     * Time fields are Strings kept in whatever format arrives. Nothing here parses, compares or
     * orders them, so sorting by these strings only works if the format allows it.
     */
    private String confirm_time;
    private String create_time;
    private String pay_time;
    /**
     * Waybill company and number are independent Strings that stay null until a setter or mapping
     * fills them. A reader should not assume one is present just because the other is.
     */
    private String seller_waybill_company;
    private String seller_waybill_no;
    private String product_name;
    private String shop_title;
    /**
     * These three Strings are stored and returned exactly as given, with no checks or formatting
     * in this class.
     */
    private String shop_easemob_username;
    private String kefu_name;
    private String kefu_img;
    /**
     * confirm_img is the only collection field. It is null until set, so callers should check for
     * null before iterating.
     */
    private List<String> confirm_img;
    private int comment_status;
    private int pro_open;
    private String product_pro_buff;
    private int comment_is_show;

    public int getComment_is_show() {
        return comment_is_show;
    }

    public void setComment_is_show(int comment_is_show) {
        this.comment_is_show = comment_is_show;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public int getPro_open() {
        return pro_open;
    }

    public void setPro_open(int pro_open) {
        this.pro_open = pro_open;
    }

    public String getProduct_pro_buff() {
        return product_pro_buff;
    }

    public void setProduct_pro_buff(String product_pro_buff) {
        this.product_pro_buff = product_pro_buff;
    }

    public String getKefu_img() {
        return kefu_img;
    }

    public void setKefu_img(String kefu_img) {
        this.kefu_img = kefu_img;
    }

    public String getKefu_name() {
        return kefu_name;
    }

    public void setKefu_name(String kefu_name) {
        this.kefu_name = kefu_name;
    }

    public String getShop_easemob_username() {
        return shop_easemob_username;
    }

    public void setShop_easemob_username(String shop_easemob_username) {
        this.shop_easemob_username = shop_easemob_username;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getProid() {
        return proid;
    }

    public void setProid(int proid) {
        this.proid = proid;
    }

    public String getMember_consignee() {
        return member_consignee;
    }

    public void setMember_consignee(String member_consignee) {
        this.member_consignee = member_consignee;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public void setMember_phone(String member_phone) {
        this.member_phone = member_phone;
    }

    public String getMember_region() {
        return member_region;
    }

    public void setMember_region(String member_region) {
        this.member_region = member_region;
    }

    public String getMember_details_address() {
        return member_details_address;
    }

    public void setMember_details_address(String member_details_address) {
        this.member_details_address = member_details_address;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getPro_number() {
        return pro_number;
    }

    public void setPro_number(int pro_number) {
        this.pro_number = pro_number;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYfu_price() {
        return yfu_price;
    }

    public void setYfu_price(String yfu_price) {
        this.yfu_price = yfu_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getIntegral_price() {
        return integral_price;
    }

    public void setIntegral_price(String integral_price) {
        this.integral_price = integral_price;
    }

    public int getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(int confirm_status) {
        this.confirm_status = confirm_status;
    }

    public String getConfirm_content() {
        return confirm_content;
    }

    public void setConfirm_content(String confirm_content) {
        this.confirm_content = confirm_content;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSeller_waybill_company() {
        return seller_waybill_company;
    }

    public void setSeller_waybill_company(String seller_waybill_company) {
        this.seller_waybill_company = seller_waybill_company;
    }

    public String getSeller_waybill_no() {
        return seller_waybill_no;
    }

    public void setSeller_waybill_no(String seller_waybill_no) {
        this.seller_waybill_no = seller_waybill_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes the returned list also
     * changes this bean's confirm_img.
     */
    public List<String> getConfirm_img() {
        return confirm_img;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list still show up through
     * getConfirm_img.
     */
    public void setConfirm_img(List<String> confirm_img) {
        this.confirm_img = confirm_img;
    }
}
