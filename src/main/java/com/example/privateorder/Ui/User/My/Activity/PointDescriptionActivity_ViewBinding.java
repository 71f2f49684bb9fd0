/*
 * Binds the points screen's toolbar and web view into the activity's fields, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and unbind may run
 * only once per binding.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class PointDescriptionActivity_ViewBinding implements Unbinder {
  private PointDescriptionActivity target;

  public PointDescriptionActivity_ViewBinding(PointDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointDescriptionActivity_ViewBinding(PointDescriptionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so a
    // layout change fails at bind time rather than later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PointDescriptionActivity target = this.target;
    // The first unbind sets target to null, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
