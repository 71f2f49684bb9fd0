/*
 * Handles the customer-service edit screen: it loads an entry's details, saves its name and image,
 * uploads an image and deletes the entry. Each call goes through api.createService() and RxUtil's
 * transformers and is registered with addSubscribe. Results go to the matching View callback and
 * errors go to showError. Deletion works differently: it first builds and shows a confirmation
 * dialog and sends the request only when the confirm button is pressed.
 */
package com.example.privateorder.Presenter.ModifyCustomerService;

import android.view.View;

import com.example.privateorder.Api.api;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.R;
import com.example.privateorder.View.LogoutDialog;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModifyCustomerServicePresenter extends RXPresenter<ModifyCustomerServiceContract.View> implements ModifyCustomerServiceContract.Presenter {
    @Override
    public void setCustomerServiceDetailsMsg(String shop_id, String service_id) {
        // The details request uses the one-argument CommonSubscriber, as the upload does; saving
        // and deleting pass true as a second argument.
        addSubscribe(api.createService().setCustomerServiceDetailsMsg(shop_id,service_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CustomerServiceDetailsBean>(mContext) {
                    @Override
                    protected void _onNext(CustomerServiceDetailsBean bean) {
                        mView.getCustomerServiceDetailsBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    @Override
    public void setModifyCustomerServiceMsg(String shop_id, String service_id, String shop_name, String shop_img) {
        // All four arguments go to the API unchanged; shop_img is a string here, not a multipart
        // part as in the upload.
        addSubscribe(api.createService().setModifyCustomerServiceMsg(shop_id, service_id,shop_name, shop_img)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext,true) {
                    @Override
                    protected void _onNext(List<NullBean> bean) {
                        mView.getModifyCustomerServiceBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    @Override
    public void seUpLoadImgMsg(RequestBody id, MultipartBody.Part file) {
        // The id and file part are forwarded as they are, and the resulting UpLoadImgBean goes to
        // geUpLoadImgBean.
        addSubscribe(api.createService().seUpLoadImgMsg(id, file)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpLoadImgBean>(mContext) {
                    @Override
                    protected void _onNext(UpLoadImgBean bean) {
                        mView.geUpLoadImgBean(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        mView.showError(code, msg);
                    }
                }));
    }

    @Override
    public void setCustomerServiceDeteleMsg(final String shop_id, final String service_id) {
        // The dialog gets its cancel label, title, confirm label, colour and both listeners before
        // show() is called at the end, so calling this method sends nothing by itself.
        final LogoutDialog logoutDialog = new LogoutDialog(mContext);
        logoutDialog.setNoStr("取消");
        // Cancel only dismisses the dialog, so no request is made and no view callback runs.
        logoutDialog.setNoOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.setTltMsg("是否要删除");
        logoutDialog.setYesStr("删除");
        // This passes a colour resource id rather than a resolved colour value; LogoutDialog
        // decides how to use it.
        logoutDialog.setYesTextColor(R.color.dialog_text_ok);
        logoutDialog.setYesOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so it is already gone if the
                // call fails. shop_id and service_id are declared final so that this anonymous
                // listener can read them.
                logoutDialog.dismiss();
                addSubscribe(api.createService().setCustomerServiceDeteleMsg(shop_id, service_id)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<List<NullBean>>(mContext,true) {
                            @Override
                            protected void _onNext(List<NullBean> bean) {
                                // A successful deletion hands the returned List<NullBean> to
                                // getCustomerServiceDeteleBean.
                                mView.getCustomerServiceDeteleBean(bean);
                            }

                            @Override
                            protected void _onError(int code, String msg) {
                                mView.showError(code, msg);
                            }
                        }));
            }
        });
        logoutDialog.show();
    }
}
