/*
 * Holds the reply to the login requests: all three login callbacks in MerchantLoginContract
 * receive this one class. It carries message, returnstatus and code next to the shop fields
 * shop_id, shenhe_text, shop_is_show, shop_step and shop_status.
 */
package com.example.privateorder.Presenter.MerchantLogin;

public class MerchantLoginBean {

    private String message;
    private String returnstatus;
    private int code;
    private String shop_id, shenhe_text;
    private int shop_is_show;
    /**
     * Unlike the other fields, shop_step and shop_status are public, so callers can read or write
     * them directly as well as through their accessors.
     */
    public int shop_step;
    public int shop_status;

    public String getShenhe_text() {
        return shenhe_text;
    }

    public void setShenhe_text(String shenhe_text) {
        this.shenhe_text = shenhe_text;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getShop_is_show() {
        return shop_is_show;
    }

    public void setShop_is_show(int shop_is_show) {
        this.shop_is_show = shop_is_show;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public int getShop_step() {
        return shop_step;
    }

    public void setShop_step(int shop_step) {
        this.shop_step = shop_step;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReturnstatus() {
        return returnstatus;
    }

    public void setReturnstatus(String returnstatus) {
        this.returnstatus = returnstatus;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
