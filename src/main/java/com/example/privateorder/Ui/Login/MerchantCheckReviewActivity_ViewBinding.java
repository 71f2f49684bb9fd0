/*
 * Binds MerchantCheckReviewActivity's toolBar, mTvCheckReview and mTvClose, and sends debounced
 * taps on mTvClose to the no-argument onViewClicked. unbind clears the three fields and the
 * listener, and it throws if called a second time.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantCheckReviewActivity_ViewBinding implements Unbinder {
  private MerchantCheckReviewActivity target;

  private View view2131231276;

  public MerchantCheckReviewActivity_ViewBinding(MerchantCheckReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All three ids must exist in source; a missing one fails here instead of at first use.
   */
  public MerchantCheckReviewActivity_ViewBinding(final MerchantCheckReviewActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvCheckReview = Utils.findRequiredViewAsType(source, R.id.mTvCheckReview, "field 'mTvCheckReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
    view2131231276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantCheckReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvCheckReview = null;
    target.mTvClose = null;

    view2131231276.setOnClickListener(null);
    view2131231276 = null;
  }
}
