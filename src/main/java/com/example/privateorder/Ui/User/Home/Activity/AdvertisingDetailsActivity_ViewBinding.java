/*
 * Fills AdvertisingDetailsActivity's toolbar and web view from a root view, and unbind() clears
 * them. With no listeners, target is the only state kept between the two calls.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the toolbar and the web view of AdvertisingDetailsActivity.
 */
public class AdvertisingDetailsActivity_ViewBinding implements Unbinder {
  private AdvertisingDetailsActivity target;

  public AdvertisingDetailsActivity_ViewBinding(AdvertisingDetailsActivity target) {
    // The decor view works as the root only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingDetailsActivity_ViewBinding(AdvertisingDetailsActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AdvertisingDetailsActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
