/*
 * Requests one page of the commodity list and passes the list to the view or the error code and
 * message to showError.
 */
package com.example.privateorder.Presenter.AllClassiFication;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public class AllClassiFicationPresenter extends RXPresenter<AllClassiFicationContract.View> implements AllClassiFicationContract.Presenter {

    @Override
    public void setCommodityListMsg(String member_id, String page, String limit, String cid) {
        // A fifth argument fixed at "0" is always sent, so callers of setCommodityListMsg cannot
        // change it.
        addSubscribe(api.createService().setCommodityListMsg(member_id, page, limit, cid,"0")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultList())
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeBean> user_home_bean_list) {
                        // The list goes to the view as received; paging position is not tracked
                        // here.
                        mView.getCommodityListBean(user_home_bean_list);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showError(errorCode, msg);
                    }
                })
        );
    }
}
