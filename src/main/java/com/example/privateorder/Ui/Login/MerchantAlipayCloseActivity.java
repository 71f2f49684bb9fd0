package com.example.privateorder.Ui.Login;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 支付失败提示: the title, message and button words come from the extras "tlt", "text" and
 * "button"; the button closes the notice so the payment can be tried again.
 */
public class MerchantAlipayCloseActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvAlipayCloseMsg)
    TextView mTvAlipayCloseMsg;
    @BindView(R.id.mTvAlipayCloseButton)
    TextView mTvAlipayCloseButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_alipay_close;
    }

    @Override
    public void initEventAndData() {
        // Each extra may be missing or empty, and each falls back on its own default.
        String tlt = getIntent().getStringExtra("tlt");
        String text = getIntent().getStringExtra("text");
        String button = getIntent().getStringExtra("button");
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText(TextUtils.isEmpty(tlt) ? "支付失败" : tlt).setBackFinish();
        // The message falls back on the same text as the default title.
        mTvAlipayCloseMsg.setText(TextUtils.isEmpty(text) ? "支付失败" : text);
        mTvAlipayCloseButton.setText(TextUtils.isEmpty(button) ? "重新支付" : button);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Back to the payment screen beneath, where the payment is made again.
     */
    @OnClick(R.id.mTvAlipayCloseButton)
    public void onViewClicked() {
        // No result is set, so the screen beneath learns only that this one closed.
        finish();
    }
}
