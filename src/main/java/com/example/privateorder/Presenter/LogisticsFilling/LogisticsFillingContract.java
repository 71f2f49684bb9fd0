/*
 * Pairs the logistics-filling screen's View callbacks with the Presenter requests that feed them:
 * shop information, merchant order details and a ship request. The screen reuses
 * ShopInformationBean and MerchantOrderDetailsBean from other presenter packages instead of
 * defining its own types.
 */
package com.example.privateorder.Presenter.LogisticsFilling;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;

import java.util.List;

public interface LogisticsFillingContract {

    interface View extends BaseView {

        void getGetShopInformationBean(ShopInformationBean shopInformationBean);

        void getMerchantOrderDetailsBean(MerchantOrderDetailsBean merchantOrderDetailsBean);

        /**
         * Receives the ship request's result list exactly as the service returned it.
         */
        void getMerchantShipBean(List<NullBean> list);

    }
    interface  Presenter extends BasePresent<View>{

        void setGetShopInformationMsg(String shop_id);

        void setMerchantOrderDetailsMsg(String shop_id,String order_id);

        /**
         * waybill_company comes after order_id here, but the service call inserts an extra
         * argument between them.
         */
        void setMerchantShipMsg(String shop_id,String order_id,String waybill_company ,String waybill_no);

    }

}
