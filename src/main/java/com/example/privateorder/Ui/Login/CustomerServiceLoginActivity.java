/*
 * Signs in a service account with an account name and password, then opens the chat service before
 * the service home screen. The login tap validates the two fields and hands them to the presenter.
 * Its result arrives in getCustomerServiceLoginBean, which stores the service and shop ids plus
 * the shop name and image in SPCommon. It then logs in to EMClient with credentials taken from
 * that result, logging out any earlier session first. Two links switch to the merchant or user
 * login screens and close this one.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.CustomerServiceLogin.CustomerServiceLoginBean;
import com.example.privateorder.Presenter.CustomerServiceLogin.CustomerServiceLoginContract;
import com.example.privateorder.Presenter.CustomerServiceLogin.CustomerServiceLoginPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class CustomerServiceLoginActivity extends BaseActivity<CustomerServiceLoginPresenter> implements CustomerServiceLoginContract.View {
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.mEtVerificationCode)
    EditText mEtVerificationCode;
    @BindView(R.id.llVerificationCode)
    LinearLayout llVerificationCode;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.mTvShop)
    TextView mTvShop;
    @BindView(R.id.mTvUser)
    TextView mTvUser;


    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.mTvLogin, R.id.mTvShop, R.id.mTvUser})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvLogin:
                // Both fields are only checked for emptiness. The field bound as
                // mEtVerificationCode is shown the password prompt and is sent as the password.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    ToastUtil.show("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(mEtVerificationCode.getText().toString())) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                mPresenter.setCustomerServiceLoginMsg(mEtPhone.getText().toString(), mEtVerificationCode.getText().toString());
                break;
            case R.id.mTvShop:
                // The "name" extra tells MerchantLoginActivity which screen opened it. finish()
                // removes this screen from the back stack.
                startActivity(new Intent(CustomerServiceLoginActivity.this, MerchantLoginActivity.class).putExtra("name", "CustomerServiceLoginActivity"));
                finish();
                break;
            case R.id.mTvUser:
                startActivity(new Intent(CustomerServiceLoginActivity.this, UserLoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service_login;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void getCustomerServiceLoginBean(CustomerServiceLoginBean bean) {
        // A null result is ignored with no message, so nothing is stored and no chat login is
        // attempted.
        if (bean == null) {
            return;
        }
        // These values are written before the chat login, so they stay stored even if that login
        // fails.
        SPCommon.setString("service_id", bean.getService_id());
        SPCommon.setString("shop_id", bean.getShop_id());
        SPCommon.setString("chat_name", bean.getShop_name());
        SPCommon.setString("chat_img", bean.getShop_img());

        // Any earlier chat session is logged out first, and EMlogin runs only from the logout
        // success callback. If logout fails, the error toast is shown and no login follows.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMlogin(bean);
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(() -> ToastUtil.show(s));
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        } else {
            EMlogin(bean);
        }


    }


    public void EMlogin(CustomerServiceLoginBean bean) {
        // The chat credentials come from the server result, not from the form fields.
        EMClient.getInstance().login(bean.getEasemob_username(), bean.getEasemob_password(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                startActivity(new Intent(CustomerServiceLoginActivity.this, CustomerServicMainActivity.class));
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String error) {
                Log.d("onError", "onError: "+error);
                // The error message is shown through runOnUiThread. The failure leaves this screen
                // open so the user can try again.
                runOnUiThread(() -> ToastUtil.show(error));
            }
        });
    }


}
