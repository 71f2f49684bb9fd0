/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout by id in the given root view and
 * stores them in its fields; unbind clears them again. findRequiredViewAsType fails at once if a
 * view is missing or of another type, naming the field in its message.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServicAllFragment_ViewBinding implements Unbinder {
  private CustomerServicAllFragment target;

  public CustomerServicAllFragment_ViewBinding(CustomerServicAllFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServicAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
