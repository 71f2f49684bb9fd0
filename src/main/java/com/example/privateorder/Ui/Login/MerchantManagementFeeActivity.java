/*
 * Platform management-fee screen. It reuses the security-deposit layout, relabels the title and
 * notes, and handles the Next button according to what the amount field contains. The toolbar's
 * back action finishes the screen.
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

public class MerchantManagementFeeActivity extends BaseActivity {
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
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("平台管理费").setBackFinish();
        mTvSecurityDepositTlt.setText("缴纳平台管理费金额");
        mTvSecurityDepositComment.setText("1、管理费单独支付，包含违约保证金和退货保证金两个部分；\n" +
                "2、管理费以1000元为固定额度；\n" +
                "3、管理费还不予退换。");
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
        // This is the same layout MerchantSecurityDepositActivity uses, so both screens bind
        // identical view ids.
        return R.layout.activity_merchant_security_deposit;
    }

    @OnClick(R.id.mTvNext)
    public void onViewClicked() {
        // An empty amount shows a toast and opens the payment-closed page with title, text and
        // button-label extras, and this screen stays open. Any non-empty text, even "0", just
        // finishes.
        if (TextUtils.isEmpty(mEtSecurityDepositNum.getText().toString())) {
            ToastUtil.show("平台管理费金额不能为空");
            startActivity(new Intent(mContext, MerchantAlipayCloseActivity.class)
                    .putExtra("tlt", "平台管理费")
                    .putExtra("text", "平台管理费缴纳失败")
                    .putExtra("button", "重新支付"));
        } else {
            finish();
        }
    }
}
