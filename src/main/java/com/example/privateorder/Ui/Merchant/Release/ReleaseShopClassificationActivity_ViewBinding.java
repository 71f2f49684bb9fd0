/*
 * Looks up the category screen's toolbar, recycler view and swipe-refresh layout by id and assigns
 * them to its fields; unbind clears them again.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class ReleaseShopClassificationActivity_ViewBinding implements Unbinder {
  private ReleaseShopClassificationActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  public ReleaseShopClassificationActivity_ViewBinding(ReleaseShopClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseShopClassificationActivity_ViewBinding(ReleaseShopClassificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerRelease = Utils.findRequiredViewAsType(source, R.id.recyclerRelease, "field 'recyclerRelease'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseShopClassificationActivity target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerRelease = null;
    target.SwipeRefreshLayout = null;
  }
}
