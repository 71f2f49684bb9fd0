package com.example.privateorder.Ui.User.My.Activity;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.AboutUs.AboutUsContract;
import com.example.privateorder.Presenter.AboutUs.AboutUsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * About the platform: its logo and the brief cached from the config by StartupPageActivity
 * ("logo", "brief"); no request of its own.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvAboutUsLogo)
    ImageView mIvAboutUsLogo;
    /**
     * Relative image and link paths in the brief resolve against base_url, which is passed on
     * load. An empty brief leaves the page blank.
     */
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("关于我们").setBackFinish();
        // The logo is a path on the server; without one the app's own logo stays.
        String logo = SPCommon.getString("logo", "");
        if (!TextUtils.isEmpty(logo)) {
            // The "http" check also matches "https", so a full URL is used as it is. A relative
            // path gets base_url in front: for example, "/logo.png" becomes base_url +
            // "/logo.png".
            GlideHelper.setPsth(logo.startsWith("http") ? logo : getString(R.string.base_url) + logo, mIvAboutUsLogo);
        }
        // The brief may hold HTML, so it is shown the way the agreement pages show theirs.
        webView.loadDataWithBaseURL(getString(R.string.base_url), SPCommon.getString("brief", ""),
                "text/html", "UTF-8", null);
    }

    @Override
    public void statusBar() {
        // reset() drops bar settings left over from another screen before these are applied.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }
}
