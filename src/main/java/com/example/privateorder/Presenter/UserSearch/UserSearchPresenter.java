/*
 * Runs the three search-screen requests against the API service and sends each result to the
 * matching view callback. Every method uses the same chain: create the service, call the endpoint,
 * apply the scheduler transform and then the result-handling transform, and subscribe with a
 * CommonSubscriber. Its success branch calls the view and its failure branch calls showError with
 * the code and message. Each subscription goes to addSubscribe, and the three methods share no
 * state of their own.
 */
package com.example.privateorder.Presenter.UserSearch;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;

import java.util.List;

public class UserSearchPresenter extends RXPresenter<UserSearchContract.View> implements UserSearchContract.Presenter {
    @Override
    public void setSearchLogMsg(String userId) {
        // Loads the search log for userId, and the list that comes back reaches the view through
        // getSearchLogBean.
        addSubscribe(api.createService()
                .setSearchLogMsg(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<UserSearchLogBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserSearchLogBean> bean) {
                        mView.getSearchLogBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setSearchInitiateMsg(String member_id,String pro_name) {
        // The third argument is always sent as an empty string from here, so only member_id and
        // pro_name vary between calls.
        addSubscribe(api.createService()
                .setSearchInitiateMsg(member_id,pro_name,"")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<UserHomeBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeBean> bean) {
                        // Search results are typed as UserHomeBean from the UserHome package
                        // rather than as a search-specific type, so the view receives the same
                        // item type as the home list.
                        mView.getSearchInitiateBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code,message);
                    }
                }));
    }


    @Override
    public void setSearchDeleteMsg(String userId) {
        // Asks the server to delete the search log for userId, and on success hands the returned
        // NullBean list to getSearchDeleteBean.
        addSubscribe(api.createService()
                .setSearchDeleteMsg(userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getSearchDeleteBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code,message);
                    }
                }));
    }

}
