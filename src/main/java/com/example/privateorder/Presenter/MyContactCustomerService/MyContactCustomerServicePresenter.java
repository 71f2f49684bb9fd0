/*
 * Adds no members to RXPresenter and only binds it to this screen's contract types.
 */
package com.example.privateorder.Presenter.MyContactCustomerService;

import com.example.privateorder.Mvp.RXPresenter;

public class MyContactCustomerServicePresenter extends RXPresenter<MyContactCustomerServiceContract.View> implements MyContactCustomerServiceContract.Presenter {


}
