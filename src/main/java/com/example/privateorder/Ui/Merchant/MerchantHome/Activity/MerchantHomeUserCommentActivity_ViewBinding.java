/*
 * Binds the views of MerchantHomeUserCommentActivity under a root view to its fields, and routes
 * taps on the reply button and the mRlPingJia row to the activity's onViewClicked through
 * debounced listeners. unbind nulls the eight view fields and removes both listeners, and it may
 * run only once.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantHomeUserCommentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value marks the bindings as cleared.
   */
  private MerchantHomeUserCommentActivity target;

  /**
   * Kept only so unbind can detach the two listeners it registered.
   */
  private View replyClickView;
  private View pingJiaClickView;

  public MerchantHomeUserCommentActivity_ViewBinding(MerchantHomeUserCommentActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, and a missing or wrongly typed required view ends binding there
   * with the given description.
   */
  public MerchantHomeUserCommentActivity_ViewBinding(final MerchantHomeUserCommentActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recyclerComment, "field 'recyclerComment'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEtMerchantHomeUserCommentReply = Utils.findRequiredViewAsType(source, R.id.mEtMerchantHomeUserCommentReply, "field 'mEtMerchantHomeUserCommentReply'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.mTvMerchantHomeUserCommentReply, "field 'mTvMerchantHomeUserCommentReply' and method 'onViewClicked'");
    target.mTvMerchantHomeUserCommentReply = Utils.castView(view, R.id.mTvMerchantHomeUserCommentReply, "field 'mTvMerchantHomeUserCommentReply'", TextView.class);
    replyClickView = view;
    // The listener captures the activity, which stays referenced from this view until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reply container is bound as a LinearLayout, matching its declared field type in the
    // activity.
    target.mRlMerchantHomeUserCommentReply = Utils.findRequiredViewAsType(source, R.id.mRlMerchantHomeUserCommentReply, "field 'mRlMerchantHomeUserCommentReply'", LinearLayout.class);
    target.mTvTiShi = Utils.findRequiredViewAsType(source, R.id.mTvTiShi, "field 'mTvTiShi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlPingJia, "field 'mRlPingJia' and method 'onViewClicked'");
    target.mRlPingJia = Utils.castView(view, R.id.mRlPingJia, "field 'mRlPingJia'", RelativeLayout.class);
    pingJiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared first, so a second unbind throws instead of repeating the work.
    MerchantHomeUserCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field assigned in the constructor is nulled, eight in all.
    target.toolBar = null;
    target.recyclerComment = null;
    target.SwipeRefreshLayout = null;
    target.mEtMerchantHomeUserCommentReply = null;
    target.mTvMerchantHomeUserCommentReply = null;
    target.mRlMerchantHomeUserCommentReply = null;
    target.mTvTiShi = null;
    target.mRlPingJia = null;

    // Removing each listener drops the view's reference to the activity before the stored view is
    // forgotten.
    replyClickView.setOnClickListener(null);
    replyClickView = null;
    pingJiaClickView.setOnClickListener(null);
    pingJiaClickView = null;
  }
}
