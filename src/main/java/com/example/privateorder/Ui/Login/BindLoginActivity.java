/*
 * Lets the user bind a third-party account id, passed in as an intent extra, to a phone number and
 * then log in. The user first requests an SMS code for the entered phone, then submits the phone,
 * the code, an optional invitation code and whichever of the "openid" or "ali_openid" extras is
 * present to the presenter. The presenter reports back through two callbacks.
 * getUserLoginVerificationCodeBean starts a countdown on the code button. getBindLoginNean stores
 * the member id and avatar, then logs in to the EMClient chat service, logging out any earlier
 * session first. A successful chat login opens UserMainActivity and closes this screen.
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
import com.example.privateorder.Presenter.BindLogin.BindLoginContract;
import com.example.privateorder.Presenter.BindLogin.BindLoginPresenter;
import com.example.privateorder.Presenter.UserLogin.UserLoginBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.CountDownTimerUtils;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class BindLoginActivity extends BaseActivity<BindLoginPresenter> implements BindLoginContract.View {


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
    @BindView(R.id.mIvBindLongClose)
    ImageView mIvBindLongClose;


    @Override
    public void initEventAndData() {
        if (getIntent() == null) {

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

    @OnClick({R.id.mIvBindLongClose, R.id.mTvLogin, R.id.mTvVerificationCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvBindLongClose:
                finish();
                break;
            case R.id.mTvLogin:

                // Only the character count is checked, so exactly 11 characters passes. The same
                // check guards the code request below.
                if (mEtPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) {
                    ToastUtil.show("请输入验证码");
                    return;
                }

                // Exactly one of the two extras must be non-empty. The one that is set is sent,
                // and the other position gets "". If both or neither are set, neither branch runs,
                // and nothing is submitted or shown.
                if (TextUtils.isEmpty(getIntent().getStringExtra("ali_openid")) && !TextUtils.isEmpty(getIntent().getStringExtra("openid"))) {
                    mPresenter.setBindLoginMsg(mEtPhone.getText().toString(), mEtVerificationCode.getText().toString(), mEtInvitationCode.getText().toString(), getIntent().getStringExtra("openid"), "");
                } else if (TextUtils.isEmpty(getIntent().getStringExtra("openid")) && !TextUtils.isEmpty(getIntent().getStringExtra("ali_openid"))) {
                    mPresenter.setBindLoginMsg(mEtPhone.getText().toString(), mEtVerificationCode.getText().toString(), mEtInvitationCode.getText().toString(), "", getIntent().getStringExtra("ali_openid"));
                }

                break;
            case R.id.mTvVerificationCode:

                // This toast appears before validation, so it shows even when the phone check
                // below then rejects the input.
                ToastUtil.show("获取验证码");
                if (mEtPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                // The countdown does not start here. It starts only when the presenter calls
                // getUserLoginVerificationCodeBean.
                mPresenter.setUserLoginVerificationCodeMsg(mEtPhone.getText().toString());
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_login;
    }

    @Override
    public void getUserLoginVerificationCodeBean(UserLoginBean message) {
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown on the code button.
        // Each successful request creates a new timer.
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(mTvVerificationCode, 60000, 1000);
        countDownTimerUtils.start();
        ToastUtil.show("验证码发送成功");
    }

    @Override
    public void getBindLoginNean(UserLoginBean bean) {
        ToastUtil.show("绑定成功");
        // These values are saved before the chat login, so they stay stored even if that login
        // fails.
        SPCommon.setString("member_id", bean.member_id);
        SPCommon.setString("chat_img", bean.headpic);

        // An existing chat session is logged out first, and the new login runs from the logout
        // success callback. If logout fails, only the error toast is shown and no login follows.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMCLogin();
                }

                @Override
                public void onError(int i, String s) {
                    ToastUtil.show(s);
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        } else {
            EMCLogin();
        }

    }

    public void EMCLogin() {
        // The entered phone number is used as both the chat username and the password. The error
        // toast is posted with runOnUiThread.
        EMClient.getInstance().login(mEtPhone.getText().toString(), mEtPhone.getText().toString(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                startActivity(new Intent(BindLoginActivity.this, UserMainActivity.class));
                // Finishing here keeps the Back button from returning to the bind screen after the
                // main screen opens.
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("onProgress", "onError: *****************status");
            }

            @Override
            public void onError(int i, final String message) {
                Log.d("onError", "onError: *-------error" + message);
                runOnUiThread(() -> ToastUtil.show(message));
            }
        });
    }
}
