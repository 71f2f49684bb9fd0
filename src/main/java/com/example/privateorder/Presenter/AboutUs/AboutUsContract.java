/*
 * Presenter and view interfaces that declare no members beyond BasePresent and BaseView.
 */
package com.example.privateorder.Presenter.AboutUs;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface AboutUsContract {
    interface Presenter extends BasePresent<AboutUsContract.View> {

    }

    interface View extends BaseView {

    }
}
