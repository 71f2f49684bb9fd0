/*
 * Empty view and presenter contracts that add nothing to BaseView and BasePresent beyond fixing
 * their types.
 */
package com.example.privateorder.Presenter.PointDescription;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface PointDescriptionContract {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresent<PointDescriptionContract.View> {


    }
}
