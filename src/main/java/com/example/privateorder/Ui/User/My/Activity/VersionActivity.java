/*
 * Shows the version screen: a toolbar with a back action, and a label giving the installed version
 * name from DeviceUtil after a caption. Tapping the update label calls onViewClicked, which shows
 * a toast.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.DeviceUtil;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class VersionActivity extends BaseActivity{

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvVersionCode)
    TextView mTvVersionCode;
    @BindView(R.id.mTvVersionUpdate)
    TextView mTvVersionUpdate;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("版本")
                .setBackFinish();
        // The caption and the version name are joined with no separator, and the label is set each
        // time the screen is created.
        mTvVersionCode.setText("当前版本"+DeviceUtil.getVersionName(mContext));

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
        return R.layout.activity_version;
    }

    @OnClick(R.id.mTvVersionUpdate)
    public void onViewClicked() {
        ToastUtil.show("检查更新");
    }
}
