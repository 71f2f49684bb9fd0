/*
 * Connects the refund-confirmation screen's toolbar, message texts and close button to the
 * activity's fields, and forwards close-button taps to onViewClicked. All lookups happen once in
 * the constructor against a root view. unbind later nulls the fields and detaches the listener,
 * and it may run only once.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantSecurityDepositActivityRefundOkActivity_ViewBinding implements Unbinder {
  private MerchantSecurityDepositActivityRefundOkActivity target;

  private View mTvCloseView;

  public MerchantSecurityDepositActivityRefundOkActivity_ViewBinding(
      MerchantSecurityDepositActivityRefundOkActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantSecurityDepositActivityRefundOkActivity_ViewBinding(
      final MerchantSecurityDepositActivityRefundOkActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field if the id is missing from
    // the layout or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvCheckReview = Utils.findRequiredViewAsType(source, R.id.mTvCheckReview, "field 'mTvCheckReview'", TextView.class);
    target.mTvCheckReviewMoney = Utils.findRequiredViewAsType(source, R.id.mTvCheckReviewMoney, "field 'mTvCheckReviewMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
    mTvCloseView = view;
    // Debounced, so a quick double tap does not call onViewClicked, and therefore finish, twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantSecurityDepositActivityRefundOkActivity target = this.target;
    // A second call throws here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvCheckReview = null;
    target.mTvCheckReviewMoney = null;
    target.mTvClose = null;

    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
  }
}
