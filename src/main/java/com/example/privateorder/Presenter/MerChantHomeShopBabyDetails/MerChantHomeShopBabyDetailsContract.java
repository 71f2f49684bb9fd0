/*
 * Pairs the product-details screen's View callbacks with its two Presenter requests: loading a
 * product by shop_id and product_id, and setDeteleProductMsg with the same two ids.
 */
package com.example.privateorder.Presenter.MerChantHomeShopBabyDetails;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MerChantHomeShopBabyDetailsContract {

    interface View extends BaseView {

        void getBabyDetailsBean(MerChantHomeShopBabyDetailsBean merChantHomeShopBabyDetailsBean);

        /**
         * Receives the list from setDeteleProductMsg exactly as the service returned it.
         */
        void getDeteleProductBean(List<NullBean> list);

    }
    interface  Presenter extends BasePresent<View>{

        void setBabyDetailsMsg(String shop_id,String product_id);

        /**
         * Both shop_id and product_id are forwarded as strings without parsing.
         */
        void setDeteleProductMsg(String shop_id,String product_id);

    }

}
