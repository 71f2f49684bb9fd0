/*
 * Fetches one page of a shop's team members and hands the list to the view, with failures going to
 * showError; the subscription is registered through addSubscribe.
 */
package com.example.privateorder.Presenter.MerchantTeam;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;

import java.util.List;

public class MerchantTeamPresenter extends RXPresenter<MerchantTeamConract.View> implements MerchantTeamConract.Presenter {
    @Override
    public void setMerchantTeamMsg(String shop, int page, int rows) {
        addSubscribe(api.createService().setMerchantTeamMsg(shop, page, rows)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MyTeamBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<MyTeamBean> bean) {
                        mView.getMerchantTeamBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }
}
