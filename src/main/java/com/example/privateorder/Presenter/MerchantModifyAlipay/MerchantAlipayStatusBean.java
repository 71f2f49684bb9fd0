/*
 * Holds the values returned by the status request in MerchantModifyAlipayPresenter, as a plain
 * mutable object with one getter and one setter per field and no logic between them. The presenter
 * receives one instance from that request and hands it unchanged to the view's
 * getMerchantAlipayStatusBean.
 */
package com.example.privateorder.Presenter.MerchantModifyAlipay;

public class MerchantAlipayStatusBean {

    /**
     * Every String field stays null and every int field stays 0 until its setter runs, so a reader
     * cannot tell a returned 0 from a value that never arrived.
     */
    private String shop_into;
    private String ali_name;
    private String ali_user;
    /**
     * Amounts such as shop_fee and shop_bond are kept as Strings, so any arithmetic needs parsing
     * by the caller, and an unparsable or null value must be handled there.
     */
    private String shop_fee;
    private String shop_bond;
    private String mycode;
    /**
     * The three status fields are plain ints with no range check; whatever integer is stored is
     * returned as is.
     */
    private int shop_fee_status;
    private int shop_bond_status;
    private int ali_status;
    private String bond_shenhe;
    private String bond_shenhe_time;
    private int shop_status;
    private String shop_fee_end;

    public String getBond_shenhe_time() {
        return bond_shenhe_time;
    }

    public void setBond_shenhe_time(String bond_shenhe_time) {
        this.bond_shenhe_time = bond_shenhe_time;
    }

    public String getBond_shenhe() {
        return bond_shenhe;
    }

    public void setBond_shenhe(String bond_shenhe) {
        this.bond_shenhe = bond_shenhe;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }

    public String getShop_into() {
        return shop_into;
    }

    public void setShop_into(String shop_into) {
        this.shop_into = shop_into;
    }

    public String getAli_name() {
        return ali_name;
    }

    public void setAli_name(String ali_name) {
        this.ali_name = ali_name;
    }

    public String getAli_user() {
        return ali_user;
    }

    public void setAli_user(String ali_user) {
        this.ali_user = ali_user;
    }

    public String getShop_fee() {
        return shop_fee;
    }

    public void setShop_fee(String shop_fee) {
        this.shop_fee = shop_fee;
    }

    public String getShop_bond() {
        return shop_bond;
    }

    public void setShop_bond(String shop_bond) {
        this.shop_bond = shop_bond;
    }

    public String getMycode() {
        return mycode;
    }

    public void setMycode(String mycode) {
        this.mycode = mycode;
    }

    public int getShop_fee_status() {
        return shop_fee_status;
    }

    public void setShop_fee_status(int shop_fee_status) {
        this.shop_fee_status = shop_fee_status;
    }

    public int getShop_bond_status() {
        return shop_bond_status;
    }

    public void setShop_bond_status(int shop_bond_status) {
        this.shop_bond_status = shop_bond_status;
    }

    public int getAli_status() {
        return ali_status;
    }

    public void setAli_status(int ali_status) {
        this.ali_status = ali_status;
    }

    /**
     * shop_fee_end, like bond_shenhe_time, is stored as a String with no parsing or format check
     * here.
     */
    public String getShop_fee_end() {
        return shop_fee_end;
    }

    public void setShop_fee_end(String shop_fee_end) {
        this.shop_fee_end = shop_fee_end;
    }
}
