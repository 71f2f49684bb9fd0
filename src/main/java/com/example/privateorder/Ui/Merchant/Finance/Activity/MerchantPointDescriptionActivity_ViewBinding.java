/*
 * Binds the points description activity's toolbar and WebView fields by id and clears both in
 * unbind. The one-argument constructor searches from the window's decor view, so the content view
 * must already be set. Both lookups are required, so a missing view fails at once when binding.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantPointDescriptionActivity_ViewBinding implements Unbinder {
  private MerchantPointDescriptionActivity target;

  public MerchantPointDescriptionActivity_ViewBinding(MerchantPointDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantPointDescriptionActivity_ViewBinding(MerchantPointDescriptionActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MerchantPointDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
