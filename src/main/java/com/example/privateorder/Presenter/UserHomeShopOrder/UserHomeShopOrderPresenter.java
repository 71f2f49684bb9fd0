/*
 * Drives the order page through three server requests and one local dialog. These load the order
 * details, ask the server to price a quantity with points deduction, and submit the order. Each
 * request uses the same pipeline, sends its reply to a matching view callback, and sends failures
 * to showError. No call order is enforced, so repeated calls each start a separate request. The
 * dialog method does no network work and tells the view through getShowDialogBean only after the
 * user confirms.
 */
package com.example.privateorder.Presenter.UserHomeShopOrder;

import android.view.View;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.View.SubmitOrderDialog;

public class UserHomeShopOrderPresenter extends RXPresenter<UserHomeShopOrderContract.View> implements UserHomeShopOrderContract.Presenter {
    @Override
    public void setSubmitOrderMsg(String member_id, String product_id, String number, String integral_status, String address_id) {
        // All five arguments are forwarded unchanged as Strings, and integral_status and
        // address_id are not checked here.
        addSubscribe(api.createService().setSubmitOrderMsg(member_id, product_id, number, integral_status, address_id)
                .compose(RxUtil.rxSchedulerHelper())//在UI线程中done
                .compose(RxUtil.handleResult())//处理by服务器错误
                .subscribeWith(new CommonSubscriber<SubmitOrderBean>(mContext) {
                    @Override
                    protected void _onNext(SubmitOrderBean submitOrderBean) {
                        mView.getSubmitOrderBean(submitOrderBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setHomeOrderMsg(String member_id, int product_id, int number) {
        // Unlike submission, product_id and number go to this endpoint as ints.
        addSubscribe(api.createService().setHomeOrderMsg(member_id, product_id, number)
                .compose(RxUtil.rxSchedulerHelper())//在UI线程中done
                .compose(RxUtil.handleResult())//处理by服务器错误
                .subscribeWith(new CommonSubscriber<UserHomeShopOrderBean>(mContext) {
                    @Override
                    protected void _onNext(UserHomeShopOrderBean userHomeShopOrderBean) {
                        mView.getHomeOrderBean(userHomeShopOrderBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setDeductionIntegralMsg(String member_id, String price, String number) {
        // The call goes to the price-calculation endpoint, and its reply is read as a
        // DeductionIntegralBean holding postage and total.
        addSubscribe(api.createService().setPriceCalculationMsg(member_id, price, number)
                .compose(RxUtil.rxSchedulerHelper())//在UI线程中done
                .compose(RxUtil.handleResult())//处理by服务器错误
                .subscribeWith(new CommonSubscriber<DeductionIntegralBean>(mContext) {
                    @Override
                    protected void _onNext(DeductionIntegralBean deductionIntegralBean) {
                        mView.getDeductionIntegralBean(deductionIntegralBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.showError(code, message);
                    }
                }));
    }

    @Override
    public void setShowDialogMsg() {
        // A new dialog is built on mContext on each call, so repeated calls stack separate
        // dialogs.
        SubmitOrderDialog submitOrderDialog = new SubmitOrderDialog(mContext);
        submitOrderDialog.setTvOk("我知道了");
        // The message contains explicit \n breaks that split it across lines.
        submitOrderDialog.setTvMsg("订单提交成功，请沟通客服\n确认设计方案，耐心等待客服上传确认函后，前往我的待付款\n订单中完成支付。");
        // Dismisses before notifying the view, so whatever the view does next runs after the
        // dialog has closed.
        submitOrderDialog.setListener(v -> {
            submitOrderDialog.dismiss();
            mView.getShowDialogBean();
        });
        // Set before show() so the dialog is first displayed with this setting already applied.
        submitOrderDialog.setVisibility(View.GONE);
        submitOrderDialog.show();
    }
}
