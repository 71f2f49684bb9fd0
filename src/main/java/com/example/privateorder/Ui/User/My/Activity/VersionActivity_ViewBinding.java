/*
 * Connects the version screen's toolbar and two labels to the activity, and sends taps on the
 * update label to onViewClicked. Only that label gets a listener, so only its view is kept for
 * unbind to detach.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class VersionActivity_ViewBinding implements Unbinder {
  private VersionActivity target;

  private View mTvVersionUpdateView;

  public VersionActivity_ViewBinding(VersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.mTvVersionCode, "field 'mTvVersionCode'", TextView.class);
    // Fetching the raw view lets one lookup serve both the typed field and the click listener. The
    // description names both, so a missing id reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.mTvVersionUpdate, "field 'mTvVersionUpdate' and method 'onViewClicked'");
    target.mTvVersionUpdate = Utils.castView(view, R.id.mTvVersionUpdate, "field 'mTvVersionUpdate'", TextView.class);
    mTvVersionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvVersionCode = null;
    target.mTvVersionUpdate = null;

    // The listener is removed after the fields are cleared. It captures the activity, so dropping
    // it lets the activity be garbage-collected.
    mTvVersionUpdateView.setOnClickListener(null);
    mTvVersionUpdateView = null;
  }
}
