/*
 * Requests one page of finance data through the service call, compose and CommonSubscriber chain
 * that the other presenters also use. It passes the FinanceBean to the view on success, or the
 * error code and message to showError on failure.
 */
package com.example.privateorder.Presenter.Finance;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class FinancePresenter extends RXPresenter<FinanceContract.View> implements FinanceContract.Presenter {

    /**
     * page and limit are forwarded as given, with no range check here, so a zero or negative value
     * reaches the service unchanged.
     */
    @Override
    public void setFinanceMsg(String shop_id, String sele_time, int page, int limit) {
        // shop_id and sele_time go to the service as raw strings, so their format is set
        // entirely by the caller.
        addSubscribe(api.createService()
                .setFinanceMsg(shop_id,sele_time,page,limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<FinanceBean>handleResult())
                .subscribeWith(new CommonSubscriber<FinanceBean>(mContext) {
                    @Override
                    protected void _onNext(FinanceBean bean) {
                        mView.getFinanceBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }



}
