/*
 * Binds the refund-request screen's views into the activity's fields and sends taps on the next
 * button to its onViewClicked handler. The constructor looks up each view by id under a root view
 * and casts it to its field type. It also keeps the next button so unbind can later remove the
 * listener it set. unbind reverses the work once, clearing every field and the listener, and a
 * second call throws.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantSecurityDepositActivityRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the bindings count as cleared.
   */
  private MerchantSecurityDepositActivityRefundActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View mTvNextView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public MerchantSecurityDepositActivityRefundActivity_ViewBinding(
      MerchantSecurityDepositActivityRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantSecurityDepositActivityRefundActivity_ViewBinding(
      final MerchantSecurityDepositActivityRefundActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvSecurityDepositTime = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTime, "field 'mTvSecurityDepositTime'", TextView.class);
    target.mTvSecurityDepositTlt = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTlt, "field 'mTvSecurityDepositTlt'", TextView.class);
    target.mEtSecurityDepositNum = Utils.findRequiredViewAsType(source, R.id.mEtSecurityDepositNum, "field 'mEtSecurityDepositNum'", EditText.class);
    target.mTvSecurityDepositComment = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositComment, "field 'mTvSecurityDepositComment'", WebView.class);
    // Found once as a plain View so that the same instance serves both the field cast and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.LeaveAMessage = Utils.findRequiredViewAsType(source, R.id.LeaveAMessage, "field 'LeaveAMessage'", EditText.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mTvReasonMsg = Utils.findRequiredViewAsType(source, R.id.mTvReasonMsg, "field 'mTvReasonMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantSecurityDepositActivityRefundActivity target = this.target;
    // Setting this.target to null before clearing the fields makes a second unbind stop at this
    // check instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvSecurityDepositTime = null;
    target.mTvSecurityDepositTlt = null;
    target.mEtSecurityDepositNum = null;
    target.mTvSecurityDepositComment = null;
    target.mTvNext = null;
    target.LeaveAMessage = null;
    target.mTvReason = null;
    target.mTvReasonMsg = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping a
    // reference to the activity.
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
  }
}
