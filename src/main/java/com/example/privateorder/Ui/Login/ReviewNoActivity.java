/*
 * Shows a message passed in the intent, with a button that reopens the qualification form and
 * closes this page.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 显示传入提示信息的页面，可返回重新填写入驻资料
 */
public class ReviewNoActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvClose)
    TextView mTvClose;
    @BindView(R.id.msg)
    TextView msg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_no;
    }

    @Override
    public void initEventAndData() {
        // The message arrives in the extra named "activity". If it is null or empty, the method
        // returns before setting the text or the toolbar title, but the close button still works.
        if (TextUtils.isEmpty(getIntent().getStringExtra("activity"))) {
            return;
        }
        msg.setText(getIntent().getStringExtra("activity"));
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("提示").setBackFinish();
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
        Bundle bundle = new Bundle();
        // The form receives MerchantCheckReviewActivity as its "activity" value, not this page's
        // name.
        bundle.putString("activity", "MerchantCheckReviewActivity");
        startActivity(new Intent(this, MerchantCheckInTextActivity.class).putExtras(bundle));
        finish();
    }
}
