/*
 * Binds the search screen's views into the fields of a UserSearchActivity and wires three of them
 * to its onViewClicked, then undoes both in unbind. The constructor looks up each view by id in
 * the given root, casts it to the field's type and stores it on the target. The three clickable
 * views are also kept in this object so that unbind can detach their listeners. Binding must
 * happen after the layout is inflated, because every lookup is required, and unbind may run only
 * once per binding.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;

public class UserSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already undone.
   */
  private UserSearchActivity target;

  private View tvBackView;

  private View tvRightView;

  private View mIvUserHomeSearchDeleteView;

  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error the
    // lookup raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // All three clickable views report to the same onViewClicked and pass themselves, so the
    // handler has only the view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvUserHomeSearchDelete, "field 'mIvUserHomeSearchDelete' and method 'onViewClicked'");
    target.mIvUserHomeSearchDelete = Utils.castView(view, R.id.mIvUserHomeSearchDelete, "field 'mIvUserHomeSearchDelete'", ImageView.class);
    mIvUserHomeSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.mLlSearchHistory, "field 'mLlSearchHistory'", LinearLayout.class);
    target.FlexboxLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.FlexboxLayoutSearchHistory, "field 'FlexboxLayoutSearchHistory'", FlexboxLayout.class);
    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
    target.mLlClassification = Utils.findRequiredViewAsType(source, R.id.mLlClassification, "field 'mLlClassification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserSearchActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolLayout = null;
    target.mIvUserHomeSearchDelete = null;
    target.mLlSearchHistory = null;
    target.FlexboxLayoutSearchHistory = null;
    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;
    target.mLlClassification = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    mIvUserHomeSearchDeleteView.setOnClickListener(null);
    mIvUserHomeSearchDeleteView = null;
  }
}
