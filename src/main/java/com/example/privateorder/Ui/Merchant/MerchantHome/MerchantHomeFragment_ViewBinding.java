/*
 * Wires the views of MerchantHomeFragment's layout into its fields and sends clicks on four of
 * them to its onViewClicked method, in the form ButterKnife uses. The constructor looks up each
 * view by id and fails if any is absent. unbind later nulls every field and detaches the four
 * click listeners, and it can run only once.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MerchantHomeFragment_ViewBinding implements Unbinder {
  private MerchantHomeFragment target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View shopPsClickView;
  private View shopSearchClickView;
  private View shopMessageClickView;
  private View shopCommentClickView;

  public MerchantHomeFragment_ViewBinding(final MerchantHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.mIvMerchantHomeShopPs, "field 'mIvMerchantHomeShopPs' and method 'onViewClicked'");
    target.mIvMerchantHomeShopPs = Utils.castView(view, R.id.mIvMerchantHomeShopPs, "field 'mIvMerchantHomeShopPs'", ImageView.class);
    shopPsClickView = view;
    // The debouncing listener ignores any click that arrives before it re-enables itself on the
    // main thread, so a fast double tap opens the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMerchantHomeShopSearch, "field 'mTvMerchantHomeShopSearch' and method 'onViewClicked'");
    target.mTvMerchantHomeShopSearch = Utils.castView(view, R.id.mTvMerchantHomeShopSearch, "field 'mTvMerchantHomeShopSearch'", TextView.class);
    shopSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMerchantHomeShopMessage, "field 'mTvMerchantHomeShopMessage' and method 'onViewClicked'");
    target.mTvMerchantHomeShopMessage = Utils.castView(view, R.id.mTvMerchantHomeShopMessage, "field 'mTvMerchantHomeShopMessage'", TextView.class);
    shopMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The comment divider and its text are bound without listeners; clicks on that row come from
    // the enclosing layout bound next.
    target.mViewMerchantHomeShopComment = Utils.findRequiredView(source, R.id.mViewMerchantHomeShopComment, "field 'mViewMerchantHomeShopComment'");
    target.mTvMerchantHomeShopComment = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopComment, "field 'mTvMerchantHomeShopComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopComment, "field 'mRlMerchantHomeShopComment' and method 'onViewClicked'");
    target.mRlMerchantHomeShopComment = Utils.castView(view, R.id.mRlMerchantHomeShopComment, "field 'mRlMerchantHomeShopComment'", RelativeLayout.class);
    shopCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and the pager are bound only as fields, and the fragment connects them once
    // its classification data arrives.
    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MerchantHomeFragment target = this.target;
    // A second call finds target already null and throws instead of failing on the views that were
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMerchantHomeShopPs = null;
    target.mTvMerchantHomeShopSearch = null;
    target.mTvMerchantHomeShopMessage = null;
    target.mViewMerchantHomeShopComment = null;
    target.mTvMerchantHomeShopComment = null;
    target.mRlMerchantHomeShopComment = null;
    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    shopPsClickView.setOnClickListener(null);
    shopPsClickView = null;
    shopSearchClickView.setOnClickListener(null);
    shopSearchClickView = null;
    shopMessageClickView.setOnClickListener(null);
    shopMessageClickView = null;
    shopCommentClickView.setOnClickListener(null);
    shopCommentClickView = null;
  }
}
