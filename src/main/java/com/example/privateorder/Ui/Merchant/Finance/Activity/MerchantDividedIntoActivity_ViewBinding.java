/*
 * Sets the share screen's three display fields and the contact row from a root view on
 * construction, and attaches a debouncing click listener to the row. unbind() nulls the fields and
 * detaches the listener, and it can run only once. A missing or wrongly typed view makes
 * construction throw, naming the field.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the revenue share screen's views and forwards clicks on the contact row to
 * onViewClicked().
 */
public class MerchantDividedIntoActivity_ViewBinding implements Unbinder {
  private MerchantDividedIntoActivity target;

  /**
   * The contact row as a View, kept only so unbind() can remove its listener.
   */
  private View mLlView;

  @UiThread
  public MerchantDividedIntoActivity_ViewBinding(MerchantDividedIntoActivity target) {
    // Binding from the decor view needs the activity's content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDividedIntoActivity_ViewBinding(final MerchantDividedIntoActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvDividedIntoMsg = Utils.findRequiredViewAsType(source, R.id.mTvDividedIntoMsg, "field 'mTvDividedIntoMsg'", TextView.class);
    target.mTvDividedIntoAliPay = Utils.findRequiredViewAsType(source, R.id.mTvDividedIntoAliPay, "field 'mTvDividedIntoAliPay'", TextView.class);
    // The row is looked up once for both the field and the click hook, then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mLlMerchantDividedIntoContactPlatform, "field 'mLlMerchantDividedIntoContactPlatform' and method 'onViewClicked'");
    target.mLlMerchantDividedIntoContactPlatform = Utils.castView(view, R.id.mLlMerchantDividedIntoContactPlatform, "field 'mLlMerchantDividedIntoContactPlatform'", RelativeLayout.class);
    mLlView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDividedIntoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvDividedIntoMsg = null;
    target.mTvDividedIntoAliPay = null;
    target.mLlMerchantDividedIntoContactPlatform = null;

    // Removing the listener drops its reference to the activity, which it holds through target.
    mLlView.setOnClickListener(null);
    mLlView = null;
  }
}
