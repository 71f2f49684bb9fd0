/*
 * Binds the logistics-filling screen's views to the activity's fields and connects its two
 * clickable views to the activity's click handler. The constructor looks up every view by id under
 * one root view, stores it in the matching activity field, and keeps the address-modify and submit
 * views so their listeners can be removed later. unbind() reverses this once: it clears the target
 * reference, nulls every bound field and detaches both listeners. Construct it only after the
 * layout is set, and call unbind() at most once.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class CustomerServicLogisticsFillingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared and
   * is checked there.
   */
  private CustomerServicLogisticsFillingActivity target;

  /**
   * Kept as a plain View, separate from the typed activity field, so unbind can detach its
   * listener without another lookup.
   */
  private View mIvAddressModifyView;

  private View mTvLogisticsFillingSubmitView;

  @UiThread
  public CustomerServicLogisticsFillingActivity_ViewBinding(
      CustomerServicLogisticsFillingActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServicLogisticsFillingActivity_ViewBinding(
      final CustomerServicLogisticsFillingActivity target, View source) {
    this.target = target;

    // Reused for both clickable views: it holds the raw View found by id before it is cast and
    // stored.
    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.mIvReceiverAddress, "field 'mIvReceiverAddress'", ImageView.class);
    // Found and cast in two steps because the uncast View is also kept for the listener; the
    // description names both the field and the method so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.mIvAddressModify, "field 'mIvAddressModify' and method 'onViewClicked'");
    target.mIvAddressModify = Utils.castView(view, R.id.mIvAddressModify, "field 'mIvAddressModify'", ImageView.class);
    mIvAddressModifyView = view;
    // ButterKnife calls doClick once it has debounced the raw click. Both clickable views forward
    // to the same onViewClicked, so the activity must tell them apart by the passed view, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReceiverAddressName = Utils.findRequiredViewAsType(source, R.id.mTvReceiverAddressName, "field 'mTvReceiverAddressName'", TextView.class);
    target.mTvReceiverAddressPhone = Utils.findRequiredViewAsType(source, R.id.mTvReceiverAddressPhone, "field 'mTvReceiverAddressPhone'", TextView.class);
    target.mLlReceiverAddressTlt = Utils.findRequiredViewAsType(source, R.id.mLlReceiverAddressTlt, "field 'mLlReceiverAddressTlt'", LinearLayout.class);
    target.mTvReceiverAddressAddress = Utils.findRequiredViewAsType(source, R.id.mTvReceiverAddressAddress, "field 'mTvReceiverAddressAddress'", TextView.class);
    target.mRlReceiverAddress = Utils.findRequiredViewAsType(source, R.id.mRlReceiverAddress, "field 'mRlReceiverAddress'", RelativeLayout.class);
    target.mIvSenderAddress = Utils.findRequiredViewAsType(source, R.id.mIvSenderAddress, "field 'mIvSenderAddress'", ImageView.class);
    target.mTvSenderAddressName = Utils.findRequiredViewAsType(source, R.id.mTvSenderAddressName, "field 'mTvSenderAddressName'", TextView.class);
    target.mTvSenderAddressPhone = Utils.findRequiredViewAsType(source, R.id.mTvSenderAddressPhone, "field 'mTvSenderAddressPhone'", TextView.class);
    target.mLlSenderAddressTlt = Utils.findRequiredViewAsType(source, R.id.mLlSenderAddressTlt, "field 'mLlSenderAddressTlt'", LinearLayout.class);
    target.mTvAddressAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddressAddress, "field 'mTvAddressAddress'", TextView.class);
    target.mRlSenderAddress = Utils.findRequiredViewAsType(source, R.id.mRlSenderAddress, "field 'mRlSenderAddress'", RelativeLayout.class);
    target.mEtMerchantLoginNumber = Utils.findRequiredViewAsType(source, R.id.mEtMerchantLoginNumber, "field 'mEtMerchantLoginNumber'", EditText.class);
    // Same pattern as the address-modify view: required lookup, cast to TextView, keep the raw
    // View, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.mTvLogisticsFillingSubmit, "field 'mTvLogisticsFillingSubmit' and method 'onViewClicked'");
    target.mTvLogisticsFillingSubmit = Utils.castView(view, R.id.mTvLogisticsFillingSubmit, "field 'mTvLogisticsFillingSubmit'", TextView.class);
    mTvLogisticsFillingSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtLogisticsName = Utils.findRequiredViewAsType(source, R.id.mEtLogisticsName, "field 'mEtLogisticsName'", EditText.class);
    target.mLlLogisticsName = Utils.findRequiredViewAsType(source, R.id.mLlLogisticsName, "field 'mLlLogisticsName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServicLogisticsFillingActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing, because target was nulled
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, this binding no longer
    // refers to the activity.
    this.target = null;

    // Nulling each field stops the activity from keeping references to views of a layout that is
    // being torn down.
    target.toolBar = null;
    target.mIvReceiverAddress = null;
    target.mIvAddressModify = null;
    target.mTvReceiverAddressName = null;
    target.mTvReceiverAddressPhone = null;
    target.mLlReceiverAddressTlt = null;
    target.mTvReceiverAddressAddress = null;
    target.mRlReceiverAddress = null;
    target.mIvSenderAddress = null;
    target.mTvSenderAddressName = null;
    target.mTvSenderAddressPhone = null;
    target.mLlSenderAddressTlt = null;
    target.mTvAddressAddress = null;
    target.mRlSenderAddress = null;
    target.mEtMerchantLoginNumber = null;
    target.mTvLogisticsFillingSubmit = null;
    target.mEtLogisticsName = null;
    target.mLlLogisticsName = null;

    // Removing the listeners stops later clicks on these views from reaching an activity that has
    // been unbound.
    mIvAddressModifyView.setOnClickListener(null);
    mIvAddressModifyView = null;
    mTvLogisticsFillingSubmitView.setOnClickListener(null);
    mTvLogisticsFillingSubmitView = null;
  }
}
