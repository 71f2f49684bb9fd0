/*
 * Adds no members; all behavior comes from RXPresenter.
 */
package com.example.privateorder.Presenter.AboutUs;

import com.example.privateorder.Mvp.RXPresenter;

public class AboutUsPresenter extends RXPresenter<AboutUsContract.View> implements AboutUsContract.Presenter {


}
