/*
 * Binds PrePaymentFragment's recycler and swipe-refresh views from the source view by id, and
 * nulls both fields again on unbind. findRequiredViewAsType throws when a view with that id is
 * missing or has another type. unbind works only once, because a second call throws
 * IllegalStateException.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class PrePaymentFragment_ViewBinding implements Unbinder {
  private PrePaymentFragment target;

  @UiThread
  public PrePaymentFragment_ViewBinding(PrePaymentFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
