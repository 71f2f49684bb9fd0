/*
 * An EaseUser subclass that lower-cases the username before passing it on.
 */
package com.example.privateorder.Bean;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        // A null username throws NullPointerException here.
        super(username.toLowerCase());
    }
}
