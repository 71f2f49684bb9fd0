/*
 * Loads the detail of one merchant notification, chosen by shop_id and id, and hands it to the
 * view. The request passes through rxSchedulerHelper and handleResult before a CommonSubscriber
 * tied to mContext receives it, and addSubscribe takes the resulting subscription. A
 * MessageDetailsBean, borrowed from the MessageDetails package, reaches
 * getSystemInformationDetailsBean; errors reach showError with their status and message.
 */
package com.example.privateorder.Presenter.SystemInformationDetails;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsBean;

public class SystemInformationDetailsPresenter extends RXPresenter<SystemInformationDetailsContract.View> implements SystemInformationDetailsContract.Presenter {

    @Override
    public void setSystemInformationDetailsMsg(String shop_id,int id) {
        // The parameter shop_id is passed on unchanged; id is an int here, unlike the string
        // paging fields elsewhere.
        addSubscribe(api.createService().setSystemInformationDetailsMsg(shop_id,id)
                .compose(RxUtil.<MessageDetailsBean>rxSchedulerHelper())
                .compose(RxUtil.<MessageDetailsBean>handleResult())
                .subscribeWith(new CommonSubscriber<MessageDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(MessageDetailsBean data) {
                        // The payload here is a single bean rather than a list, unlike the
                        // notification list screen.
                        mView.getSystemInformationDetailsBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));
    }
}
