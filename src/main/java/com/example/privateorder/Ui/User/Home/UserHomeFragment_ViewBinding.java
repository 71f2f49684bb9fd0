/*
 * Binds the fragment's three ButterKnife fields: the constructor looks up each view by id in
 * source and assigns it, and findRequiredViewAsType throws when a view is missing or has the wrong
 * type. unbind clears those fields and the kept target.
 */
package com.example.privateorder.Ui.User.Home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class UserHomeFragment_ViewBinding implements Unbinder {
  private UserHomeFragment target;

  public UserHomeFragment_ViewBinding(UserHomeFragment target, View source) {
    this.target = target;

    target.mTvUserHomeSearch = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeSearch, "field 'mTvUserHomeSearch'", TextView.class);
    target.recyclerUserHome = Utils.findRequiredViewAsType(source, R.id.recyclerUserHome, "field 'recyclerUserHome'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserHomeSearch = null;
    target.recyclerUserHome = null;
    target.SwipeRefreshLayout = null;
  }
}
