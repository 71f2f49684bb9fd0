package com.example.privateorder.Presenter.MessageDetails;

/**
 * One system notice in full (api/news_detail for the shop, api/system_detail for the member):
 * its title, time and text.
 */
public class MessageDetailsBean {

    private int notice_id;
    private String title;
    private String time;
    private String content;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
