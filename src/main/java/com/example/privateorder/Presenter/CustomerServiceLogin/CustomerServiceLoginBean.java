package com.example.privateorder.Presenter.CustomerServiceLogin;

/**
 * The customer-service account after a successful login: the ids kept in SPCommon and the chat
 * account it signs in with. All fields are Strings, as they go straight into SPCommon.
 */
public class CustomerServiceLoginBean {

    /**
     * Field names must stay equal to the response keys, because Gson maps by field name.
     */
    private String service_id;
    private String shop_id;
    private String shop_name;
    private String shop_img;
    private String easemob_username;
    private String easemob_password;

    public String getService_id() {
        return service_id;
    }

    public String getShop_id() {
        return shop_id;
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

    public String getEasemob_password() {
        return easemob_password;
    }
}
