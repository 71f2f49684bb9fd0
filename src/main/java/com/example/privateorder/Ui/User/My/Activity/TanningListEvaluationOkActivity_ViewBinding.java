/*
 * Binds the confirmation screen's toolbar and close label, and routes taps on the label to
 * onViewClicked. The label's view is kept in its own field so that unbind can remove the click
 * listener after clearing the activity's fields.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class TanningListEvaluationOkActivity_ViewBinding implements Unbinder {
  private TanningListEvaluationOkActivity target;

  private View mTvTanningListEvaluationOkCloseView;

  public TanningListEvaluationOkActivity_ViewBinding(TanningListEvaluationOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TanningListEvaluationOkActivity_ViewBinding(final TanningListEvaluationOkActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // The view is fetched untyped first, so the same object can be cast into the field and also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.mTvTanningListEvaluationOkClose, "field 'mTvTanningListEvaluationOkClose' and method 'onViewClicked'");
    target.mTvTanningListEvaluationOkClose = Utils.castView(view, R.id.mTvTanningListEvaluationOkClose, "field 'mTvTanningListEvaluationOkClose'", TextView.class);
    mTvTanningListEvaluationOkCloseView = view;
    // Debouncing drops taps that come in quick succession, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TanningListEvaluationOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvTanningListEvaluationOkClose = null;

    // The anonymous listener captures target. Removing it stops the view from keeping the activity
    // reachable.
    mTvTanningListEvaluationOkCloseView.setOnClickListener(null);
    mTvTanningListEvaluationOkCloseView = null;
  }
}
