package com.example.privateorder.Presenter.MerchantAllOrder;

import java.io.Serializable;

/**
 * One order of the shop's order lists (merchant and customer-service tabs), with the buyer's
 * address. Serializable because the order adapters put it in a Bundle. status is the int order
 * state the adapters switch on (1 to 6).
 */
public class MerchantAllOrderBean implements Serializable {

    /**
     * Serializable works because every field is a primitive or a String. A field of a
     * non-serializable type would break putting the bean in a Bundle.
     */
    private int order_id;
    private String order_no;
    private String create_time;
    private String product_name;
    /**
     * A path relative to the image host; the adapters add the host.
     */
    private String product_images;
    private String product_pro_buff;
    /**
     * price and pay_price stay as the server's text; no total is computed from price and
     * pro_number here.
     */
    private String price;
    private int pro_number;
    private String pay_price;
    private String member_consignee;
    private String member_phone;
    private String member_region;
    private String member_details_address;
    private int status;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_images() {
        return product_images;
    }

    public String getProduct_pro_buff() {
        return product_pro_buff;
    }

    public String getPrice() {
        return price;
    }

    public int getPro_number() {
        return pro_number;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getMember_consignee() {
        return member_consignee;
    }

    public String getMember_phone() {
        return member_phone;
    }

    public String getMember_region() {
        return member_region;
    }

    public String getMember_details_address() {
        return member_details_address;
    }

    public int getStatus() {
        return status;
    }
}
