/*
 * Requests a user's points record and delivers it to the view, composing the service call with
 * RxUtil's scheduler helper and handleResult before subscribing.
 */
package com.example.privateorder.Presenter.MyIntegral;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MyIntegralPresenter extends RXPresenter<MyIntegralContract.View> implements MyIntegralContract.Presenter {

    @Override
    public void setMyIntegralMsg(String userId) {
        // The subscriber returned by subscribeWith is handed to addSubscribe; the result reaches
        // the view through getMyIntegralBean and failures through showError.
        addSubscribe(api.createService().setMyIntegralMsg(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyIntegralBean>(mContext) {
                    @Override
                    protected void _onNext(MyIntegralBean myIntegralBean) {
                        mView.getMyIntegralBean(myIntegralBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                })
        );
    }
}
