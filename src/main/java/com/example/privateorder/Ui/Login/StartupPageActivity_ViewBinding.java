/*
 * Looks up the startup page's logo image and skip text in a view tree and stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

/**
 * Des:开屏页
 */

public class StartupPageActivity_ViewBinding implements Unbinder {
  private StartupPageActivity target;

  public StartupPageActivity_ViewBinding(StartupPageActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view, otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public StartupPageActivity_ViewBinding(StartupPageActivity target, View source) {
    this.target = target;

    target.mIvStarPageLogo = Utils.findRequiredViewAsType(source, R.id.mIvStarPageLogo, "field 'mIvStarPageLogo'", ImageView.class);
    target.mTvStarPageSkip = Utils.findRequiredViewAsType(source, R.id.mTvStarPageSkip, "field 'mTvStarPageSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    StartupPageActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStarPageLogo = null;
    target.mTvStarPageSkip = null;
  }
}
