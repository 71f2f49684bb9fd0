package com.example.privateorder.Ui.User.Home.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * A home banner's detail: the "content" extra, a web address or an HTML text, shown in a WebView
 * the way the agreement pages show their texts.
 */
public class AdvertisingDetailsActivity extends BaseActivity {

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
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("详情").setBackFinish();
        // A missing extra becomes the empty string, so trim() cannot fail; empty content loads an
        // empty page.
        String content = getIntent().getStringExtra("content");
        if (content == null) {
            content = "";
        }
        String trimmed = content.trim();
        // Only the trimmed text is tested for a scheme, and only a trimmed address is loaded.
        if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
            // Links open inside this page rather than in a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(trimmed);
        } else {
            // Relative links and images in the HTML resolve against base_url; the text is loaded
            // untrimmed, as given.
            webView.loadDataWithBaseURL(getString(R.string.base_url), content, "text/html", "UTF-8", null);
        }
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
}
