/*
 * Binds MerchantHomeSearchActivity's toolbar, search box, history panel and results list from the
 * layout. Clicks on tvBack and tvRight go to the activity's onViewClicked(View), which switches on
 * the view id. unbind() nulls the activity's fields and detaches both listeners, and it throws if
 * called a second time.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.google.android.flexbox.FlexboxLayout;

public class MerchantHomeSearchActivity_ViewBinding implements Unbinder {
  private MerchantHomeSearchActivity target;

  private View tvBackView;

  private View tvRightView;

  public MerchantHomeSearchActivity_ViewBinding(MerchantHomeSearchActivity target) {
    // Looks views up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantHomeSearchActivity_ViewBinding(final MerchantHomeSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    // tvBack is cast to ImageView and tvTitle below to EditText. The layout widgets must match
    // these types or castView throws.
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Debounced: extra taps before the next frame are dropped, so a double tap on tvRight sends
    // one search.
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
    // These views have no click binding, so only the activity fields are set and nothing extra is
    // kept for unbind.
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", LinearLayout.class);
    target.mIvUserHomeSearchDelete = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeSearchDelete, "field 'mIvUserHomeSearchDelete'", ImageView.class);
    target.FlexboxLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.FlexboxLayoutSearchHistory, "field 'FlexboxLayoutSearchHistory'", FlexboxLayout.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.mLlSearchHistory, "field 'mLlSearchHistory'", LinearLayout.class);
    target.RecyclerViewSearchResults = Utils.findRequiredViewAsType(source, R.id.RecyclerViewSearchResults, "field 'RecyclerViewSearchResults'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantHomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolLayout = null;
    target.mIvUserHomeSearchDelete = null;
    target.FlexboxLayoutSearchHistory = null;
    target.mLlSearchHistory = null;
    target.RecyclerViewSearchResults = null;

    // The saved views are used here because the activity fields are already null.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
