/*
 * Assigns the billing details activity's six view fields from a root view when constructed, and
 * sets them back to null in unbind(). With no listeners attached, target is the only state this
 * binding keeps.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the billing details screen's toolbar and text views; it has no click handlers.
 */
public class MerchantBillingDetailsActivity_ViewBinding implements Unbinder {
  private MerchantBillingDetailsActivity target;

  @UiThread
  public MerchantBillingDetailsActivity_ViewBinding(MerchantBillingDetailsActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantBillingDetailsActivity_ViewBinding(MerchantBillingDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message when the id is missing or its
    // view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvBillingDetailsMoney = Utils.findRequiredViewAsType(source, R.id.mTvBillingDetailsMoney, "field 'mTvBillingDetailsMoney'", TextView.class);
    target.mTvBillingDetailsTlt = Utils.findRequiredViewAsType(source, R.id.mTvBillingDetailsTlt, "field 'mTvBillingDetailsTlt'", TextView.class);
    target.mTvBillingDetailsTime = Utils.findRequiredViewAsType(source, R.id.mTvBillingDetailsTime, "field 'mTvBillingDetailsTime'", TextView.class);
    target.mTvBillingDetailsOrderNo = Utils.findRequiredViewAsType(source, R.id.mTvBillingDetailsOrderNo, "field 'mTvBillingDetailsOrderNo'", TextView.class);
    target.mTvBillingDetailsProduct = Utils.findRequiredViewAsType(source, R.id.mTvBillingDetailsProduct, "field 'mTvBillingDetailsProduct'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantBillingDetailsActivity target = this.target;
    // After the first unbind() target is null, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvBillingDetailsMoney = null;
    target.mTvBillingDetailsTlt = null;
    target.mTvBillingDetailsTime = null;
    target.mTvBillingDetailsOrderNo = null;
    target.mTvBillingDetailsProduct = null;
  }
}
