/*
 * Confirmation screen shown after a review is sent. The toolbar's left icon is set to a close
 * drawable with a back action that finishes the screen. The close label below also finishes it,
 * through onViewClicked.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Extends BaseActivity with no presenter type argument, since this screen makes no requests.
 */
public class TanningListEvaluationOkActivity extends BaseActivity{
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvTanningListEvaluationOkClose)
    TextView mTvTanningListEvaluationOkClose;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("评价晒单")
                .setBackFinish()
                .setLeftDrawable(getResources().getDrawable(R.mipmap.my_order_close));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tanning_list_evaluation_ok;
    }

    @OnClick(R.id.mTvTanningListEvaluationOkClose)
    public void onViewClicked() {
        finish();
    }
}
