/*
 * Issues the two shop requests through api.createService() and runs each through the same two
 * RxUtil transformers. The outcome is routed to the attached view: data goes to the matching get
 * callback, and failures go to showError with a code and message. Each subscription is handed to
 * addSubscribe so the base RXPresenter keeps it.
 */
package com.example.privateorder.Presenter.MerchantModifyAlipay;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;

import java.util.List;

public class MerchantModifyAlipayPresenter extends RXPresenter<MerchantModifyAlipayContract.View> implements MerchantModifyAlipayContract.Presenter {


    /**
     * 商家查看支付宝信息
     */
    @Override
    public void setMerchantAlipayStatusMsg(String shop_id) {
        // mView and mContext come from RXPresenter, and mView is used without a null check, so the
        // view must be attached before this call and must still be attached when a result arrives.
        addSubscribe(api.createService().setMerchantAlipayStatusMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantAlipayStatusBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantAlipayStatusBean bean) {
                        mView.getMerchantAlipayStatusBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }

    /**
     * 动态申请绑定支付宝
     */
    @Override
    public void setMerchantAlipayBindingMsg(String shop_id, String ali_name, String ali_user) {
        // Same pipeline as the status request; the only difference is the extra true passed to
        // CommonSubscriber, whose meaning lies in that class.
        addSubscribe(api.createService().setMerchantAlipayBindingMsg(shop_id,ali_name,ali_user)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext,true) {
                    @Override
                    protected void _onNext(List<NullBean> nullBeans) {
                        mView.getMerchantAlipayBindingBean(nullBeans);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));

    }
}
