/*
 * Finds the order screen's tab strip and view pager by id in the fragment's root view and stores
 * them in its fields. Unbind nulls both fields and the target, and a second unbind throws.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CustomerServicOrderFragment_ViewBinding implements Unbinder {
  private CustomerServicOrderFragment target;

  @UiThread
  public CustomerServicOrderFragment_ViewBinding(CustomerServicOrderFragment target, View source) {
    this.target = target;

    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServicOrderFragment target = this.target;
    // Fails on repeat calls, because the target is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;
  }
}
