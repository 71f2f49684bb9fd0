/*
 * Shows the points explanation screen: a toolbar with a back action and a WebView filled with HTML
 * read from local preferences. The base activity takes the layout from getLayoutId and the white
 * status bar with dark icons from statusBar. It fills the views in initEventAndData.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.PointDescription.PointDescriptionContract;
import com.example.privateorder.Presenter.PointDescription.PointDescriptionPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class PointDescriptionActivity extends BaseActivity<PointDescriptionPresenter> implements PointDescriptionContract.View{
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("积分说明")
                .setBackFinish();
        // The page body is the string saved under the integral_member key. An empty string is used
        // when nothing is stored.
        String reason = SPCommon.getString("integral_member", "");
        // Loading through a base URL lets relative links and images in the stored HTML resolve
        // against that host. The null last argument sets no history URL.
        webView.loadDataWithBaseURL("http://app.example/",reason, "text/html", "UTF-8", null);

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_point_description;
    }

}
