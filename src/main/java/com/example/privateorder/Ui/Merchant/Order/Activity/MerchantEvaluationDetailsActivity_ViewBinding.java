/*
 * Connects MerchantEvaluationDetailsActivity's fourteen bound fields to views in its layout. It
 * also wires the send button to onViewClicked through a debounced listener. The constructor must
 * run after the content view is set, because every lookup is required and throws on a missing id
 * or a wrong type. unbind clears the fields and detaches the click listener so that the view no
 * longer holds the activity.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Binds the merchant review details screen's views; only the reply send button has a click
 * handler, routed to onViewClicked().
 */
public class MerchantEvaluationDetailsActivity_ViewBinding implements Unbinder {
  private MerchantEvaluationDetailsActivity target;

  /**
   * The send button is kept here as a plain View so that unbind can remove its listener after the
   * activity's field has been nulled.
   */
  private View mTvEvaluationDetailsReplySendView;

  @UiThread
  public MerchantEvaluationDetailsActivity_ViewBinding(MerchantEvaluationDetailsActivity target) {
    // Binds against the window's decor view, which covers everything set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantEvaluationDetailsActivity_ViewBinding(final MerchantEvaluationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is absent or the view has a different class.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvEvaluationDetailsPs = Utils.findRequiredViewAsType(source, R.id.mIvEvaluationDetailsPs, "field 'mIvEvaluationDetailsPs'", ImageView.class);
    target.mTvEvaluationDetailsName = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsName, "field 'mTvEvaluationDetailsName'", TextView.class);
    target.mTvEvaluationDetailsTime = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsTime, "field 'mTvEvaluationDetailsTime'", TextView.class);
    target.mRatingBarEvaluationDetailsShop = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsShop, "field 'mRatingBarEvaluationDetailsShop'", BaseRatingBar.class);
    target.mRatingBarEvaluationDetailsLogistics = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsLogistics, "field 'mRatingBarEvaluationDetailsLogistics'", BaseRatingBar.class);
    target.mRatingBarEvaluationDetailsService = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsService, "field 'mRatingBarEvaluationDetailsService'", BaseRatingBar.class);
    target.mTvEvaluationDetailsMsg = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsMsg, "field 'mTvEvaluationDetailsMsg'", TextView.class);
    target.RecyclerEvaluationDetailsPs = Utils.findRequiredViewAsType(source, R.id.RecyclerEvaluationDetailsPs, "field 'RecyclerEvaluationDetailsPs'", RecyclerView.class);
    target.mTvEvaluationDetailsReply = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsReply, "field 'mTvEvaluationDetailsReply'", TextView.class);
    target.mTvEvaluationDetailsHide = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsHide, "field 'mTvEvaluationDetailsHide'", TextView.class);
    target.mLlEvaluationDetailsReply = Utils.findRequiredViewAsType(source, R.id.mLlEvaluationDetailsReply, "field 'mLlEvaluationDetailsReply'", LinearLayout.class);
    target.mEtEvaluationDetailsReply = Utils.findRequiredViewAsType(source, R.id.mEtEvaluationDetailsReply, "field 'mEtEvaluationDetailsReply'", EditText.class);
    // The error text names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.mTvEvaluationDetailsReplySend, "field 'mTvEvaluationDetailsReplySend' and method 'onViewClicked'");
    // castView checks the type after the lookup, so the same view can be kept untyped for the
    // listener.
    target.mTvEvaluationDetailsReplySend = Utils.castView(view, R.id.mTvEvaluationDetailsReplySend, "field 'mTvEvaluationDetailsReplySend'", TextView.class);
    // Holding this reference is what lets unbind reach the button without going through the
    // target.
    mTvEvaluationDetailsReplySendView = view;
    // DebouncingOnClickListener drops a second tap that lands in the same frame, so one quick
    // double tap sends the reply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity captured as a final parameter, not the field, which unbind sets to
        // null.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantEvaluationDetailsActivity target = this.target;
    // Unbinding twice is treated as a usage error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.toolBar = null;
    target.mIvEvaluationDetailsPs = null;
    target.mTvEvaluationDetailsName = null;
    target.mTvEvaluationDetailsTime = null;
    target.mRatingBarEvaluationDetailsShop = null;
    target.mRatingBarEvaluationDetailsLogistics = null;
    target.mRatingBarEvaluationDetailsService = null;
    target.mTvEvaluationDetailsMsg = null;
    target.RecyclerEvaluationDetailsPs = null;
    target.mTvEvaluationDetailsReply = null;
    target.mTvEvaluationDetailsHide = null;
    target.mLlEvaluationDetailsReply = null;
    target.mEtEvaluationDetailsReply = null;
    // Fields are cleared in binding order, and the send button is last.
    target.mTvEvaluationDetailsReplySend = null;

    // Removing the listener breaks the link from the view back to the activity through the
    // anonymous class.
    mTvEvaluationDetailsReplySendView.setOnClickListener(null);
    // Nulled last, after its listener is removed, so this reference cannot be used again.
    mTvEvaluationDetailsReplySendView = null;
  }
}
