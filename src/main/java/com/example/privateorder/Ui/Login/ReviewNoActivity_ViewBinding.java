/*
 * Binds the message page's toolbar, message text and close button to the activity, and sends
 * debounced close clicks to onViewClicked. unbind nulls the three fields and then detaches the
 * listener from the separately kept close view; a second call throws.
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

public class ReviewNoActivity_ViewBinding implements Unbinder {
  private ReviewNoActivity target;

  private View mTvCloseView;

  @UiThread
  public ReviewNoActivity_ViewBinding(ReviewNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewNoActivity_ViewBinding(final ReviewNoActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    // The close view is found first as a plain View, so the same reference serves the typed field,
    // the listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
    mTvCloseView = view;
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
    ReviewNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.msg = null;
    target.mTvClose = null;

    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
  }
}
