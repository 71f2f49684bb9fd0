package com.example.privateorder.Presenter.UserHome;

/**
 * The member home pop-up: shown when is_tan is 1; a tap opens the shop (type 1) or the product
 * (type 2) id_value.
 */
public class UserHomeDialogBean {

    private int is_tan;
    private String content;
    private int type;
    private int id_value;

    public int getIs_tan() {
        return is_tan;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getId_value() {
        return id_value;
    }
}
