/*
 * Butter Knife binding for NotShippedFragment. The constructor finds recyclerOrder and
 * SwipeRefreshLayout in the inflated view and stores them in the fragment, failing if either id is
 * absent or has the wrong type. unbind clears both fields.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class NotShippedFragment_ViewBinding implements Unbinder {
    private NotShippedFragment target;

    public NotShippedFragment_ViewBinding(NotShippedFragment target, View source) {
        this.target = target;

        target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NotShippedFragment target = this.target;
        // Because the first unbind sets target to null, a repeated call throws instead of clearing
        // the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerOrder = null;
        target.SwipeRefreshLayout = null;
    }
}
