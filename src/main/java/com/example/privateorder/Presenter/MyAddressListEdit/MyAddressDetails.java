package com.example.privateorder.Presenter.MyAddressListEdit;

/**
 * One of the member's addresses, to prefill the edit screen; is_default is 1 for the default
 * address.
 */
public class MyAddressDetails {

    private String consignee;
    private String phone;
    private String region;
    private String details_address;
    private int is_default;

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getDetails_address() {
        return details_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
