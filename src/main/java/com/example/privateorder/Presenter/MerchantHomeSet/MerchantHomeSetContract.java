/*
 * Pairs two shop-id requests with view callbacks. One is answered by a NullBean list, the other by
 * an IfLogoutBean that carries the shop's bond and fee strings.
 */
package com.example.privateorder.Presenter.MerchantHomeSet;

import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface MerchantHomeSetContract {
    interface View extends BaseView{
        void getMerchantHomeSetBean(List<NullBean> nullBeans);
        void getIfLogoutBean(IfLogoutBean ifLogoutBean);
    }
    interface Presenter extends BasePresent<View>{
        void setMerchantHomeSetMsg(String shop_id);
        void setIfLogoutMsg(String shop_id);
    }
}
