/*
 * Holds one set of platform settings as plain mutable fields, with a getter and setter for each.
 * No method validates, converts or copies a value; a setter stores what it is given, null
 * included, and the matching getter returns it.
 */
package com.example.privateorder.Presenter.UserHome;

public class ConfigBean {

    /**
     * The only numeric field; it is 0 until setId is called, while every String field starts as
     * null.
     */
    private int id;
    private String logo;
    private String brief;
    private String down_img;
    /**
     * The three sms fields are separate strings; nothing here requires them to be set together.
     */
    private String sms_id;
    private String sms_name;
    private String sms_pass;
    private String register_member;
    private String register_shop;
    private String news;
    /**
     * Kept as text, so any numeric reading of this value and of shop_bean is left to callers, as
     * is handling of an empty or non-numeric string.
     */
    private String shop_fee;
    private String shop_fee_introduce;
    private String shop_bean;
    private String shop_bean_introduce;
    /**
     * integral_member and integral_shop are separate fields; setting one leaves the other
     * untouched.
     */
    private String integral_member;
    private String integral_shop;
    private String shop_into;//美丽管家说明
    private String kefu_phone;//客服编号
    private String email;
    private String ruzhu_text;//入驻协议
    private String rrivacy_text;//平台隐私协议

    /**
     * Accessor names follow the field spelling exactly, rrivacy included, so callers must use
     * getRrivacy_text and setRrivacy_text as written.
     */
    public String getRrivacy_text() {
        return rrivacy_text;
    }

    public void setRrivacy_text(String rrivacy_text) {
        this.rrivacy_text = rrivacy_text;
    }

    public String getRuzhu_text() {
        return ruzhu_text;
    }

    public void setRuzhu_text(String ruzhu_text) {
        this.ruzhu_text = ruzhu_text;
    }

    public String getKefu_phone() {
        return kefu_phone;
    }

    public void setKefu_phone(String kefu_phone) {
        this.kefu_phone = kefu_phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShop_into() {
        return shop_into;
    }

    public void setShop_into(String shop_into) {
        this.shop_into = shop_into;
    }

    /**
     * A primitive int is returned, so an unset id reads as 0 and cannot be told apart from a real
     * id of 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDown_img() {
        return down_img;
    }

    public void setDown_img(String down_img) {
        this.down_img = down_img;
    }

    /**
     * sms_id is a String while id is an int; no code here links the two.
     */
    public String getSms_id() {
        return sms_id;
    }

    public void setSms_id(String sms_id) {
        this.sms_id = sms_id;
    }

    public String getSms_name() {
        return sms_name;
    }

    public void setSms_name(String sms_name) {
        this.sms_name = sms_name;
    }

    public String getSms_pass() {
        return sms_pass;
    }

    public void setSms_pass(String sms_pass) {
        this.sms_pass = sms_pass;
    }

    public String getRegister_member() {
        return register_member;
    }

    public void setRegister_member(String register_member) {
        this.register_member = register_member;
    }

    public String getRegister_shop() {
        return register_shop;
    }

    public void setRegister_shop(String register_shop) {
        this.register_shop = register_shop;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getShop_fee() {
        return shop_fee;
    }

    public void setShop_fee(String shop_fee) {
        this.shop_fee = shop_fee;
    }

    /**
     * shop_fee_introduce, shop_bean_introduce and shop_into are plain strings stored as given,
     * with no length limit or formatting applied.
     */
    public String getShop_fee_introduce() {
        return shop_fee_introduce;
    }

    public void setShop_fee_introduce(String shop_fee_introduce) {
        this.shop_fee_introduce = shop_fee_introduce;
    }

    public String getShop_bean() {
        return shop_bean;
    }

    public void setShop_bean(String shop_bean) {
        this.shop_bean = shop_bean;
    }

    public String getShop_bean_introduce() {
        return shop_bean_introduce;
    }

    public void setShop_bean_introduce(String shop_bean_introduce) {
        this.shop_bean_introduce = shop_bean_introduce;
    }

    public String getIntegral_member() {
        return integral_member;
    }

    public void setIntegral_member(String integral_member) {
        this.integral_member = integral_member;
    }

    public String getIntegral_shop() {
        return integral_shop;
    }

    public void setIntegral_shop(String integral_shop) {
        this.integral_shop = integral_shop;
    }
}
