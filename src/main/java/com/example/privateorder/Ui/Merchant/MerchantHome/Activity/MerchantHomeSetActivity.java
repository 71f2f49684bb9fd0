/*
 * A merchant settings screen that shows the app version, opens the version and about screens, and
 * runs two account exits. Sign-out is handled locally: after a confirm dialog it ends every
 * activity, drops two stored keys and opens the merchant login. Account cancellation takes two
 * round trips through the presenter. A tap first asks for refund figures, which arrive in
 * getIfLogoutBean and are shown in a confirm dialog. Confirming sends the cancellation, and
 * getMerchantHomeSetBean then ends every activity, wipes all stored preferences and returns to
 * login. Both flows share the single logoutDialog field.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantHomeSet.IfLogoutBean;
import com.example.privateorder.Presenter.MerchantHomeSet.MerchantHomeSetContract;
import com.example.privateorder.Presenter.MerchantHomeSet.MerchantHomeSetPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.MerchantLoginActivity;
import com.example.privateorder.Ui.User.My.Activity.AboutUsActivity;
import com.example.privateorder.Ui.User.My.Activity.VersionActivity;
import com.example.privateorder.Util.DeviceUtil;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MerchantHomeSetActivity extends BaseActivity<MerchantHomeSetPresenter> implements MerchantHomeSetContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtMyVersionInformation)
    TextView mEtMyVersionInformation;
    @BindView(R.id.mLlMyVersionInformation)
    RelativeLayout mLlMyVersionInformation;
    @BindView(R.id.mTvAboutUs)
    TextView mTvAboutUs;
    @BindView(R.id.mTvDestroy)
    TextView mTvDestroy;
    @BindView(R.id.mTvLoginOut)
    TextView mTvLoginOut;
    /**
     * Shared by both confirm dialogs. While it is non-null, neither flow builds a new dialog. Each
     * button dismisses it and sets it back to null, so the next request starts with a fresh
     * instance.
     */
    private LogoutDialog logoutDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_home_set;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18).setTitleText("设置").setBackFinish();

        // The label is followed directly by the version name that DeviceUtil reads for this app.
        mEtMyVersionInformation.setText("当前版本"+ DeviceUtil.getVersionName(mContext));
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

    @OnClick({R.id.mLlMyVersionInformation, R.id.mTvAboutUs, R.id.mTvDestroy, R.id.mTvLoginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlMyVersionInformation:
                startActivity(VersionActivity.class);
                break;
            case R.id.mTvAboutUs:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.mTvDestroy:
                // This only requests the refund amounts for the stored shop id, or an empty string
                // if none is stored. The confirm dialog is built later, when the reply reaches
                // getIfLogoutBean.
                mPresenter.setIfLogoutMsg(SPCommon.getString("shop_id", ""));
                break;
            case R.id.mTvLoginOut:

                if ((null == logoutDialog)) {
                    logoutDialog = new LogoutDialog(mContext);
                    logoutDialog.setNoStr("取消");
                    logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                            // Order matters: the activity stack is closed before the stored keys
                            // are removed and the login screen is started.
                            AppManager.getAppManager().finishAllAcivity();
                            // Only these two keys are removed here, whereas a completed
                            // cancellation clears every stored value.
                            SPCommon.remove("shop_id");
                            SPCommon.remove("chat_img");
                            // This class name is passed under the extra "name" so the login screen
                            // can tell where it was opened from.
                            startActivity(new Intent(mContext, MerchantLoginActivity.class).putExtra("name", "MerchantHomeSetActivity"));
                        }
                    });
                    logoutDialog.show();
                }

                break;
        }
    }

    @Override
    public void getMerchantHomeSetBean(List<NullBean> merchantHomeSetBeanList) {
        ToastUtil.show("注销成功");
        AppManager.getAppManager().finishAllAcivity();
        // Clears every preference, including shop_id, so no shop stays selected after
        // cancellation.
        SPCommon.clear();
        startActivity(new Intent(mContext, MerchantLoginActivity.class).putExtra("name", "MerchantHomeSetActivity"));
    }

    @Override
    public void getIfLogoutBean(IfLogoutBean ifLogoutBean) {
        // If a dialog is already held, the reply is dropped and no second dialog is shown.
        if ((null == logoutDialog)) {


            logoutDialog = new LogoutDialog(mContext);
            logoutDialog.setNoStr("取消");
            logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    logoutDialog = null;
                }
            });
            // The deposit amount follows the deposit wording and the fee amount the fee wording.
            logoutDialog.setTltMsg("申请注销平台审核通过后将在7个工作日内退回全额保证金"+ifLogoutBean.getShop_bond()+"元和剩余管理费"+ifLogoutBean.getShop_fee()+"元（按照剩余时间取整月计算）至您绑定的支付宝账户，店铺将无法正常营业，确认要注销吗？");
            logoutDialog.setYesStr("确认");
            logoutDialog.setYesTextColor(R.color.dialog_text_ok);
            logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    logoutDialog = null;
                    // Confirming sends the actual cancellation for the stored shop id; the success
                    // reply comes back to getMerchantHomeSetBean.
                    mPresenter.setMerchantHomeSetMsg(SPCommon.getString("shop_id",""));
                }
            });
            logoutDialog.show();
        }
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        if (errorCode == 300) {
            ToastUtil.show(msg);
        }
    }
}
