/*
 * Holds a user's invitation code and the code_img value returned with it, with plain getters and
 * setters and no validation.
 */
package com.example.privateorder.Presenter.MyInvitationCode;

public class MyInvitationBean {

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
