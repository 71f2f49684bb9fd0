package com.example.privateorder.Util;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.privateorder.R;

/**
 * Pull-to-refresh set up the same way on every list.
 */
public class SwipeRefreshHelper {

    /**
     * The same spinner colour on every list. The listener replaces any set before.
     */
    public static void init(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setColorSchemeResources(R.color.home_select_user);
        layout.setOnRefreshListener(listener);
    }
}
