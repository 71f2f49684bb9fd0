package com.example.privateorder.Presenter.UserHomeShop;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class UserHomeShopPresenter extends RXPresenter<UserHomeShopContract.View> implements UserHomeShopContract.Presenter {
    @Override
    public void setUserHomeShopMsg(String accesstoken, int page) {
        // The page number is sent as is; nothing here checks its range or tracks paging state.
        addSubscribe(api.createService().setUserHomeShopMsg(accesstoken, page).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<UserHomeShopBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeShopBean userHomeShopBean) {
                        // A null or empty result is passed straight to the view without a check.
                        mView.getUserHomeShopBean(userHomeShopBean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserAddaAttentionMsg(String accesstoken, String visit_type, String id, String type) {
        addSubscribe(api.createService().setUserAddaAttentionMsg(accesstoken, visit_type, id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {
                        // The follow result is reported with visit_type, not the type parameter,
                        // as its second argument.
                        mView.getUserAddaAttentionBean(userHomeShopBean,visit_type);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {

                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setUserCancelaAttentionMsg(String accesstoken, String visit_type, String id, String type) {
        addSubscribe(api.createService().setUserCancelaAttentionMsg(accesstoken, visit_type, id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> userHomeShopBean) {

                        // Unfollow is reported through its own callback, so the view can tell
                        // which action finished.
                        mView.getUserCancelaAttentionBean(userHomeShopBean,visit_type);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
}
