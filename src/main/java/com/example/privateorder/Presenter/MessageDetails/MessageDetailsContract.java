/*
 * Pairs a request for one message, found by member id and message id, with the callback that
 * receives its MessageDetailsBean.
 */
package com.example.privateorder.Presenter.MessageDetails;

import com.example.privateorder.Mvp.BasePresent;
import com.example.privateorder.Mvp.BaseView;

public interface MessageDetailsContract {
    interface View extends BaseView {
        void getMessageDetailsBean(MessageDetailsBean bean);//获取消息详情
    }

    interface Presenter extends BasePresent<View> {
        void setMessageDetailsMsg(String member_id, String messageId);//获取消息详情
    }
}
