/*
 * Confirmation screen shown after a release is submitted. It reuses the merchant check-review
 * layout, rewrites its texts and top icon, and lets the user start another release.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class ReleaseSuccessActivity extends BaseActivity {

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
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("发布成功")
                .setBackFinish();
        // The layout's close button is relabelled to offer another release; its click handler is
        // onViewClicked.
        mTvClose.setText("再发一条");
        mTvCheckReview.setText("提交至后台审核，审核通过后发布上线");
        mTvCheckReview.setTextColor(getResources().getColor(R.color.text_3D));
        // The second argument places the drawable above the text; the left, right and bottom slots
        // stay empty.
        mTvCheckReview.setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(R.mipmap.shop_release_ok),null,null);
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
        // Opens the release form again and finishes this screen, so Back from the new form does
        // not return here.
        startActivity(ReleaseActivity.class);
        finish();
    }
}
