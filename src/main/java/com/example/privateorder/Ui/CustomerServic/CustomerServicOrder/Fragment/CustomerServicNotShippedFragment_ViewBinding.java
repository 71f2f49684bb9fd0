/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from the given view by their
 * ids. On unbind it sets them back to null, so the fragment stops holding those views. Either
 * lookup fails with the quoted field name if the view is missing or of another type.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServicNotShippedFragment_ViewBinding implements Unbinder {
  private CustomerServicNotShippedFragment target;

  public CustomerServicNotShippedFragment_ViewBinding(CustomerServicNotShippedFragment target,
      View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServicNotShippedFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
