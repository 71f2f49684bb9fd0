/*
 * Requests the team of a single member id and routes the outcome to the view: the list goes to
 * getMyTeamBean, and a failure code and message go to showError.
 */
package com.example.privateorder.Presenter.MyTeam;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

/**
 * Loads the team list for the given member and hands it to the view.
 */
public class MyTeamPresenter extends RXPresenter<MyTeamContract.View> implements MyTeamContract.Presenter{
    @Override
    public void setMyTeamMsg(String member_id) {
        // Unlike the order presenters, this chain uses handleResultList rather than handleResult.
        // The subscription is handed to addSubscribe, which is inherited from RXPresenter along
        // with mContext and mView.
        addSubscribe(api.createService().setMyTeamMsg(member_id)
                .compose(RxUtil.rxSchedulerHelper()) //线程调度
                .compose(RxUtil.handleResultList()) //结果判断
                .subscribeWith(new CommonSubscriber<List<MyTeamBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MyTeamBean> list) {
                        mView.getMyTeamBean(list);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }

                }));
    }
}
