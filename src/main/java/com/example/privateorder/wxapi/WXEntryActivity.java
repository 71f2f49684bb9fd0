/*
 * Handles the result WeChat returns after a login authorization request. The WeChat SDK passes the
 * result to onResp, and on success the authorization code goes to the presenter. The presenter
 * answers through getWxAuthBean. Status 200 opens the account-binding screen with the WeChat
 * openid. Status 202 stores the member profile through SPCommon, then signs into the Hyphenate
 * chat client before opening the user main screen. EMCusername carries the chat username from
 * getWxAuthBean to EMCLogin, so it must be set before EMCLogin runs.
 */
package com.example.privateorder.wxapi;

import android.content.Intent;
import android.util.Log;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.WXEntry.WXEntryBean;
import com.example.privateorder.Presenter.WXEntry.WXEntryContract;
import com.example.privateorder.Presenter.WXEntry.WXEntryPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.BindLoginActivity;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity<WXEntryPresenter> implements IWXAPIEventHandler,
        WXEntryContract.View {

    // response type of a WeChat login (SendAuth) request
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    /**
     * SDK handle created in initEventAndData. onNewIntent also uses it, so it must exist before a
     * new intent is delivered.
     */
    private IWXAPI api;
    /**
     * Chat username saved by getWxAuthBean for EMCLogin, which uses it as both the login name and
     * the password.
     */
    private String EMCusername;

    @Override
    public void initEventAndData() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Passes the launching intent to the SDK, which calls back onReq or onResp on this
        // handler.
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest WeChat result when
        // this activity instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXEntryActivity", "onReq: ");
    }

    @Override
    public void onResp(BaseResp baseResp) {

        Log.d("WXEntryActivity", "onResp");

        // Only login responses are processed; any other response type just closes the activity.
        switch (baseResp.getType()) {
            case RETURN_MSG_TYPE_LOGIN:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意
                        SendAuth.Resp wxResp = (SendAuth.Resp) baseResp;
                        Log.d("WXEntryActivity", "onResp: -----------");
                        // The activity stays open after this, waiting for the presenter to answer
                        // through getWxAuthBean.
                        mPresenter.setWxAuthMsg(wxResp.code);
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        Log.d("WXEntryActivity", "onResp: ------------2");
                        ToastUtil.show("取消");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用户拒绝授权
                        Log.d("WXEntryActivity", "onResp: ------------4");
                        ToastUtil.show("拒绝授权");
                        finish();
                        break;
                    // Other error codes close the activity without showing a toast.
                    default:
                        finish();
                        break;
                }
                break;
           default:
                finish();
                break;
        }
    }

    @Override
    public void getWxAuthBean(WXEntryBean entryBean) {
        if (entryBean != null) {
            // Only statuses 200 and 202 are acted on. Any other status, or a null bean, leaves the
            // activity open without navigating.
            if (entryBean.getCodes() == 200) {
                startActivity(new Intent(mContext, BindLoginActivity.class)
                        .putExtra("openid", entryBean.getAccess_token().getOpenid()));
                finish();
            } else if (entryBean.getCodes() == 202) {
                SPCommon.setString("member_id", entryBean.getMember_id());
                SPCommon.setString("headpic", entryBean.getHeadpic());
                SPCommon.setString("nickname", entryBean.getNickname());
                SPCommon.setString("easemob_username", entryBean.getEasemob_username());
                EMCusername = entryBean.getEasemob_username();
                // An existing chat session is logged out first, and the new login starts only from
                // logout's onSuccess, so the two calls never overlap. A failed logout shows the
                // SDK message and closes the activity.
                if (EMClient.getInstance().isLoggedInBefore()) {
                    EMClient.getInstance().logout(true, new EMCallBack() {

                        @Override
                        public void onSuccess() {
                            EMCLogin();
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.show(s);
                            finish();
                        }
                    });
                } else {
                    EMCLogin();
                }
            }
        }
    }

    public void EMCLogin() {
        // The same value is passed as username and password.
        EMClient.getInstance().login(EMCusername, EMCusername, new EMCallBack() {

            @Override
            public void onSuccess() {
                startActivity(new Intent(WXEntryActivity.this, UserMainActivity.class));
                finish();
            }

            @Override
            public void onProgress(int i, String s) {
                Log.d("onProgress", "onError: *****************status");
            }

            @Override
            public void onError(int i, String s) {
                Log.d("onError", "onError: *-------error" + s);
                // The toast and finish are posted to the UI thread, whatever thread delivers this
                // callback.
                runOnUiThread(() -> {
                    ToastUtil.show(s);
                    finish();
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout shown while the authorization result is being processed.
        return R.layout.activity_wxentry;
    }
}
