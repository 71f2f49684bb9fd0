/*
 * Shows the merchant entry notice as HTML and, on confirm, sends the merchant to a next screen
 * chosen from the shop status and step in the launching intent. initEventAndData reads both values
 * from the extras and loads the notice text saved in preferences into the web view. onViewClicked
 * later reads the same two fields to pick the destination. Each branch that navigates also
 * finishes this activity, so going back does not return here.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

//入驻须知
public class NoticeActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.mTvOk)
    TextView mTvOk;


    /**
     * Both default to -1 when the extra is absent, which matches no case in onViewClicked, so the
     * confirm button then does nothing.
     */
    private int shop_status;
    private int shop_step;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initEventAndData() {
        // With no extras the method returns before the title and the page content are set, so the
        // page stays empty. shop_status also stays 0 and matches no case, so confirm does nothing.
        if (getIntent().getExtras() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        shop_status = bundle.getInt("shop_status", -1);
        shop_step = bundle.getInt("shop_step", -1);
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("入驻须知").setBackFinish();
        String ruzhu_text = SPCommon.getString("ruzhu_text", "");
        // The string is loaded as an HTML document with this base URL, so relative links inside it
        // resolve against that base; an empty saved value gives a blank page.
        webView.loadDataWithBaseURL("http://app.example/",ruzhu_text,
                "text/html", "UTF-8", null);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.mTvOk)
    public void onViewClicked() {
        // Example: status 1 with step 2 opens the address form. Status 2 with any step, and status
        // 1 with step 3, both open the review screen with the pair forwarded under capitalised
        // keys. Any other pair leaves the user on this page.
        switch (shop_status) {
            case 1://待审核
                switch (shop_step){
                    case 1://去填写资质进行入驻
                        Bundle bundle = new Bundle();
                        bundle.putString("activity", "MerchantLoginActivity");
                        startActivity(new Intent(this, MerchantCheckInTextActivity.class).putExtras(bundle));
                        finish();
                        break;
                    case 2://填写入驻地址信息
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("activity", "MerchantLoginActivity");
                        startActivity(new Intent(this, MerchantCheckInPsActivity.class).putExtras(bundle1));
                        finish();
                        break;
                    case 3://审核中
                        Bundle bundle10 = new Bundle();
                        bundle10.putString("activity", "MerchantLoginActivity");
                        bundle10.putInt("Shop_status", shop_status);
                        bundle10.putInt("Shop_step", shop_step);
                        startActivity(new Intent(this, MerchantCheckReviewActivity.class).putExtras(bundle10));
                        finish();
                        break;
                }
                break;
            case 2://审核不通过
                Bundle bundle10 = new Bundle();
                bundle10.putString("activity", "MerchantLoginActivity");
                bundle10.putInt("Shop_status", shop_status);
                bundle10.putInt("Shop_step", shop_step);
                startActivity(new Intent(this, MerchantCheckReviewActivity.class).putExtras(bundle10));
                finish();
                break;
            case 3://审核通过
                startActivity(new Intent(this, MerchantMainActivity.class));
                finish();
                break;
        }


    }
}
