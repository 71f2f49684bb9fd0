package com.example.privateorder.Presenter.MerchantHome;

/**
 * The merchant's first-login notice: first_login is 1 when the welcome dialog should show text.
 */
public class MerchantHomeDialoBean {

    private int first_login;
    private String text;

    public int getFirst_login() {
        return first_login;
    }

    public String getText() {
        return text;
    }
}
