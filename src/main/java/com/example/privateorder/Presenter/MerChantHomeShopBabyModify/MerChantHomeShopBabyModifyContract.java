package com.example.privateorder.Presenter.MerChantHomeShopBabyModify;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsBean;

/**
 * Contract for editing a published product: load it to prefill the form, then send the changes.
 */
public interface MerChantHomeShopBabyModifyContract {

    interface View extends BaseView {

        /**
         * Receives the product as the server holds it, to prefill the form.
         */
        void getBabyDetailsBean(MerChantHomeShopBabyDetailsBean bean);

        /**
         * Called only after the modify call succeeds, with the bean the server returns.
         */
        void getReleaseProductModifyBean(MerChantHomeShopBabyDetailsBean bean);
    }

    interface Presenter extends BasePresent<View> {

        /**
         * Loads one product of the shop by its id.
         */
        void setBabyDetailsMsg(String shop_id, String product_id);

        /**
         * videoPath is a local file, or empty to keep the product's current video.
         */
        void setReleaseProductModifyMsg(String shop_id, String product_id, String product_cid, String easemob_username,
                                        String product_name, String product_price, String product_pro_buff, String videoPath);
    }
}
