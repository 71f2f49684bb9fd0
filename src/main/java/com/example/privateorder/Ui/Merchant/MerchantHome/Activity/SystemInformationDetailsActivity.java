/*
 * Shows one system notice. initEventAndData sets up the toolbar, reads the notice id from the
 * intent and asks the presenter to load it for the stored shop. The presenter answers through
 * getSystemInformationDetailsBean, which fills in the title, the time and the HTML body. statusBar
 * gives this screen a white status bar with dark icons.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MessageDetails.MessageDetailsBean;
import com.example.privateorder.Presenter.SystemInformationDetails.SystemInformationDetailsContract;
import com.example.privateorder.Presenter.SystemInformationDetails.SystemInformationDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 消息详情: one platform notice to the shop, opened from SystemInformationAdapter with the notice id
 * as "pass_id".
 */
public class SystemInformationDetailsActivity extends BaseActivity<SystemInformationDetailsPresenter> implements SystemInformationDetailsContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSystemInformationDetailsTlt)
    TextView mTvSystemInformationDetailsTlt;
    @BindView(R.id.mTvSystemInformationDetailsTime)
    TextView mTvSystemInformationDetailsTime;
    @BindView(R.id.mTvSystemInformationDetailsMsg)
    TextView mTvSystemInformationDetailsMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_information_details;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("消息详情").setBackFinish();

        // -1 is the default returned when the extra is absent, so a launch without an id sends no
        // request and leaves the layout's own texts on screen.
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1) {
            return;
        }
        // The shop id is read from stored preferences each time the screen opens, and the notice
        // id goes along as an int.
        mPresenter.setSystemInformationDetailsMsg(SPCommon.getString("shop_id", ""), pass_id);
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
    public void getSystemInformationDetailsBean(MessageDetailsBean bean) {
        // A null result changes nothing on screen.
        if (bean == null) {
            return;
        }
        // Title and time are shown as received, with no formatting.
        mTvSystemInformationDetailsTlt.setText(bean.getTitle());
        mTvSystemInformationDetailsTime.setText(bean.getTime());
        // The notice's text is HTML.
        mTvSystemInformationDetailsMsg.setText(Html.fromHtml(bean.getContent()));
    }
}
