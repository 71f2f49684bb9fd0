package com.example.privateorder.Presenter.CustomerService;

/**
 * One customer-service account of the shop, as listed by the server; field names match the
 * response keys.
 */
public class CustomerServiceBean {

    /**
     * An int, as ModifyCustomerServiceActivity reads it back with getIntExtra("pass_id").
     */
    private int service_id;
    private String shop_name;
    /**
     * A path relative to the image host; callers add the host.
     */
    private String shop_img;
    private String easemob_username;

    /**
     * Only getters: Gson fills the fields by reflection, and the app never changes them.
     */
    public int getService_id() {
        return service_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_img() {
        return shop_img;
    }

    public String getEasemob_username() {
        return easemob_username;
    }
}
