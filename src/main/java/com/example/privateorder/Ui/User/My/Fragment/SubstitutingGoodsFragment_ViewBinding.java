/*
 * Binds the fragment's order list and refresh layout from the inflated view through ButterKnife,
 * then clears both fields again on unbind.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class SubstitutingGoodsFragment_ViewBinding implements Unbinder {
  private SubstitutingGoodsFragment target;

  /**
   * Both views are required, so a missing id or a wrong view type makes findRequiredViewAsType
   * throw.
   */
  public SubstitutingGoodsFragment_ViewBinding(SubstitutingGoodsFragment target, View source) {
    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubstitutingGoodsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.SwipeRefreshLayout = null;
  }
}
