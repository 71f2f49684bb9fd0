/*
 * Presenter contract whose type parameter ties each presenter to a BaseView subtype, with two
 * UpView overloads.
 */
package com.example.privateorder.Mvp;

import android.content.Context;

public interface BasePresent<T extends BaseView> {
    void UpView(T mView, Context mContext);

    void UpView();
}
