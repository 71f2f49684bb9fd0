/*
 * Holds one entry of the search-log list as a single name_news string, with a plain getter and
 * setter.
 */
package com.example.privateorder.Presenter.UserSearch;

public class UserSearchLogBean {
    private String name_news;

    public String getName_news() {
        return name_news;
    }

    public void setName_news(String name_news) {
        this.name_news = name_news;
    }
}
