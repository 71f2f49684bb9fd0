/*
 * Butter Knife binder for MyAddressListActivity. It assigns the toolbar, recycler view and refresh
 * layout found under a root view to the activity's fields, and unbind nulls them once.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MyAddressListActivity_ViewBinding implements Unbinder {
  private MyAddressListActivity target;

  public MyAddressListActivity_ViewBinding(MyAddressListActivity target) {
    // Defaults the root to the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressListActivity_ViewBinding(MyAddressListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so layout mismatches fail
    // at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.RecyclerAddressList = Utils.findRequiredViewAsType(source, R.id.RecyclerAddressList, "field 'RecyclerAddressList'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressListActivity target = this.target;
    // unbind is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.RecyclerAddressList = null;
    target.SwipeRefreshLayout = null;
  }
}
