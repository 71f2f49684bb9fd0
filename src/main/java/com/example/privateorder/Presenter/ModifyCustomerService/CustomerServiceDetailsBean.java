package com.example.privateorder.Presenter.ModifyCustomerService;

/**
 * One customer-service account in full, to prefill the edit screen. shop_img is a name relative
 * to the image host.
 */
public class CustomerServiceDetailsBean {

    private String shop_name;
    private String shop_img;
    private String easemob_username;
    private String easemob_password;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public String getEasemob_password() {
        return easemob_password;
    }
}
