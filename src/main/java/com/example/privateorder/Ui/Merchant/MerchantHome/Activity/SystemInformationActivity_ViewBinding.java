/*
 * Assigns the message screen's toolbar, list and refresh layout from a root view when constructed,
 * and sets them back to null in unbind(), which throws if called again. No listeners are attached,
 * so target is the only reference held.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the notice list screen's toolbar, refresh layout and list; it has no click handlers.
 */
public class SystemInformationActivity_ViewBinding implements Unbinder {
  private SystemInformationActivity target;

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target) {
    // Lookups start from the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerSystemInformation = Utils.findRequiredViewAsType(source, R.id.recyclerSystemInformation, "field 'recyclerSystemInformation'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerSystemInformation = null;
    target.SwipeRefreshLayout = null;
  }
}
