/*
 * Binds the fragment's two @BindView fields. The constructor finds each view by id in the given
 * root and stores it in the fragment, and initEventAndDataNoLazy then dereferences recyclerOrder
 * without a null check. unbind clears the target reference and both fields.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServicNopaymentFragment_ViewBinding implements Unbinder {
  private CustomerServicNopaymentFragment target;

  public CustomerServicNopaymentFragment_ViewBinding(CustomerServicNopaymentFragment target,
      View source) {
    this.target = target;

    // Throws if no view with that id exists or if the view found is not a RecyclerView.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServicNopaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
