/*
 * Runs a phone-number login and registration screen. The user enters an 11-character phone number,
 * requests a code and submits it with an optional invitation code. The presenter does the requests
 * and calls back getUserLoginVerificationCodeBean or getUserLoginAndRegisterBean. After a
 * successful login, the member id and head picture are saved to SPCommon. The Hyphenate chat
 * client is then logged out if it has an earlier session, and logged in again. UserMainActivity
 * opens only after that chat login succeeds.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.UserLogin.UserLoginBean;
import com.example.privateorder.Presenter.UserLogin.UserLoginContract;
import com.example.privateorder.Presenter.UserLogin.UserLoginPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.CountDownTimerUtils;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * 用户登陆
 */

public class UserLoginActivity extends BaseActivity<UserLoginPresenter> implements UserLoginContract.View {

    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.mEtVerificationCode)
    EditText mEtVerificationCode;
    @BindView(R.id.mTvVerificationCode)
    TextView mTvVerificationCode;
    @BindView(R.id.llVerificationCode)
    LinearLayout llVerificationCode;
    @BindView(R.id.mEtInvitationCode)
    EditText mEtInvitationCode;
    @BindView(R.id.llInvitationCode)
    LinearLayout llInvitationCode;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.mTvShop)
    TextView mTvShop;
    @BindView(R.id.WeChatLogin)
    TextView WeChatLogin;
    @BindView(R.id.AlipayLogin)
    TextView AlipayLogin;
    @BindView(R.id.mIvRegistrationAgreement)
    ImageView mIvRegistrationAgreement;
    @BindView(R.id.mTvRegistrationAgreement)
    TextView mTvRegistrationAgreement;
    @BindView(R.id.mTvRegistrationPrivacy)
    TextView mTvRegistrationPrivacy;
    @BindView(R.id.llRegistrationAgreement)
    LinearLayout llRegistrationAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initEventAndData() {
        // The agreement box starts ticked, so the login check on it passes unless the user unticks
        // it.
        if (!mIvRegistrationAgreement.isSelected()) {
            mIvRegistrationAgreement.setSelected(true);
        }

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
    public void showError(int errorCode, String msg) {
        // A null or empty message shows nothing, and errorCode is ignored here.
        if (!TextUtils.isEmpty(msg))
            ToastUtil.show(msg);
    }

    @OnClick({R.id.WeChatLogin, R.id.AlipayLogin, R.id.mTvVerificationCode, R.id.mTvLogin,
            R.id.mTvShop, R.id.mIvRegistrationAgreement, R.id.mTvRegistrationAgreement, R.id.mTvRegistrationPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.WeChatLogin:
                mPresenter.setWXLogin();
                break;
            case R.id.AlipayLogin:
                mPresenter.setAlipayLoginMsg(this);
                break;
            case R.id.mTvVerificationCode://发送验证码
                // Only the length is checked, so any 11 characters are sent to the presenter as
                // typed.
                if (mEtPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                mPresenter.setUserLoginVerificationCodeMsg(mEtPhone.getText().toString());
                break;
            case R.id.mTvLogin://登陆/注册
                // Checks run in order: phone length, a non-empty code, then the agreement box. The
                // first failure shows a toast and returns before the presenter is called. The
                // invitation code may be empty.
                if (mEtPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                if (!mIvRegistrationAgreement.isSelected()) {
                    ToastUtil.show("请勾选同意");
                    return;
                }
                mPresenter.setUserLoginAndRegisterMsg(mEtPhone.getText().toString(), mEtVerificationCode.getText().toString(),
                        mEtInvitationCode.getText().toString());
                break;
            case R.id.mTvShop://店主登陆
                // The "name" extra carries this activity's name. Calling finish removes this
                // screen, so Back from the merchant screen does not return here.
                startActivity(new Intent(UserLoginActivity.this, MerchantLoginActivity.class).putExtra("name", "UserLoginActivity"));
                finish();
                break;
            case R.id.mIvRegistrationAgreement:
                // Inverts the selected state, which is the flag the login check reads.
                if (!mIvRegistrationAgreement.isSelected()) {
                    mIvRegistrationAgreement.setSelected(true);
                } else {
                    mIvRegistrationAgreement.setSelected(false);
                }
                // falls through: toggling also opens the agreement page
            case R.id.mTvRegistrationAgreement://注册协议
                // The "member" extra is set to true for the agreement page.
                startActivity(new Intent(this, ProtocolActivity.class).putExtra("member", true));
                break;
            case R.id.mTvRegistrationPrivacy://隐私政策
                startActivity(PrivacyPolicyActivity.class);
                break;
        }

    }

    @Override
    public void getUserLoginVerificationCodeBean(UserLoginBean bean) {
        // This runs only after the presenter reports the code was sent. The code button counts
        // down 60000 ms in 1000 ms steps, which gives 60 ticks.
        new CountDownTimerUtils(mTvVerificationCode, 60000L, 1000L).start();
        ToastUtil.show("验证码发送成功");
    }

    @Override
    public void getUserLoginAndRegisterBean(final UserLoginBean bean) {
        // Both values are saved before the chat login, so they stay stored even if the chat login
        // fails.
        SPCommon.setString("member_id", bean.member_id);
        SPCommon.setString("chat_img", bean.headpic);
        // An earlier chat session is logged out first, and the login starts only from the logout's
        // onSuccess. If the logout fails, a toast shows and no chat login is tried.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMCLogin();
                }

                @Override
                public void onError(int code, String error) {
                    ToastUtil.show(error);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            EMCLogin();
        }
    }

    /**
     * Reads the phone field at call time and passes it as both the username and password of the
     * chat login. The field must still hold the number that was just used for the server login.
     */
    public void EMCLogin() {
        // 调用sdk登录方法登录聊天服务器
        EMClient.getInstance().login(mEtPhone.getText().toString(), mEtPhone.getText().toString(), new EMCallBack() {
            // 登陆成功
            @Override
            public void onSuccess() {
                // Leaving for the main screen happens only on chat login success. On failure the
                // user stays on this screen and can retry.
                startActivity(new Intent(UserLoginActivity.this, UserMainActivity.class));
                finish();
            }

            // 登陆失败
            @Override
            public void onError(int code, String error) {
                Log.d("onError", "onError: *-------error" + error);
                // The toast is posted with runOnUiThread, because the callback is not assumed to
                // run on the main thread.
                runOnUiThread(() -> ToastUtil.show(error));
            }

            @Override
            public void onProgress(int progress, String status) {
                // Progress is only logged and changes nothing on screen.
                Log.d("onProgress", "onError: *****************status");
            }
        });
    }

}
