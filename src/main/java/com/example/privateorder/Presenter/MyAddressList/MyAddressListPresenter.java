/*
 * Loads a user's address list from the server and hands it to the view, using the same RxUtil
 * composition and CommonSubscriber routing as the other presenters here.
 */
package com.example.privateorder.Presenter.MyAddressList;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MyAddressListPresenter extends RXPresenter<MyAddressListContract.View> implements MyAddressListContract.Presenter {


    @Override
    public void setAddressListMsg(String user_id) {
        addSubscribe(api.createService().setAddressListMsg(user_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<MyAddressListBean>>(mContext) {
                    @Override
                    protected void _onNext(List<MyAddressListBean> list) {
                        // The list is passed on as received, with no filtering or sorting in this
                        // presenter.
                        mView.getAddressListBean(list);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // Failures reach the view only through showError, with the code and
                        // message given by CommonSubscriber.
                        mView.showError(code, message);
                    }
                })
        );
    }
}
