/*
 * Requests a shop's invitation code and hands the returned MerchantInvitationCodeBean to the view,
 * or reports the failure through mView.showError. The call goes through the usual chain: a service
 * from api.createService(), the RxUtil scheduler transformer and then the result transformer, and
 * a CommonSubscriber registered with addSubscribe.
 */
package com.example.privateorder.Presenter.MerchantInvitationCode;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

public class MerchantInvitationCodePresenter extends RXPresenter<MerchantInvitationCodeContract.View> implements
        MerchantInvitationCodeContract.Presenter {
    /**
     * The shop_id goes to the request unchanged; nothing here checks it.
     */
    @Override
    public void setMerchantInvitationMsg(String shop_id) {
        addSubscribe(api.createService()
                .setMerchantInvitationMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantInvitationCodeBean>(mContext) {
                    // Only the whole bean is forwarded, and the view reads mycode and code_img
                    // from it; this presenter reads neither field.
                    @Override
                    protected void _onNext(MerchantInvitationCodeBean bean) {
                        mView.getMerchantInvitationBean(bean);

                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
