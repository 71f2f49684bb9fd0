/*
 * Looks up the toolbar, the tab layout and the pager by id in the given root and stores them in
 * the activity. Each lookup is required and type-checked, so a missing or mistyped view fails
 * during construction. unbind() nulls all three, and calling it twice throws.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds the toolbar, the tab layout and the pager of AllClassiFicationActivity.
 */
public class AllClassiFicationActivity_ViewBinding implements Unbinder {
  private AllClassiFicationActivity target;

  public AllClassiFicationActivity_ViewBinding(AllClassiFicationActivity target) {
    // Must run after the content view is set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AllClassiFicationActivity_ViewBinding(AllClassiFicationActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // Only the reference is stored here. The activity links this tab layout to the pager later,
    // once the category data has arrived.
    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllClassiFicationActivity target = this.target;
    // The null target left by the first unbind() makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;
  }
}
