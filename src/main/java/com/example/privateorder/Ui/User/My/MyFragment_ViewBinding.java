/*
 * Sets MyFragment's list field from the view tree when constructed and clears it again on unbind,
 * after which a second unbind throws.
 */
package com.example.privateorder.Ui.User.My;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

/**
 * Binds the list of MyFragment and clears it again on unbind.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no recyclerMy view or that view is not a RecyclerView.
    target.recyclerMy = Utils.findRequiredViewAsType(source, R.id.recyclerMy, "field 'recyclerMy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes the check above catch any later unbind.
    this.target = null;

    target.recyclerMy = null;
  }
}
