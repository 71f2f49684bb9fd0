/*
 * Turns the deposit-screen requests into API calls and sends each response or error back to the
 * view. Every call goes through api.createService() and RxUtil's scheduler and result
 * transformers, and is registered with addSubscribe. Its CommonSubscriber passes the bean to the
 * matching View method in _onNext, or the code and message to showError in _onError. The
 * management fee request starts no call by itself: it shows a payment-choice dialog, and only that
 * dialog's listener calls one of the two private payment methods.
 */
package com.example.privateorder.Presenter.MerchantSecurityDepositActivityRefund;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;
import com.example.privateorder.View.UserHomeOrderPayDialog;

import java.util.List;

public class MerchantSecurityDepositActivityRefundPresenter extends RXPresenter<MerchantSecurityDepositActivityRefundContract.View> implements MerchantSecurityDepositActivityRefundContract.Presenter {
    @Override
    public void setMerchantManagementFeeMsg(final String shop_id, final String price, final String content) {
        final UserHomeOrderPayDialog dialog = new UserHomeOrderPayDialog(mContext);
        // The listener dismisses the dialog before it checks position, so the dialog closes on any
        // choice; a position other than 1 or 2 closes it without sending a request.
        dialog.setListener((view, position) -> {
            dialog.dismiss();
            // Position 1 pays by Alipay and position 2 by WeChat. Both pass price_type "2", and
            // only pay_type differs ("2" for Alipay, "1" for WeChat). For example, choosing 2 with
            // price "100" calls WX_pay_order(shop_id, "100", "2", "1", content).
            if (position==1){
                Aplpay_pay_order(shop_id,price,"2","2",content);
            } else if (position==2){
                WX_pay_order(shop_id,price,"2","1",content);
            }
        });
        dialog.show();
    }
    @Override
    public void setMerchantAlipayStatusMsg(String shop_id) {
        // The shop's Alipay status goes to getMerchantAlipayStatusBean; a failure reaches
        // showError instead.
        addSubscribe(api.createService().setMerchantAlipayStatusMsg(shop_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<MerchantAlipayStatusBean>(mContext) {
                    @Override
                    protected void _onNext(MerchantAlipayStatusBean bean) {
                        mView.getMerchantAlipayStatusBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    @Override
    public void setMerchantReturnBondMsg(String shop_id, String reason) {
        // The refund reply is a List<NullBean>, which is handed to getMerchantReturnBondBean
        // unchanged.
        addSubscribe(api.createService().setMerchantReturnBondMsg(shop_id, reason)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getMerchantReturnBondBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    /**
     * Called only from the fee dialog listener, which supplies price_type and pay_type as fixed
     * strings. The WXRespBean reply goes to geWXtMerchantManagementFeeBean.
     */
    private void WX_pay_order(String shop_id, String price, String price_type, String pay_type, String content) {
        addSubscribe(api.createService().setWXMerchantManagementFeeMsg(shop_id, price, price_type, pay_type, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WXRespBean>(mContext) {
                    @Override
                    protected void _onNext(WXRespBean bean) {
                        mView.geWXtMerchantManagementFeeBean(bean);
                    }
                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    /**
     * The Alipay counterpart of WX_pay_order: it takes the same five arguments, but its reply is a
     * plain String passed to getAplpayMerchantManagementFeeBean.
     */
    private void Aplpay_pay_order(String shop_id, String price, String price_type, String pay_type, String content) {
        addSubscribe(api.createService().setAlipayMerchantManagementFeeMsg(shop_id, price, price_type, pay_type, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.getAplpayMerchantManagementFeeBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }
}
