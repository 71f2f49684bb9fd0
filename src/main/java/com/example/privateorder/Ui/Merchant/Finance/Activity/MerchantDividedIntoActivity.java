/*
 * Shows the shop's share text and payout account state. Start-up sends the stored shop_id to the
 * presenter, whose reply arrives in getMerchantAlipayStatusBean(). Tapping the contact row reads
 * the stored platform phone and opens the dialer with it, or shows a toast when none is stored.
 * The activity keeps no copies of its own: each value is read from the reply or from stored
 * settings when needed.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantDividedInto.MerchantDividedIntoContract;
import com.example.privateorder.Presenter.MerchantDividedInto.MerchantDividedIntoPresenter;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 分成: the shop's revenue share and the Alipay account it is paid out to, from api/finance_state;
 * the contact row dials the platform.
 */
public class MerchantDividedIntoActivity extends BaseActivity<MerchantDividedIntoPresenter> implements MerchantDividedIntoContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvDividedIntoMsg)
    TextView mTvDividedIntoMsg;
    @BindView(R.id.mTvDividedIntoAliPay)
    TextView mTvDividedIntoAliPay;
    @BindView(R.id.mLlMerchantDividedIntoContactPlatform)
    RelativeLayout mLlMerchantDividedIntoContactPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_divided_into;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("分成").setBackFinish();
        // An empty string is sent when no shop_id is stored.
        mPresenter.setMerchantAlipayStatusMsg(SPCommon.getString("shop_id", ""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean) {
        // A null reply leaves both texts as laid out.
        if (bean == null) {
            return;
        }
        // The share text of the reply, else the one cached from api/config at startup.
        if (!TextUtils.isEmpty(bean.getShop_into())) {
            mTvDividedIntoMsg.setText(bean.getShop_into());
        } else {
            mTvDividedIntoMsg.setText(SPCommon.getString("shop_into", ""));
        }
        // ali_status 1 is a bound payout account.
        if (bean.getAli_status() == 1) {
            // For example, status 1 shows 已绑定, then a space, then ali_user; every other status, 0
            // included, falls to 未绑定 below.
            mTvDividedIntoAliPay.setText("已绑定 " + bean.getAli_user());
        } else {
            mTvDividedIntoAliPay.setText("未绑定");
        }
    }

    @OnClick(R.id.mLlMerchantDividedIntoContactPlatform)
    public void onViewClicked() {
        // kefu_phone is read again for the number itself; an empty value means the platform has no
        // phone set.
        if (!TextUtils.isEmpty(SPCommon.getString("kefu_phone", ""))) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SPCommon.getString("kefu_phone", ""))));
        } else {
            ToastUtil.show("平台未设置电话");
        }
    }
}
