/*
 * Connects the order fragment's tab strip and ViewPager fields to views under the fragment's root
 * view; it registers no click handlers. unbind sets both fields to null. A second call throws, so
 * each binding can be undone only once.
 */
package com.example.privateorder.Ui.Merchant.Order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind fails here with an explicit message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;
  }
}
