package com.example.privateorder.Presenter.MerChantHomeShopList;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract for one category tab of the merchant's products: the paged list, shelving and
 * deleting.
 */
public interface MerChantHomeShopListContract {

    interface View extends BaseView {

        void getShopProductListBean(List<MerChantHomeShopListBean> list);

        /**
         * Called only for a 200 answer with non-null data; every other outcome goes to showError.
         */
        void getShopIsShelfBean(List<NullBean> list);

        /**
         * Same rule as the shelf answer; a failed delete never reaches this method.
         */
        void getDeteleProductBean(List<NullBean> list);
    }

    interface Presenter extends BasePresent<View> {

        /**
         * product_cid "0" lists every category.
         */
        void setShopProductListMsg(String shop_id, String product_cid, int page, int limit);

        /**
         * is_show "1" puts the product on sale, "2" takes it off.
         */
        void setShopIsShelfMsg(String shop_id, String product_id, String is_show);

        void setDeteleProductMsg(String shop_id, String product_id);
    }
}
