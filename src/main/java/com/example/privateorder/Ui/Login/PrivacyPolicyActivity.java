/*
 * Shows the privacy policy by loading the HTML saved under the "rrivacy_text" key into the web
 * view with a fixed base URL. The toolbar's back action closes the page, and the status bar is
 * white with dark icons.
 */
package com.example.privateorder.Ui.Login;

import android.webkit.WebView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("隐私政策").setBackFinish();
        // The key must match the one StartupPageActivity writes when config arrives; if that never
        // happened, the empty default gives a blank page.
        String privacy_list = SPCommon.getString("rrivacy_text", "");
        webView.loadDataWithBaseURL("http://app.example/", privacy_list,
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
}
