/*
 * Fetches one page of system messages for a member and reports it to the view. setSystemMessageMsg
 * builds the service call, runs it through rxSchedulerHelper and handleResult, and registers a
 * CommonSubscriber with addSubscribe. On success the list goes to getSystemMessageBean; on failure
 * the status and message go to showError.
 */
package com.example.privateorder.Presenter.SystemMessage;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class SystemMessagePresenter extends RXPresenter<SystemMessageContract.View> implements SystemMessageContract.Presenter {


    @Override
    public void setSystemMessageMsg(String member_id,String page,String pageSize) {
        // page and pageSize stay strings all the way to the service, unlike the int paging in
        // SystemInformation.
        addSubscribe(api.createService().setSystemMessageMsg(member_id,page,pageSize)
                .compose(RxUtil.<List<SystemMessageBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<SystemMessageBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<SystemMessageBean>>(mContext) {
                    @Override
                    protected void _onNext(List<SystemMessageBean> data) {
                        mView.getSystemMessageBean(data);
                    }

                    @Override
                    protected void _onError(int status, String message) {
                        mView.showError(status, message);
                    }
                }));
    }
}
