// Stand-in for EaseUI (com.hyphenate.easeui): only the members this app calls.
package com.hyphenate.easeui.domain;

/** A chat user, identified by user name. */
public class EaseUser {

    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }
}
