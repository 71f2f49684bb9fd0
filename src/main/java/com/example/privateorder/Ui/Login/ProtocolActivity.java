/*
 * Shows the user agreement as HTML in a web view, choosing which saved agreement text to show from
 * a boolean extra on the launching intent.
 */
package com.example.privateorder.Ui.Login;

import android.webkit.WebView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class ProtocolActivity extends BaseActivity {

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
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("用户协议").setBackFinish();
        // Reads the text saved by StartupPageActivity: "register_member" when the buyer login opened
        // this page, else "register_shop". If it was never saved, the page is blank.
        String Agreement = SPCommon.getString(getIntent().getBooleanExtra("member", false) ? "register_member" : "register_shop", "");
        // The mime type and encoding make the web view treat the string as UTF-8 HTML, and
        // relative links inside it resolve against the fixed base URL.
        webView.loadDataWithBaseURL("http://app.example/", Agreement,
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
