// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup): only the members this app calls.
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {

    /** The first page has been laid out. */
    void onInitComplete();

    /** The page at position was left; isNext: the list moved on to a later page. */
    void onPageRelease(boolean isNext, int position);

    /** Scrolling settled on a new page; isBottom: it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
