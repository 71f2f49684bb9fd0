/*
 * Declares an empty view and presenter pair, so this screen gets only the BaseView and BasePresent
 * members.
 */
package com.example.privateorder.Presenter.MyContactCustomerService;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MyContactCustomerServiceContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresent<MyContactCustomerServiceContract.View> {

    }
}
