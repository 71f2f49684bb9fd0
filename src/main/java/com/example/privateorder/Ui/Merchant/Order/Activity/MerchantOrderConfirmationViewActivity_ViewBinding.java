/*
 * Connects MerchantOrderConfirmationViewActivity's seven bound fields to views in its layout by
 * looking each id up under a root view. The one-argument constructor uses the window's decor view,
 * so it must run after the content view is set. unbind nulls every field and refuses a second
 * call.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the confirmation view screen's seven views; there are no click handlers, so unbind only
 * clears fields.
 */
public class MerchantOrderConfirmationViewActivity_ViewBinding implements Unbinder {
  private MerchantOrderConfirmationViewActivity target;

  @UiThread
  public MerchantOrderConfirmationViewActivity_ViewBinding(
      MerchantOrderConfirmationViewActivity target) {
    // Binds against the whole window, which holds everything the content view inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantOrderConfirmationViewActivity_ViewBinding(
      MerchantOrderConfirmationViewActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another class, and the
    // quoted field name goes into that message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvUserHomeShopConfirmationMsg = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopConfirmationMsg, "field 'mTvUserHomeShopConfirmationMsg'", TextView.class);
    target.mEtTanningListMoney = Utils.findRequiredViewAsType(source, R.id.mEtTanningListMoney, "field 'mEtTanningListMoney'", TextView.class);
    target.RecyclerConfirmationPs = Utils.findRequiredViewAsType(source, R.id.RecyclerConfirmationPs, "field 'RecyclerConfirmationPs'", RecyclerView.class);
    // The agree and return buttons are still required here, so the layout must keep them even
    // though the activity hides their bar.
    target.mTvUserHomeOrderConfirmatBack = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeOrderConfirmatBack, "field 'mTvUserHomeOrderConfirmatBack'", TextView.class);
    target.mTvUserHomeOrderConfirmatOk = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeOrderConfirmatOk, "field 'mTvUserHomeOrderConfirmatOk'", TextView.class);
    target.mLlUserHomeOrderConfirmat = Utils.findRequiredViewAsType(source, R.id.mLlUserHomeOrderConfirmat, "field 'mLlUserHomeOrderConfirmat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantOrderConfirmationViewActivity target = this.target;
    // Unbinding twice is treated as a usage error and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.toolBar = null;
    target.mTvUserHomeShopConfirmationMsg = null;
    target.mEtTanningListMoney = null;
    target.RecyclerConfirmationPs = null;
    target.mTvUserHomeOrderConfirmatBack = null;
    target.mTvUserHomeOrderConfirmatOk = null;
    target.mLlUserHomeOrderConfirmat = null;
  }
}
