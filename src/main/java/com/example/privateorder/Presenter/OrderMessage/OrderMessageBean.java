package com.example.privateorder.Presenter.OrderMessage;

/**
 * One order message of the member; news_id names it when it is deleted or marked read.
 */
public class OrderMessageBean {

    private String news_id;

    public String getNews_id() {
        return news_id;
    }
}
