/*
 * Holds the postage and the final payable total from the price-calculation reply, both as strings,
 * with no parsing or checks in the accessors.
 */
package com.example.privateorder.Presenter.UserHomeShopOrder;

public class DeductionIntegralBean {

    private String yf_price;//邮费
    private String pay_price;//实际总价

    public String getYf_price() {
        return yf_price;
    }

    public void setYf_price(String yf_price) {
        this.yf_price = yf_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }
}
