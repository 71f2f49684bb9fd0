/*
 * Changes a shop's management fee by first asking the user how to pay and then sending the fee
 * request through the chosen channel; it also fetches the shop's Alipay status.
 * setMerchantManagementFeeMsg sends nothing itself: it shows a UserHomeOrderPayDialog, and the
 * dialog's listener calls either Aplpay_pay_order or WX_pay_order. These two take the same
 * arguments but call different service methods and report to different view callbacks. All
 * requests run through the RxUtil scheduler and result transformers, and a failure ends in
 * mView.showError.
 */
package com.example.privateorder.Presenter.MerchantManagementFeeModifty;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;
import com.example.privateorder.View.UserHomeOrderPayDialog;

public class MerchantManagementFeeModiftyPresenter extends RXPresenter<MerchantManagementFeeModiftyContract.View> implements
        MerchantManagementFeeModiftyContract.Presenter {

    @Override
    public void setMerchantManagementFeeMsg(String shop_id, String price, String content) {
        // The listener captures shop_id, price and content and uses them only after the user picks
        // a payment type.
        UserHomeOrderPayDialog dialog = new UserHomeOrderPayDialog(mContext);
        // 1 = Alipay, 2 = WeChat Pay
        dialog.setListener((view, payType) -> {
            // The dialog closes before the switch, so it is gone even when payType matches neither
            // case and no request is sent.
            dialog.dismiss();
            switch (payType) {
                case 1:
                    // Both channels send price_type "1"; only pay_type differs, being "2" here for
                    // Alipay and "1" in the next case for WeChat.
                    Aplpay_pay_order(shop_id, price, "1", "2", content);
                    break;
                case 2:
                    WX_pay_order(shop_id, price, "1", "1", content);
                    break;
            }
        });
        dialog.show();
    }

    @Override
    public void setMerchantAlipayStatusMsg(String shop_id) {
        addSubscribe(api.createService()
                .setMerchantAlipayStatusMsg(shop_id)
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
     * price_type and pay_type are the fixed strings from the dialog listener.
     */
    private void WX_pay_order(String shop_id, String price, String price_type, String pay_type, String content) {
        // The WXRespBean reply goes to getWXMerchantManagementFeeBean unchanged, and this
        // presenter does not start a WeChat payment itself.
        addSubscribe(api.createService()
                .setWXMerchantManagementFeeMsg(shop_id, price, price_type, pay_type, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WXRespBean>(mContext) {
                    @Override
                    protected void _onNext(WXRespBean bean) {
                        mView.getWXMerchantManagementFeeBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }

    private void Aplpay_pay_order(String shop_id, String price, String price_type, String pay_type, String content) {
        // The Alipay reply arrives as a String and goes to getAplpayMerchantManagementFeeBean as
        // it is, leaving any use of it to the view.
        addSubscribe(api.createService()
                .setAlipayMerchantManagementFeeMsg(shop_id, price, price_type, pay_type, content)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String bean) {
                        mView.getAplpayMerchantManagementFeeBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        mView.showError(code, error);
                    }
                }));
    }
}
