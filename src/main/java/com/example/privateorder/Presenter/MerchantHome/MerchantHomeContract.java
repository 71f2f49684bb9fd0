/*
 * Pairs two shop-id requests with two view callbacks, one for a MerchantHomeBean and one for a
 * MerchantHomeDialoBean. Failures reach the view through showError from BaseView.
 */
package com.example.privateorder.Presenter.MerchantHome;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MerchantHomeContract {
    interface View extends BaseView{
        void getClassificationBean(MerchantHomeBean ClaSsiFicalHomeBean);
        void getMerchantHomeDialogBean(MerchantHomeDialoBean merchantHomeDialoBean);

    }
    interface Presenter extends BasePresent<View>{
        void setClassificationMsg(String shop_id);
        void setMerchantHomeDialogMsg(String shop_id);
    }
}
