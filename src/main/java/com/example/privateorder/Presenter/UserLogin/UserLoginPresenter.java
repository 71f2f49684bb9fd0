/*
 * Drives the login screen's requests: a verification code request and a login-or-register request
 * whose results go to the two View callbacks, a WeChat authorization request, and a multi-step
 * Alipay login. The Alipay path fetches an info string from the server and runs AuthTask on a new
 * thread. It then sends the returned auth code back to the server, and either opens the bind
 * screen or stores the member fields and signs in to EMClient before opening UserMainActivity.
 * Server failures go to showError, and each network call passes through the same two RxUtil
 * transformers and is registered through addSubscribe.
 */
package com.example.privateorder.Presenter.UserLogin;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.example.privateorder.Api.api;
import com.example.privateorder.Mvp.CommonSubscriber;
import com.example.privateorder.Mvp.RXPresenter;
import com.example.privateorder.Mvp.RxUtil;
import com.example.privateorder.Ui.Login.BindLoginActivity;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class UserLoginPresenter extends RXPresenter<UserLoginContract.View> implements UserLoginContract.Presenter {

    @Override
    public void setUserLoginVerificationCodeMsg(String member_mobile) {
        addSubscribe(api.createService()
                .setUserLoginVerificationCodeMsg(member_mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserLoginBean>(mContext) {
                    @Override
                    protected void _onNext(UserLoginBean bean) {
                        mView.getUserLoginVerificationCodeBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setUserLoginAndRegisterMsg(String member_mobile, String captcha, String information_recommendCode) {
        // The two trailing empty strings are fixed arguments of the service call; only the mobile
        // number, captcha and recommend code come from the caller.
        addSubscribe(api.createService()
                .setUserLoginAndRegisterMsg(member_mobile,captcha, information_recommendCode,"","")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserLoginBean>(mContext) {
                    @Override
                    protected void _onNext(UserLoginBean bean) {
                        mView.getUserLoginAndRegisterBean(bean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }

    @Override
    public void setWXLogin() {
        final String WXScope = "snsapi_userinfo";
        final String WXState = "wechat_sdk_demo_test";
        final String mAppId = "YOUR_WECHAT_APP_ID";

        IWXAPI mWXApi = WXAPIFactory.createWXAPI(mContext,mAppId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = WXScope;
        req.state = WXState;
        // sendReq only sends the authorization request; this method does not receive the reply and
        // makes no view callback.
        mWXApi.sendReq(req);
    }

    @Override
    public void setAlipayLoginMsg(Activity activity) {
        // The first request returns the info string that AuthTask needs, so the client-side
        // authorization starts only after it succeeds, and a failure here goes to showError.
        addSubscribe(api.createService().getAlipayLoginCode()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mContext) {
                    // AuthTask.authV2 is called on a new thread, and its result map is delivered
                    // on the main thread, where the next steps start activities.
                    @Override
                    protected void _onNext(String bean) {
                        //根据获取的info异步获取authResult数据
                        Observable.create(ObservableEmitter ->ObservableEmitter.onNext(new AuthTask(activity).authV2(bean, true)))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(v -> {
                                    // The emitted value is cast to Map<String, String> so that
                                    // AuthResult can read the status, result code and auth code
                                    // from it.
                                    AuthResult authResult = new AuthResult((Map<String, String>) v, true);
                                String resultStatus = authResult.getResultStatus();
                                // Only when the status is "9000" and the result code is "200" is
                                // the auth code sent to the server. Any other outcome ends the
                                // flow with no view callback or message.
                                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                                    addSubscribe(api.createService().setAlipayLoginMsg(authResult.getAuthCode())
                                            .compose(RxUtil.rxSchedulerHelper())
                                            .compose(RxUtil.handleResult())
                                            .subscribeWith(new CommonSubscriber<AlipayBean>(mContext) {
                                                @Override
                                                protected void _onNext(AlipayBean bean) {
                                                    // Code 200 opens BindLoginActivity with the returned
                                                    // ali_openid and finishes this activity, and 202
                                                    // stores the member fields and signs in to EMClient.
                                                    // Any other code does nothing.
                                                    if(bean.getCodes()==200){
                                                        activity.startActivity(new Intent(mContext, BindLoginActivity.class).putExtra("ali_openid",bean.getAli_openid()));
                                                        activity.finish();
                                                    }else if(bean.getCodes()==202){
                                                        // These values are written before the chat login
                                                        // starts, so they stay stored even if that login
                                                        // fails.
                                                        SPCommon.setString("member_id",bean.getMember_id());
                                                        SPCommon.setString("headpic",bean.getHeadpic());
                                                        SPCommon.setString("nickname",bean.getNickname());
                                                        SPCommon.setString("easemob_username",bean.getEasemob_username());

                                                        // If an EMClient session exists, it is logged out
                                                        // first, and EMCLogin runs only from the logout
                                                        // success callback so the new login starts after
                                                        // logout completes. A logout error only shows a
                                                        // toast and leaves the user on this screen.
                                                        if(EMClient.getInstance().isLoggedInBefore()){
                                                            EMClient.getInstance().logout(true, new EMCallBack() {
                                                                @Override
                                                                public void onSuccess() {
                                                                    EMCLogin(activity,bean.getEasemob_username());
                                                                }

                                                                @Override
                                                                public void onProgress(int progress, String status) {
                                                                }

                                                                @Override
                                                                public void onError(int code, String message) {
                                                                    ToastUtil.show(message);
                                                                }
                                                            });
                                                        }else {
                                                            EMCLogin(activity,bean.getEasemob_username());
                                                        }

                                                    }
                                                }

                                                @Override
                                                protected void _onError(int code,String message) {
                                                    // A failed auth-code request reaches the view
                                                    // through showError, unlike an AuthTask result that
                                                    // fails the status check.
                                                    mView.showError(code,message);
                                                }
                                            }));
                                }
                            });
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        mView.showError(code,message);
                    }
                }));
    }
    /**
     * Logs in to EMClient, passing easemob_username as both arguments. On success it opens
     * UserMainActivity and finishes the given activity; progress and errors are only written to
     * the log, so a failed login leaves the user on the current screen.
     */
    public void EMCLogin(Activity activity, String easemob_username) {
        EMClient.getInstance().login(easemob_username,easemob_username,new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                activity.startActivity(new Intent(activity, UserMainActivity.class));
                activity.finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("onProgress", "onError: *****************status");
            }

            @Override
            public void onError(int code, String message) {
                Log.d("onError", "onError: *-------error"+message);
            }
        });
    }
}
