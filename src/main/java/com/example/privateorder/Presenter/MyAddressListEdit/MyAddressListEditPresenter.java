/*
 * Runs the three address edit requests (loading details, saving changes and deleting), each as its
 * own subscription handed to addSubscribe. Each method builds the call from api.createService()
 * and composes RxUtil's scheduler helper and a result transformer. It then routes success to a
 * matching view callback and any error to showError. The three methods share no state of their own
 * beyond the inherited view and context.
 */
package com.example.privateorder.Presenter.MyAddressListEdit;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MyAddressListEditPresenter extends RXPresenter<MyAddressListEditContract.View> implements MyAddressListEditContract.Presenter {


    @Override
    public void setMyAddressDetailsMsg(String userId, String aid) {
        // Details use handleResult and a CommonSubscriber typed to a single MyAddressDetails
        // object.
        addSubscribe(api.createService().setMyAddressDetailsMsg(userId, aid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MyAddressDetails>(mContext) {
                    @Override
                    protected void _onNext(MyAddressDetails details) {
                        mView.getMyAddressDetailsBean(details);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                })
        );
    }

    @Override
    public void setMyAddressModifysMsg(String userId, String id, String consignee, String tel, String region, String address, String is_default) {
        // Saving uses handleResultList instead of handleResult, and the NullBean list is passed to
        // the view unchanged.
        addSubscribe(api.createService().setMyAddressModifysMsg(userId, id, consignee, tel, region, address, is_default)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultList())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> nullBeans) {
                        mView.getMyAddressModifysBean(nullBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                })
        );
    }

    @Override
    public void setMyAddressDeleteMsg(String userId, String aid) {
        // Deletion follows the same handleResultList path as saving but reports to
        // getMyAddressDeleteBean, so the view can tell the two outcomes apart.
        addSubscribe(api.createService().setMyAddressDeleteMsg(userId, aid)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResultList())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> nullBeans) {
                        mView.getMyAddressDeleteBean(nullBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // All three requests end in the same showError call, so the call alone
                        // does not say which request failed.
                        mView.showError(code, message);
                    }
                })
        );
    }
}
