/*
 * Shows a prompt page with a tappable row. Tapping it opens the phone dialer with the platform
 * service number saved in preferences, or shows a toast when no number is saved.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 提示页面，可拨打平台客服电话
 */
public class PromptActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mLlMerchantDividedIntoContactPlatform)
    RelativeLayout mLlMerchantDividedIntoContactPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prompt;
    }

    @Override
    public void initEventAndData() {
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

    @OnClick(R.id.mLlMerchantDividedIntoContactPlatform)
    public void onViewClicked() {
        // ACTION_DIAL only fills in the dialer and does not place the call. Example: a saved value
        // of 12345 gives the URI tel:12345.
        if (!TextUtils.isEmpty(SPCommon.getString("kefu_phone", ""))) {
            Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SPCommon.getString("kefu_phone", "")));
            // setFlags replaces any existing flags with NEW_TASK, so the dialer opens in a task of
            // its own rather than on top of this activity.
            tel.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(tel);
        } else {
            ToastUtil.show("平台未设置电话");
        }
    }


}
