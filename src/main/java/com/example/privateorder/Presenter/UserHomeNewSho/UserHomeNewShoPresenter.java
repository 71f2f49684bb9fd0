package com.example.privateorder.Presenter.UserHomeNewSho;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;

import java.util.List;

public class UserHomeNewShoPresenter extends RXPresenter<UserHomeNewShoContract.View> implements UserHomeNewShoContract.Presenter {
    @Override
    public void setUserHomeShopMsg(String accesstoken, int page, String keyWord, String highPrice, String lowPrice, String sort, String area) {
        // Each request is registered with addSubscribe so the presenter's base class owns its
        // lifetime; handleResult unwraps the payload before _onNext runs.
        addSubscribe(api.createService().setSearchShopListMsg(accesstoken, page, keyWord, highPrice, lowPrice, sort, area).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<UserHomeShopBean>>(mContext) {
                    @Override
                    protected void _onNext(List<UserHomeShopBean> userHomeShopBean) {
                        // The whole page of results is passed on as returned, including an empty
                        // list.
                        mView.getUserHomeShopBean(userHomeShopBean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserAddaAttentionMsg(String accesstoken, String visit_type, String id, String type, android.view.View view) {
        // visit_type and view are captured by the callback and handed back with the result, so the
        // view knows which follow action and which control finished.
        addSubscribe(api.createService().setUserAddaAttentionMsg(accesstoken, visit_type, id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {
                        // The argument passed as type is visit_type, not the type parameter sent
                        // to the server.
                        mView.getUserAddaAttentionBean(userHomeShopBean, visit_type, view);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {

                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String accesstoken, String visit_type, String id, String type, android.view.View view) {
        // This mirrors the follow request, but calls the unfollow endpoint and reports through
        // getUserCancelaAttentionBean.
        addSubscribe(api.createService().setUserCancelaAttentionMsg(accesstoken, visit_type, id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {

                        mView.getUserCancelaAttentionBean(userHomeShopBean, visit_type, view);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
}
