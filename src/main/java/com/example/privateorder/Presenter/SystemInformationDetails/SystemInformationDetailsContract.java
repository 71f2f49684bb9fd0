package com.example.privateorder.Presenter.SystemInformationDetails;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsBean;

/**
 * Contract for a single merchant notification's detail, looked up by shop_id and numeric id.
 */
public interface SystemInformationDetailsContract {
    interface View extends BaseView {
        //商户通知详情的数据回调
        void getSystemInformationDetailsBean(MessageDetailsBean systemInformationDetailsBean);
    }
    interface Presenter extends BasePresent<View> {
        //商户通知详情
        void setSystemInformationDetailsMsg(String shop_id,int id);
    }
}
