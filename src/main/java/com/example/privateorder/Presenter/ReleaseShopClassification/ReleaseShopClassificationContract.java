/*
 * The single View callback takes one MerchantHomeBean rather than a list, and errors are left to
 * the showError inherited from BaseView. The presenter side needs only the shop id.
 */
package com.example.privateorder.Presenter.ReleaseShopClassification;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;

/**
 * Fetches entries for one shop; the result reuses MerchantHomeBean.
 */
public interface ReleaseShopClassificationContract {

    interface View extends BaseView {

        void getReleaseShopClassificationBean(MerchantHomeBean releaseShopClassificationBean);
    }

    interface Presenter extends BasePresent<ReleaseShopClassificationContract.View> {

        void setReleaseShopClassificationMsg(String shop_id);
    }

}
