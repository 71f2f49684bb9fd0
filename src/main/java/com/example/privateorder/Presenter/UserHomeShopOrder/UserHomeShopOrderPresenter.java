package com.example.privateorder.Presenter.UserHomeShopOrder;

import android.view.View;

import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.View.SubmitOrderDialog;

/**
 * Presenter for the order screen; each request goes through the same scheduler and result-handling
 * chain.
 */
public class UserHomeShopOrderPresenter extends RXPresenter<UserHomeShopOrderContract.View> implements UserHomeShopOrderContract.Presenter {
    @Override
    public void setSubmitOrderMsg(String product_id, String member_id, String number, String address_id, String remark) {
        addSubscribe(api.createService().setSubmitOrderMsg(product_id, member_id, number, address_id, remark)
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
    public void setHomeOrderMsg(String product_id, int member_id, int number) {
        addSubscribe(api.createService().setHomeOrderMsg(product_id, member_id, number)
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
    public void setDeductionIntegralMsg(String pay_integral_type, String member_id, String product_id) {
        // Method names differ: setDeductionIntegralMsg calls the price-calculation endpoint
        // setPriceCalculationMsg.
        addSubscribe(api.createService().setPriceCalculationMsg(pay_integral_type, member_id, product_id)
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
        // The dialog is built from mContext, so the presenter must be attached to a live context
        // before this call.
        SubmitOrderDialog submitOrderDialog = new SubmitOrderDialog(mContext);
        submitOrderDialog.setTvOk("我知道了");
        submitOrderDialog.setTvMsg("订单提交成功，请沟通客服\n确认设计方案，耐心等待客服上传确认函后，前往我的待付款\n订单中完成支付。");
        // Dismiss comes before the view callback so the dialog is already closed when the view
        // reacts.
        submitOrderDialog.setListener(v -> {
            submitOrderDialog.dismiss();
            mView.getShowDialogBean();
        });
        // Called before show() so the dialog appears with that part already hidden and a single
        // confirm button visible.
        submitOrderDialog.setVisibility(View.GONE);
        submitOrderDialog.show();
    }
}
