/*
 * Binds the banner and toolbar fields of a PreviewActivity to views found in a source view,
 * failing if a required view is absent or of the wrong type, and clears them again on unbind.
 */
package com.example.privateorder.View;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.youth.banner.Banner;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    target.PreviewBanner = Utils.findRequiredViewAsType(source, R.id.PreviewBanner, "field 'PreviewBanner'", Banner.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // A second unbind throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PreviewBanner = null;
    target.toolBar = null;
  }
}
