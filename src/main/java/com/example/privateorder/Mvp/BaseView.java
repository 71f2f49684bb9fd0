/*
 * Callbacks every view receives: an error as code plus message, and a night-mode switch.
 */
package com.example.privateorder.Mvp;

public interface BaseView {

    void showError(int code, String msg);

    void useNightMode(boolean isNight);
}
