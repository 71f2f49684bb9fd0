/*
 * Merchant sign-in screen: it checks the phone number, verification code and agreement checkbox,
 * sends them to the presenter, then routes by the shop state that comes back. Input goes from
 * onViewClicked and the phone field's text watcher into MerchantLoginPresenter calls. The
 * presenter answers through the contract callbacks showError, getVerificationCodeBean and
 * getRegisterAndLoginBean. The bound view fields must be in place before initEventAndData runs,
 * because it reads the agreement icon, close icon and phone field. The agreement icon's selected
 * state is the only record of consent, and the login branch reads it.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantLogin.MerchantLoginBean;
import com.example.privateorder.Presenter.MerchantLogin.MerchantLoginContract;
import com.example.privateorder.Presenter.MerchantLogin.MerchantLoginPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
import com.example.privateorder.Util.CountDownTimerUtils;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantLoginActivity extends BaseActivity<MerchantLoginPresenter> implements MerchantLoginContract.View, TextWatcher {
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
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.mTvShop)
    TextView mTvShop;
    @BindView(R.id.mIvRegistrationAgreement)
    ImageView mIvRegistrationAgreement;
    @BindView(R.id.llRegistrationAgreement)
    LinearLayout llRegistrationAgreement;
    @BindView(R.id.mTvRegistrationAgreement)
    TextView mTvRegistrationAgreement;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.mTvCustomerService)
    TextView mTvCustomerService;
    @BindView(R.id.mEtInvitationCode)
    EditText mEtInvitationCode;
    @BindView(R.id.llInvitationCode)
    LinearLayout llInvitationCode;
    @BindView(R.id.mTvRegistrationPrivacy)
    TextView mTvRegistrationPrivacy;

    @Override
    public void initEventAndData() {
        if (getIntent().getStringExtra("name")==null){
            return;
        }
        if (!mIvRegistrationAgreement.isSelected()) mIvRegistrationAgreement.setSelected(true);
        // Arriving from the user login, home-settings or customer-service sign-in screens hides
        // the close icon; any other "name" value leaves it visible.
        if (getIntent().getStringExtra("name").equals("UserLoginActivity") ||
                getIntent().getStringExtra("name").equals("MerchantHomeSetActivity" ) ||
                getIntent().getStringExtra("name").equals("CustomerServiceLoginActivity")){
            mIvClose.setVisibility(View.GONE);
        }
        if (!mIvRegistrationAgreement.isSelected()) mIvRegistrationAgreement.setSelected(true);

        // The watcher is attached only after the checks above, so afterTextChanged starts the
        // registration lookup only when a "name" extra was passed.
        mEtPhone.addTextChangedListener(this);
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
    public int getLayoutId() {
       return R.layout.activity_merchant_login;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        if (errorCode == 202){
            llRegistrationAgreement.setVisibility(View.VISIBLE);
            llInvitationCode.setVisibility(View.VISIBLE);
        }
        if (errorCode == 404 && !TextUtils.isEmpty(errorMsg)){
            ToastUtil.show(errorMsg);
        }
    }

    @OnClick({R.id.mIvClose, R.id.mTvCustomerService, R.id.mTvRegistrationAgreement, R.id.mTvVerificationCode,
            R.id.mTvLogin, R.id.mTvShop, R.id.mIvRegistrationAgreement, R.id.mTvRegistrationPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvClose:
                finish();
                break;
            case R.id.mTvCustomerService:
                startActivity(new Intent(this, CustomerServiceLoginActivity.class));
                finish();
                break;
            case R.id.mTvRegistrationPrivacy:
                startActivity(PrivacyPolicyActivity.class);
                break;
            case R.id.mTvRegistrationAgreement:
                startActivity(ProtocolActivity.class);
                break;
            case R.id.mTvVerificationCode:
                ToastUtil.show("获取验证码");
                // Only the character count is checked, not digits: "13800000000" (11) passes,
                // while "1380000000" (10) toasts and returns before the presenter is called.
                if (mEtPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                mPresenter.setVerificationCodeMsg(mEtPhone.getText().toString());
                break;
            case R.id.mTvLogin:
                // Checks run in order (phone length, non-empty code, agreement selected), and the
                // first failure toasts and returns, so one tap gives at most one message.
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
                // The invitation code is read from its field whether or not its row is visible.
                mPresenter.setRegisterAndLoginMsg(mEtPhone.getText().toString(),mEtVerificationCode.getText().toString(),mEtInvitationCode.getText().toString());
                break;
            case R.id.mTvShop:
                startActivity(new Intent(this, UserLoginActivity.class));
                finish();
                break;
            case R.id.mIvRegistrationAgreement:
                if (!mIvRegistrationAgreement.isSelected()) {
                    mIvRegistrationAgreement.setSelected(true);
                } else {
                    mIvRegistrationAgreement.setSelected(false);
                }
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() ==11){
            mPresenter.setIsRegisteredForPhoneMsg(s.toString());
        }
    }

    @Override
    public void getVerificationCodeBean(MerchantLoginBean verificationCodeBean) {
        if (verificationCodeBean != null) {
            CountDownTimerUtils utils = new CountDownTimerUtils(mTvVerificationCode, 60000, 1000);
            utils.start();
        }
    }

    @Override
    public void getRegisterAndLoginBean(MerchantLoginBean merchantLoginBean) {
        // The shop id is stored before routing, so it is saved even when no branch below matches.
        SPCommon.setString("shop_id",merchantLoginBean.getShop_id());
        // Only the status-1 and status-2 branches pass this bundle with status and step; the
        // others start their screens without it.
        Bundle bundle = new Bundle();
        bundle.putInt("shop_status", merchantLoginBean.getShop_status());
        bundle.putInt("shop_step", merchantLoginBean.getShop_step());
        // 按店铺状态和步骤跳转到对应页面
        switch (merchantLoginBean.getShop_status()){
            case 1:
                // Steps 1 and 2 open the notice page, and step 3 opens the review-check page
                // tagged with this screen's name; any other step opens nothing, and login stays
                // open in every case.
                switch (merchantLoginBean.getShop_step()){
                    case 1:
                    case 2:
                        startActivity(NoticeActivity.class,bundle );
                        break;
                    case 3:
                        bundle.putString("activity","MerchantLoginActivity");
                        startActivity(new Intent(this,MerchantCheckReviewActivity.class).putExtras(bundle));
                        break;
                }
                break;
            case 2:
                // Under this key the review text is sent, not a screen name.
                bundle.putString("activity",merchantLoginBean.getShenhe_text());
                startActivity(new Intent(this,ReviewNoActivity.class).putExtras(bundle));
                break;
            case 3:
            case 7:
                // A shop_is_show of 1 opens the merchant home and closes login; any other value
                // opens the prompt page and keeps login on the stack.
                if (merchantLoginBean.getShop_is_show()==1){
                    startActivity(new Intent(this,MerchantMainActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(this,PromptActivity.class));
                }

                break;
            case 4:
                startActivity(new Intent(this,MerchantMainActivity.class));
                finish();
                break;
            // Status 5 opens its page without finishing, and unlisted statuses such as 6 start
            // nothing.
            case 5:
                startActivity(new Intent(this,DestroyActivity.class));
                break;
        }
    }

    @Override
    public void getIsRegisteredForPhoneBean(MerchantLoginBean merchantLoginBean) {

    }
}
