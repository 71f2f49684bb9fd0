/*
 * Sends a single request through api.createService() and RxUtil's scheduler and result
 * transformers, and registers the subscription with addSubscribe. The subscriber passes the bean
 * to getMessageDetailsBean, or the error code and message to showError.
 */
package com.example.privateorder.Presenter.MessageDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

/**
 * Fetches one message by member and message id and passes the bean to the view.
 */
public class MessageDetailsPresenter extends RXPresenter<MessageDetailsContract.View> implements MessageDetailsContract.Presenter {
    @Override
    public void setMessageDetailsMsg(String member_id, String message_id) {
        // message_id corresponds to the contract's messageId and is passed second, after
        // member_id, in the same order.
        addSubscribe(api.createService().setMessageDetailsMsg(member_id,message_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MessageDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MessageDetailsBean bean) {
                        mView.getMessageDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }
}
