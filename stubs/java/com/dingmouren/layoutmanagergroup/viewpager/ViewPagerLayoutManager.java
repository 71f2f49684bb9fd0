// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup): only the members this app calls.
package com.dingmouren.layoutmanagergroup.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A LinearLayoutManager that snaps one item per page and reports page changes. */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private boolean initialized;
    private int currentPosition = RecyclerView.NO_POSITION;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initialized && listener != null && getChildCount() > 0) {
            initialized = true;
            currentPosition = findFirstVisibleItemPosition();
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Settling back on the same page reports nothing in this stub, whereas the library calls
        // onPageSelected on every idle settle while one page is shown.
        if (position == currentPosition) {
            return;
        }
        int previous = currentPosition;
        currentPosition = position;
        if (previous != RecyclerView.NO_POSITION) {
            listener.onPageRelease(position > previous, previous);
        }
        listener.onPageSelected(position, position == getItemCount() - 1);
    }
}
