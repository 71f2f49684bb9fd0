/*
 * Holds a shop's invitation code and the code_img string that comes back with it; it is filled
 * through the setters and read through the getters.
 */
package com.example.privateorder.Presenter.MerchantInvitationCode;

/**
 * describe：   分享邀请码
 */
public class MerchantInvitationCodeBean {

    private String mycode;
    private String code_img;

    public String getMycode() {
        return mycode;
    }

    public void setMycode(String mycode) {
        this.mycode = mycode;
    }

    public String getCode_img() {
        return code_img;
    }

    public void setCode_img(String code_img) {
        this.code_img = code_img;
    }
}
