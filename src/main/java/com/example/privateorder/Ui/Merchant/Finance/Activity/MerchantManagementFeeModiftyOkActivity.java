/*
 * Static confirmation screen that reuses the check-review layout. It sets the title, the success
 * icon and text, and the close button's label and background, and the close button finishes the
 * screen. It has no presenter and makes no requests, and mTvCheckReviewMoney is bound but not set
 * here.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantManagementFeeModiftyOkActivity extends BaseActivity {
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
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("平台管理费").setBackFinish();
        // The icon is set as the top compound drawable, so it sits above the text, and the other
        // three sides are left empty.
        mTvCheckReview.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.shop_release_ok), null, null);
        mTvCheckReview.setText("续交成功");
        mTvClose.setText("确定");
        mTvClose.setBackground(getResources().getDrawable(R.drawable.bg_user_home_shop_bay_status));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_check_review;
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.mTvClose)
    public void onViewClicked() {
        finish();
    }
}
