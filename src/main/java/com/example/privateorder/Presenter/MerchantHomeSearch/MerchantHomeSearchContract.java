package com.example.privateorder.Presenter.MerchantHomeSearch;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;

import java.util.List;

/**
 * Search contract: search results, shelf toggling and product deletion all report back to one
 * view.
 */
public interface MerchantHomeSearchContract {
    interface View extends BaseView{
        void getMerchantHomeSearchBean(List<MerChantHomeShopListBean> merChantHomeShopList);
        /**
         * Shelf and delete calls return lists of NullBean, so only success or failure matters to
         * the view.
         */
        void getShopIsShelfBean(List<NullBean> nullBean);
        void getDeteleProductBean(List<NullBean> nullBeans);


    }
    interface Presenter extends BasePresent<View>{
        /**
         * The search term and the second parameter are forwarded in this order.
         */
        void setMerchantHomeSearchMsg(String urlParams_Search,String urlParams_J);
        void setShopIsShelfMsg(String urlParams,String urlParams_j,String id);
        void setDeteleProductMsg(String urlParams_j,String pro_id);
    }
}
