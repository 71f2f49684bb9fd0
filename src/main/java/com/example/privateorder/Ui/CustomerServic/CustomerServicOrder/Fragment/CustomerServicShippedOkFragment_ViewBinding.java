/*
 * Connects CustomerServicShippedOkFragment to its list and swipe-refresh views inside a given root
 * view. The constructor assigns the view fields, and unbind later clears them so the fragment no
 * longer holds the views.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServicShippedOkFragment_ViewBinding implements Unbinder {
    private CustomerServicShippedOkFragment target;

    public CustomerServicShippedOkFragment_ViewBinding(CustomerServicShippedOkFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has a
        // different type, so a layout mismatch fails here and not later.
        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomerServicShippedOkFragment target = this.target;
        // Nulling this.target below makes a second unbind call fail loudly instead of running
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerOrder = null;
        target.SwipeRefreshLayout = null;
    }
}
