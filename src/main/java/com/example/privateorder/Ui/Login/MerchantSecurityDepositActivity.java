/*
 * Security-deposit screen. It fills the shared deposit layout with its own title and notes, and on
 * Next either reports a failed payment or closes itself, depending on whether the amount field is
 * empty. Unlike the management-fee screen, it does not set mTvSecurityDepositTlt.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantSecurityDepositActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSecurityDepositTlt)
    TextView mTvSecurityDepositTlt;
    @BindView(R.id.mEtSecurityDepositNum)
    EditText mEtSecurityDepositNum;
    @BindView(R.id.mTvSecurityDepositComment)
    TextView mTvSecurityDepositComment;
    @BindView(R.id.mTvNext)
    TextView mTvNext;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("保证金").setBackFinish();
        mTvSecurityDepositComment.setText("1、保证金单独支付，包含违约保证金和退货保证金两个部分；\n" +
                "2、违约保证金以1000元为固定额度；\n" +
                "3、保证金还可以申请退还。");
    }

    @Override
    public void statusBar() {
        // Sets a white status bar with dark icons, fitted to system windows, the same as the other
        // login screens.
        ImmersionBar.with(this).statusBarColor(R.color.hl_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_security_deposit;
    }

    @OnClick(R.id.mTvNext)
    public void onViewClicked() {
        // Empty text shows a toast and opens the payment-closed page with deposit extras, and this
        // screen stays open. Any non-empty value finishes the screen without reading the number.
        if (TextUtils.isEmpty(mEtSecurityDepositNum.getText().toString())) {
            ToastUtil.show("保证金金额不能为空");
            startActivity(new Intent(mContext, MerchantAlipayCloseActivity.class)
                    .putExtra("tlt", "保证金")
                    .putExtra("text", "保证金缴纳失败")
                    .putExtra("button", "重新支付"));
        } else {
            finish();
        }
    }
}
