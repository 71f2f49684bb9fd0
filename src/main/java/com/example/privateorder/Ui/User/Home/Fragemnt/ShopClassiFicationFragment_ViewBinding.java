/*
 * Connects ShopClassiFicationFragment's recyclerOrder and SwipeRefreshLayout fields to views found
 * by id under the given root view, and sets them back to null on unbind.
 */
package com.example.privateorder.Ui.User.Home.Fragemnt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class ShopClassiFicationFragment_ViewBinding implements Unbinder {
  private ShopClassiFicationFragment target;

  public ShopClassiFicationFragment_ViewBinding(ShopClassiFicationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view type does not match; the
    // quoted text names the field in that error.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopClassiFicationFragment target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
