package com.example.privateorder.Ui.Login;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 店铺已注销: what a merchant login meets when the shop's status is 5 (deregistered). The button
 * goes back to the login screen beneath.
 */
public class DestroyActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvDestroyBack)
    TextView mTvDestroyBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_destroy;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("提示").setBackFinish();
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
     * MerchantLoginActivity stays open under this screen, so closing this one returns to it.
     */
    @OnClick(R.id.mTvDestroyBack)
    public void onViewClicked() {
        finish();
    }
}
