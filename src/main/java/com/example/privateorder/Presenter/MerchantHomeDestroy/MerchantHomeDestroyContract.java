/*
 * Declares a view and presenter pair that adds nothing to BaseView and BasePresent, so only their
 * inherited members apply.
 */
package com.example.privateorder.Presenter.MerchantHomeDestroy;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MerchantHomeDestroyContract {
    interface View extends BaseView{


    }
    interface Presenter extends BasePresent<View>{


    }
}
