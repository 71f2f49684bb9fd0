/*
 * Binds the favourites screen's back label, tab strip and pager into the activity, and wires taps
 * on the back label to onViewClicked. The back label's view is held separately so that unbind can
 * detach its listener once the activity's fields are cleared.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class mYCollectionActivity_ViewBinding implements Unbinder {
  private mYCollectionActivity target;

  private View tvBackView;

  public mYCollectionActivity_ViewBinding(mYCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public mYCollectionActivity_ViewBinding(final mYCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The back label is looked up untyped so that one view serves both the cast field and the
    // listener. The tab strip and pager have no handlers and use typed lookups.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Debouncing ignores a rapid second tap, so one double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.SlidingTabLayoutOrder = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayoutOrder, "field 'SlidingTabLayoutOrder'", SlidingTabLayout.class);
    target.noSlipViewPager = Utils.findRequiredViewAsType(source, R.id.noSlipViewPager, "field 'noSlipViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    mYCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.SlidingTabLayoutOrder = null;
    target.noSlipViewPager = null;

    // Detaching the listener breaks its reference to the activity. The stored view is then dropped
    // too, so the binding holds no views or activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
