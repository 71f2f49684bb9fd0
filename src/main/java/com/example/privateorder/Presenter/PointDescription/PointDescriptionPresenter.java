/*
 * Presenter with no requests of its own; all behaviour comes from RXPresenter.
 */
package com.example.privateorder.Presenter.PointDescription;

import com.example.privateorder.Mvp.RXPresenter;

public class PointDescriptionPresenter extends RXPresenter<PointDescriptionContract.View> implements PointDescriptionContract.Presenter {
}
