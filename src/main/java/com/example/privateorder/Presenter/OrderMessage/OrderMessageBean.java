package com.example.privateorder.Presenter.OrderMessage;

/**
 * One order message of the member; news_id names it when it is deleted or marked read. is_du is
 * 0 while the message is unread and 1 once read.
 */
public class OrderMessageBean {

    private String news_id;
    private String title;
    private String content;
    private String time;
    private int is_du;

    public String getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getIs_du() {
        return is_du;
    }
}
