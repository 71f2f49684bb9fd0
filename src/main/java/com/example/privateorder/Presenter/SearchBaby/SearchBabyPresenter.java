/*
 * Runs the product search. setSearchBabyMsg sends the member id, the name and a fixed "2" to the
 * service, passes the stream through RxUtil's scheduler helper and then its result handler, and
 * registers the subscriber with addSubscribe. On success the list goes to the view; on failure the
 * code and message go to showError.
 */
package com.example.privateorder.Presenter.SearchBaby;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public class SearchBabyPresenter extends RXPresenter<SearchBabyContract.View> implements SearchBabyContract.Presenter {
    @Override
    public void setSearchBabyMsg(String member_id, String name) {
        // The constant "2" is the only part of this request that differs from the shop search,
        // which sends "1" with the same two arguments.
        addSubscribe(api.createService().setSearchBabyMsg(member_id,name,"2")
                .compose(RxUtil.<List<UserHomeBean>>rxSchedulerHelper())
                .compose(RxUtil.<List<UserHomeBean>>handleResult())
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext){

                    @Override
                    protected void _onNext(List<UserHomeBean> searchBabyBeans) {
                        mView.getSearchBabyBean(searchBabyBeans);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code,errorMsg);
                    }
                }));
    }
}
