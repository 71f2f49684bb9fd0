/*
 * Wires the notice screen's views into the activity on construction and undoes that in unbind().
 * The activity's content view must be set before binding, since every required lookup throws when
 * its view is missing.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the deregistered-shop notice's toolbar and button, and forwards button clicks to
 * onViewClicked().
 */
public class DestroyActivity_ViewBinding implements Unbinder {
  private DestroyActivity target;

  /**
   * The button as a plain View, kept so unbind() can remove its listener, which holds the activity
   * through target.
   */
  private View mTvDestroyBackView;

  @UiThread
  public DestroyActivity_ViewBinding(DestroyActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DestroyActivity_ViewBinding(final DestroyActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.mTvDestroyBack, "field 'mTvDestroyBack' and method 'onViewClicked'");
    target.mTvDestroyBack = Utils.castView(view, R.id.mTvDestroyBack, "field 'mTvDestroyBack'", TextView.class);
    mTvDestroyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyActivity target = this.target;
    // target is nulled on the first call, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvDestroyBack = null;

    mTvDestroyBackView.setOnClickListener(null);
    mTvDestroyBackView = null;
  }
}
