// Stand-in for citypickerview (com.lljjcoder): only the members this app calls.
package com.lljjcoder.citywheel;

/** Picker settings; the defaults are all the app uses (dialog title "选择城市"). */
public class CityConfig {

    private final String title;

    private CityConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {

        private String title = "选择城市";

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
