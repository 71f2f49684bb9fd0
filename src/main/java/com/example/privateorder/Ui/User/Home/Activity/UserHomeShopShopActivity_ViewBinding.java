/*
 * Butter Knife view binding for UserHomeShopShopActivity. The constructor finds each annotated
 * view by id under source, casts it and stores it in the activity's field. It also routes the four
 * clickable views to onViewClicked through debouncing listeners and keeps those four views in its
 * own fields. unbind nulls the activity's fields and then detaches the listeners through the saved
 * views. It works only once: a second call throws.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class UserHomeShopShopActivity_ViewBinding implements Unbinder {
  private UserHomeShopShopActivity target;

  private View tvBackView;
  private View tvTitleView;
  private View mRlUserHomeShopShopMsgView;
  private View mIvUserHomeShopShopCommentAttentionView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public UserHomeShopShopActivity_ViewBinding(UserHomeShopShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeShopShopActivity_ViewBinding(final UserHomeShopShopActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type; the quoted
    // description names the field in the error message.
    target.mIvUserHomeShopShopTopBg = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopTopBg, "field 'mIvUserHomeShopShopTopBg'", ImageView.class);
    View view;
    // The description names both the field and the click method, because a missing view breaks
    // both.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // A debouncing listener ignores a click that arrives before the previous click's re-enable has
    // been posted, so a rapid double tap triggers only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", LinearLayout.class);
    target.mIvUserHomeShopShopHeadPs = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopHeadPs, "field 'mIvUserHomeShopShopHeadPs'", ImageView.class);
    target.mIvUserHomeShopShopName = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopName, "field 'mIvUserHomeShopShopName'", TextView.class);
    target.mIvUserHomeShopShopCommentNumber = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopCommentNumber, "field 'mIvUserHomeShopShopCommentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlUserHomeShopShopMsg, "field 'mRlUserHomeShopShopMsg' and method 'onViewClicked'");
    target.mRlUserHomeShopShopMsg = Utils.castView(view, R.id.mRlUserHomeShopShopMsg, "field 'mRlUserHomeShopShopMsg'", RelativeLayout.class);
    mRlUserHomeShopShopMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.SlidingTabLayoutUserHomeShop = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutUserHomeShop, "field 'SlidingTabLayoutUserHomeShop'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mIvUserHomeShopShopCommentAttention, "field 'mIvUserHomeShopShopCommentAttention' and method 'onViewClicked'");
    target.mIvUserHomeShopShopCommentAttention = Utils.castView(view, R.id.mIvUserHomeShopShopCommentAttention, "field 'mIvUserHomeShopShopCommentAttention'", TextView.class);
    mIvUserHomeShopShopCommentAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserHomeShopShopActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserHomeShopShopTopBg = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.toolLayout = null;
    target.mIvUserHomeShopShopHeadPs = null;
    target.mIvUserHomeShopShopName = null;
    target.mIvUserHomeShopShopCommentNumber = null;
    target.mRlUserHomeShopShopMsg = null;
    target.SlidingTabLayoutUserHomeShop = null;
    target.noSlipViewPager = null;
    target.mIvUserHomeShopShopCommentAttention = null;

    // Listeners are removed through the views saved here because the activity's fields were just
    // nulled.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    mRlUserHomeShopShopMsgView.setOnClickListener(null);
    mRlUserHomeShopShopMsgView = null;
    mIvUserHomeShopShopCommentAttentionView.setOnClickListener(null);
    mIvUserHomeShopShopCommentAttentionView = null;
  }
}
