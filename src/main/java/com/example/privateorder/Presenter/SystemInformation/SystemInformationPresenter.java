/*
 * Fetches one page of merchant notifications for a shop and reports it to the view. The call runs
 * through rxSchedulerHelper, then handleResult, and then a CommonSubscriber built with mContext
 * and registered through addSubscribe. On success a SystemMessageBean list goes to
 * getSystemInformationNewsBean; on failure the status and message go to showError.
 */
package com.example.privateorder.Presenter.SystemInformation;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;

import java.util.List;

public class SystemInformationPresenter extends RXPresenter<SystemInformationContract.View> implements SystemInformationContract.Presenter {
    @Override
    public void setSystemInformationNewsMsg(String shop_id,int page,int pageSize) {
        // shop_id, page and pageSize go to the service unchanged; no range check is made here.
        addSubscribe(api.createService().setSystemInformationNewsMsg(shop_id,page,pageSize)
                .compose(RxUtil.<List<SystemMessageBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<SystemMessageBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<SystemMessageBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemMessageBean> data) {
                        // The page is passed through unchanged; this presenter does no merging of
                        // pages.
                        mView.getSystemInformationNewsBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));
    }
}
