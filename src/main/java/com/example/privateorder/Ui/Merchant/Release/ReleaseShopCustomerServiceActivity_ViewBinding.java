/*
 * Connects ReleaseShopCustomerServiceActivity's three view fields to views looked up by id, and
 * clears them on unbind. The one-argument constructor searches from the activity's window decor
 * view. Utils.findRequiredViewAsType throws if an id is missing or the view has the wrong type,
 * naming the field in its message.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class ReleaseShopCustomerServiceActivity_ViewBinding implements Unbinder {
    private ReleaseShopCustomerServiceActivity target;

    public ReleaseShopCustomerServiceActivity_ViewBinding(ReleaseShopCustomerServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseShopCustomerServiceActivity_ViewBinding(ReleaseShopCustomerServiceActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReleaseShopCustomerServiceActivity target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard above trips on any later call.
        this.target = null;

        target.toolBar = null;
        target.recyclerOrder = null;
        target.SwipeRefreshLayout = null;
    }
}
