/*
 * Butter Knife binding for NopaymentFragment. The constructor looks up the list and refresh views
 * by id in the inflated layout and assigns them to the fragment, failing if either is missing or
 * has the wrong type. unbind clears them.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class NopaymentFragment_ViewBinding implements Unbinder {
    private NopaymentFragment target;

    public NopaymentFragment_ViewBinding(NopaymentFragment target, View source) {
        this.target = target;

        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NopaymentFragment target = this.target;
        // The first unbind sets target to null, so calling it a second time throws rather than
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerOrder = null;
        target.SwipeRefreshLayout = null;
    }
}
