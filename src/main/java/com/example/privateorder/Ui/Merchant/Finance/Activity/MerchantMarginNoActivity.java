/*
 * Shows a fixed confirmation screen after a security deposit refund request. It reuses the
 * check-review layout, fills in its status text and icon plus a second line saying the refund
 * takes seven working days, and closes on either the back arrow or the close label. It has no
 * presenter and loads nothing: all content is set once in initEventAndData.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantMarginNoActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvCheckReview)
    TextView mTvCheckReview;
    @BindView(R.id.mTvCheckReviewMoney)
    TextView mTvCheckReviewMoney;
    @BindView(R.id.mTvClose)
    TextView mTvClose;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("保证金").setBackFinish();

        mTvClose.setOnClickListener(v -> finish());

        mTvCheckReview.setText("退款申请提交成功");
        mTvCheckReview.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.shop_release_ok), null, null);
        // The second line is switched to VISIBLE before it is filled, so the refund-timing text
        // shows no matter what visibility the layout gives that view.
        mTvCheckReviewMoney.setVisibility(View.VISIBLE);
        mTvCheckReviewMoney.setText("退款将在7个工作日退款");
        mTvCheckReviewMoney.setTextColor(getResources().getColor(R.color.hl_6x9));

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
        return R.layout.activity_merchant_check_review;
    }
}
