/*
 * Drives an order confirmation screen: it loads order details, submits a return of the
 * confirmation and, for payment, first shows a dialog to pick a method and then sends the matching
 * payment request. Every request goes through api.createService(), the RxUtil transformers and a
 * CommonSubscriber, is registered with addSubscribe, and reports failures through mView.showError.
 * member_id and id are passed on unchanged to each call.
 */
package com.example.privateorder.Presenter.UserHomeOrderConfirmation;

import android.view.View;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsBean;
import com.example.privateorder.View.SubmitOrderDialog;
import com.example.privateorder.View.UserHomeOrderPayDialog;

import java.util.List;

public class UserHomeOrderConfirmationPresenter extends RXPresenter<UserHomeOrderConfirmationContract.View> implements UserHomeOrderConfirmationContract.Presenter {
    @Override
    public void setConfirmPaymentOkMsg(String member_id, String id) {
        UserHomeOrderPayDialog userHomeOrderPayDialog = new UserHomeOrderPayDialog(mContext);
        // The listener dismisses the dialog before branching, so any choice closes it. An i of 1
        // sends the Alipay request with type "2", an i of 2 sends the WeChat request with type
        // "1", and any other value sends nothing.
        userHomeOrderPayDialog.setListener((view, i) -> {
            userHomeOrderPayDialog.dismiss();
            if (i == 1) {
//支付宝
                Alipay(member_id, id, "2");
            } else if (i == 2) {
//微信
                WX_pay_order(member_id, id, "1");
            }
        });
        userHomeOrderPayDialog.show();

    }

    @Override
    public void setConfirmPaymentNoMsg(String member_id, String id) {
        // The literal "3" is always sent as the type for this request; it does not come from the
        // caller.
        addSubscribe(api.createService().setBackConfirmationMsg(member_id, id, "3").compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<List<NullBean>>(mContext) {
                    @Override
                    protected void _onNext(List<NullBean> list) {
                        // On success a dialog takes the place of a direct callback.
                        // mView.getConfirmPaymentNoBean runs only from this dialog's listener,
                        // which also dismisses it, and it receives the view passed to that
                        // listener.
                        SubmitOrderDialog submitOrderDialog = new SubmitOrderDialog(mContext);
                        submitOrderDialog.setTvOk("联系客服");
                        submitOrderDialog.setTvMsg("退回确认函提交成功");
                        submitOrderDialog.setListener(v -> {
                            submitOrderDialog.dismiss();
                            mView.getConfirmPaymentNoBean(list, v);
                        });
                        submitOrderDialog.setVisibility(View.VISIBLE);
                        submitOrderDialog.show();
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }

    @Override
    public void setOrderDetailsMsg(String member_id, String id) {
        addSubscribe(api.createService().setOrderDetailsMsg(member_id, id).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<OrderDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(OrderDetailsBean orderDetailsBean) {
                        mView.getOrderDetailsBean(orderDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
//微信支付
private void WX_pay_order(String member_id, String id, String type) {
    // Sends the WeChat payment request with the type chosen in setConfirmPaymentOkMsg and passes
    // the parsed WXRespBean straight to the view.
    addSubscribe(api.createService().setWXConfirmPaymentOkMsg(member_id, id, type).compose(RxUtil.rxSchedulerHelper())
            .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<WXRespBean>(mContext) {
                @Override
                protected void _onNext(WXRespBean bean) {
                    mView.getWXConfirmPaymentBean(bean);

                }

                @Override
                protected void _onError(int code, String errorMsg) {
                    mView.showError(code, errorMsg);
                }
            }));
}

    private void Alipay(String member_id, String id, String type) {
        // Follows the same flow as the WeChat request, but the response body is typed as a String
        // and handed to the view unchanged.
        addSubscribe(api.createService().setAlipayConfirmPaymentOkMsg(member_id, id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<String>(mContext) {
                    @Override
                    protected void _onNext(String string) {
                        mView.getAlipayConfirmPaymentBean(string);

                    }

                    @Override
                    protected void _onError(int code, String errorMsg) {
                        mView.showError(code, errorMsg);
                    }
                }));
    }
}
