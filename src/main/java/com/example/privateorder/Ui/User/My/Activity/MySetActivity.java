/*
 * Backs the buyer's settings screen: a toolbar, a version label and three tappable rows.
 * onViewClicked switches on the tapped view's id. The version and about rows start other screens.
 * The logout row builds a confirm dialog and keeps it in logoutDialog until one of its buttons
 * clears it. Confirming signs out of the chat client, asks AppManager to finish its activities,
 * removes five stored keys and starts UserLoginActivity.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.UserLoginActivity;
import com.example.privateorder.Util.DeviceUtil;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;

/**
 * The buyer's settings, after the merchant's MerchantHomeSetActivity: version info, the about
 * page and logout back to the buyer's login screen.
 */
public class MySetActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtMyVersionInformation)
    TextView mEtMyVersionInformation;
    @BindView(R.id.mLlMyVersionInformation)
    RelativeLayout mLlMyVersionInformation;
    @BindView(R.id.mTvAboutUs)
    TextView mTvAboutUs;
    @BindView(R.id.mTvLoginOut)
    TextView mTvLoginOut;
    /**
     * Non-null only while a logout dialog is open, since both of its buttons set it back to null;
     * onViewClicked relies on that to decide whether to build a new one.
     */
    private LogoutDialog logoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18).setTitleText("设置").setBackFinish();

        // The label is filled once, when the screen is set up, and nothing in this class refreshes
        // it later.
        mEtMyVersionInformation.setText("当前版本" + DeviceUtil.getVersionName(mContext));
    }

    @Override
    public void statusBar() {
        // reset() comes first so settings left by an earlier screen do not carry over. Then the
        // bar is white with dark icons, and fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Three ids lead here. Any other id matches no case, so the switch does nothing.
     */
    @OnClick({R.id.mLlMyVersionInformation, R.id.mTvAboutUs, R.id.mTvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlMyVersionInformation:
                startActivity(VersionActivity.class);
                break;
            case R.id.mTvAboutUs:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.mTvLoginOut:
                // The null check keeps a second tap from stacking another dialog; both buttons
                // reset the field so the next tap builds a fresh one.
                if (logoutDialog == null) {
                    logoutDialog = new LogoutDialog(mContext);
                    logoutDialog.setNoStr("取消");
                    logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissing and clearing the field together keeps the null check
                            // above true to what is on screen.
                            logoutDialog.dismiss();
                            logoutDialog = null;
                        }
                    });
                    logoutDialog.setTltMsg("是否要退出");
                    logoutDialog.setYesStr("退出");
                    logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                    logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                            logoutDialog = null;
                            // The buyer's login also signed in to chat, so logout leaves it too,
                            // then drops the keys the buyer's login stored.
                            EMClient.getInstance().logout(true);
                            AppManager.getAppManager().finishAllAcivity();
                            // These keys are read elsewhere: PersonalInformationActivity reads
                            // member_id, headpic and nickname, and writes chat_img. Once removed,
                            // those reads fall back to their defaults.
                            SPCommon.remove("member_id");
                            SPCommon.remove("chat_img");
                            SPCommon.remove("headpic");
                            SPCommon.remove("nickname");
                            SPCommon.remove("easemob_username");
                            // Started last, after the keys are gone, so the login screen never
                            // sees the old member_id.
                            startActivity(new Intent(mContext, UserLoginActivity.class));
                        }
                    });
                    logoutDialog.show();
                }
                break;
        }
    }
}
