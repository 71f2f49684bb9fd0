/*
 * Declares the merchant notification list contract: setSystemInformationNewsMsg pages by shop_id
 * with int page and pageSize, and the view receives SystemMessageBean items, the same type
 * SystemMessage uses.
 */
package com.example.privateorder.Presenter.SystemInformation;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;

import java.util.List;

public interface SystemInformationContract {
    interface View extends BaseView {
        //商户通知列表的数据回调
        void getSystemInformationNewsBean(List<SystemMessageBean> systemInformationNewsBean);
    }
    interface Presenter extends BasePresent<View> {
        //商户通知列表
        void setSystemInformationNewsMsg(String shop_id,int page,int pageSize);
    }
}
