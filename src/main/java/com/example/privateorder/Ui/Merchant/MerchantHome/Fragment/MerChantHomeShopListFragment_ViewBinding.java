/*
 * Connects the fragment's recyclerOrder and SwipeRefreshLayout fields to the views with those ids
 * inside the given root, and sets them back to null on unbind. Utils.findRequiredViewAsType throws
 * if a view is missing or has the wrong type, naming the field in its message.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class MerChantHomeShopListFragment_ViewBinding implements Unbinder {
    private MerChantHomeShopListFragment target;

    @UiThread
    public MerChantHomeShopListFragment_ViewBinding(MerChantHomeShopListFragment target, View source) {
        this.target = target;

        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MerChantHomeShopListFragment target = this.target;
        // Unbinding works once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the fragment from holding views after they are unbound.
        target.recyclerOrder = null;
        target.SwipeRefreshLayout = null;
    }
}
