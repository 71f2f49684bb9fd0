/*
 * Pairs three shop-scoped product requests with view callbacks: a name search, a shelf-status
 * change and a delete. The search answers with a list of MerChantHomeShopListBean, and the other
 * two answer with lists of NullBean, each through its own method.
 */
package com.example.privateorder.Presenter.MerchantHomeSearch;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;

import java.util.List;

public interface MerchantHomeSearchContract {
    interface View extends BaseView{
        void getMerchantHomeSearchBean(List<MerChantHomeShopListBean> merChantHomeShopList);
        void getShopIsShelfBean(List<NullBean> nullBean);
        /**
         * The delete has its own callback, even though its payload type matches the shelf
         * callback, so the view can tell the two results apart.
         */
        void getDeteleProductBean(List<NullBean> nullBeans);


    }
    interface Presenter extends BasePresent<View>{
        /**
         * The shop_id and the search term are forwarded in this order.
         */
        void setMerchantHomeSearchMsg(String shop_id,String pro_name);
        /**
         * is_show is a String, so the contract puts no limit on the values a caller passes.
         */
        void setShopIsShelfMsg(String shop_id,String product_id,String is_show);
        void setDeteleProductMsg(String shop_id,String pro_id);
    }
}
