/*
 * Wires the margin confirmation activity's four view fields to views found by id and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view, so binding
 * has to run after the content view is set. Each lookup is required and typed, so a missing view
 * or one of the wrong class fails at bind time.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantMarginNoActivity_ViewBinding implements Unbinder {
  private MerchantMarginNoActivity target;

  public MerchantMarginNoActivity_ViewBinding(MerchantMarginNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMarginNoActivity_ViewBinding(MerchantMarginNoActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvCheckReview = Utils.findRequiredViewAsType(source, R.id.mTvCheckReview, "field 'mTvCheckReview'", TextView.class);
    target.mTvCheckReviewMoney = Utils.findRequiredViewAsType(source, R.id.mTvCheckReviewMoney, "field 'mTvCheckReviewMoney'", TextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.mTvClose, "field 'mTvClose'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantMarginNoActivity target = this.target;
    // A second unbind call throws instead of passing silently, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvCheckReview = null;
    target.mTvCheckReviewMoney = null;
    target.mTvClose = null;
  }
}
