/*
 * Displays the points description page. It reads HTML stored under integral_shop in SPCommon and
 * renders it in a WebView, with a fixed base URL for resolving relative links. The status bar
 * setup resets ImmersionBar before applying a white bar with dark icons.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class MerchantPointDescriptionActivity extends BaseActivity {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("积分说明").setBackFinish();

        // If nothing has been stored, the empty default is loaded and the page stays blank.
        String data = SPCommon.getString("integral_shop", "");
        webView.loadDataWithBaseURL("http://shopapp.example/", data, "text/html", "UTF-8", null);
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
    public int getLayoutId() {
        return R.layout.activity_point_description;
    }
}
