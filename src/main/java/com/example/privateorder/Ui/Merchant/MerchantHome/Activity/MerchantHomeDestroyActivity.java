/*
 * Shows the merchant account-deactivation screen. initEventAndData titles the toolbar and fills
 * the message text with the deposit terms, and statusBar sets a white status bar with dark icons.
 * Tapping mTvDestroy opens a confirm dialog, which stays in logoutDialog while it is open and is
 * dropped when either of its buttons closes it.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantHomeDestroy.MerchantHomeDestroyContract;
import com.example.privateorder.Presenter.MerchantHomeDestroy.MerchantHomeDestroyPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/*  * 注销账号（商户）
 * */

public class MerchantHomeDestroyActivity extends BaseActivity<MerchantHomeDestroyPresenter> implements MerchantHomeDestroyContract.View{


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvMessage)
    TextView mTvMessage;
    @BindView(R.id.mTvDestroy)
    TextView mTvDestroy;

    /**
     * Non-null only while a dialog built by onViewClicked is open; each of its buttons resets it
     * to null.
     */
    private LogoutDialog logoutDialog;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("注销账号")
                .setBackFinish();

        mTvMessage.setText("1、保证金单独支付，包含违约保证金和退货保证金两个部分；\n" +
                "2、违约保证金以1000元为固定额度；\n" +
                "3、保证金退还及注销账户。\n" +
                "1、保证金单独支付，包含违约保证金和退货保证金两个部分；\n" +
                "2、违约保证金以1000元为固定额度；\n" +
                "3、保证金退还及注销账户。\n");

    }

    @Override
    public void statusBar() {
        // reset() clears earlier ImmersionBar settings before these are applied.
        // fitsSystemWindows(true) keeps the content below the white status bar.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_home_destroy;
    }


    @OnClick(R.id.mTvDestroy)
    public void onViewClicked() {
        // Because of the null check, a tap while the dialog is already up opens no second one.
        if (logoutDialog == null) {
            logoutDialog = new LogoutDialog(mContext);
            logoutDialog.setNoStr("取消");

            logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    // Nulling the field lets the next tap build a fresh dialog.
                    logoutDialog = null;
                }
            });
            logoutDialog.setTltMsg("确定注销");
            logoutDialog.setYesStr("注销");
            logoutDialog.setYesTextColor(R.color.dialog_text_ok);
            logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutDialog.dismiss();
                    // Cleared the same way as the cancel path, so another tap on mTvDestroy builds
                    // a new dialog.
                    logoutDialog = null;
                    ToastUtil.show("注销");
                }
            });
            logoutDialog.show();
        }
    }
}
