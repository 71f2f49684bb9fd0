/*
 * Declares the system message contract: the presenter takes member_id, with page and pageSize as
 * strings, and the view receives the resulting SystemMessageBean list.
 */
package com.example.privateorder.Presenter.SystemMessage;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

import java.util.List;

public interface SystemMessageContract {
    interface View extends BaseView {
        //系统消息的数据回调
        void getSystemMessageBean(List<SystemMessageBean> systemMessageBean);
    }

    interface Presenter extends BasePresent<View> {
        //系统消息
        void setSystemMessageMsg(String member_id,String page,String pageSize);
    }
}
