package com.example.privateorder.Presenter.MerchantCheckInText;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

/**
 * Contract for the first check-in step, the shop's text data: send it, or load what the server
 * already holds.
 */
public interface MerchantCheckInTextContract {

    interface View extends BaseView {

        /**
         * whereActivity is the caller name given to setFirstUpdataMsg, handed back unchanged.
         */
        void getFirstUpdataBean(List<NullBean> list, String whereActivity);

        void getGetShopInformationBean(ShopInformationBean bean);
    }

    interface Presenter extends BasePresent<View> {

        /**
         * status "0" for the first check-in, "1" for an edit; whereActivity is not sent.
         */
        void setFirstUpdataMsg(String shop_id, String title, String brandname, String trademark, String name,
                               String numberid, String region, String address, String status,
                               String shop_videoid, String whereActivity);

        void setGetShopInformationMsg(String shop_id);
    }
}
