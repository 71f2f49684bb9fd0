/*
 * Mutable holder of a search string and an isUp flag, both set by the constructor; neither is
 * checked, so search may be null.
 */
package com.example.privateorder.Bean.EventBean;

public class SearchEvent {
    private String search;
    private boolean isUp;

    public SearchEvent(String search, boolean isUp) {
        this.search = search;
        this.isUp = isUp;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
