package com.example.privateorder.Presenter.SystemMessage;

/**
 * One system notice in a list, for the member and the merchant. notice_id is an int, the id the
 * details request takes.
 */
public class SystemMessageBean {

    private int notice_id;
    private String title;
    private String time;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
