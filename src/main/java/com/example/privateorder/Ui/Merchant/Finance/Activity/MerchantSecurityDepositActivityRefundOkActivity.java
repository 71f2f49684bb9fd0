/*
 * Shows a confirmation screen after a security-deposit refund request is sent. It fills a review
 * layout with a success icon and a message saying the refund will come back within 1 to 7 working
 * days, and the screen closes when the confirm button is tapped.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantSecurityDepositActivityRefundOkActivity extends BaseActivity {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvCheckReview)
    TextView mTvCheckReview;
    @BindView(R.id.mTvCheckReviewMoney)
    TextView mTvCheckReviewMoney;
    @BindView(R.id.mTvClose)
    TextView mTvClose;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_check_review;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText("保证金").setBackFinish();

        // Passing the drawable only in the top slot puts the success icon above the message text,
        // at the drawable's own size.
        Drawable drawable = getResources().getDrawable(R.mipmap.shop_release_ok);
        mTvCheckReview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mTvCheckReview.setText("退款申请提交成功\n退款将在1~7个工作日内退还");

        mTvClose.setText("确定");
        mTvClose.setBackground(getResources().getDrawable(R.drawable.bg_user_home_shop_bay_status));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    /**
     * Called by the generated view binding through a debounced listener; finishing returns to the
     * screen below in the back stack.
     */
    @OnClick(R.id.mTvClose)
    public void onViewClicked() {
        finish();
    }
}
