/*
 * Pairs setWxAuthMsg, which sends one code string, with getWxAuthBean, which receives the
 * resulting WXEntryBean.
 */
package com.example.privateorder.Presenter.WXEntry;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface WXEntryContract {
    interface View extends BaseView{
        void getWxAuthBean(WXEntryBean bean);
    }
    interface Presenter extends BasePresent<WXEntryContract.View>{
        void setWxAuthMsg(String code);
    }
}
