/*
 * Connects each annotated field of the logistics screen to its view in the layout and sends clicks
 * on two of those views to onViewClicked. The constructor looks up every id under the given root
 * view and assigns the result straight into the activity's fields. The two clickable views are
 * also kept here, so that unbind can detach their listeners. unbind clears the activity's fields
 * and the stored target. A second call throws an exception, so each binding can be undone only
 * once.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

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

public class LogisticsFillingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings have already been
   * cleared.
   */
  private LogisticsFillingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the address-modify icon.
   */
  private View addressModifyView;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View submitClickView;

  @UiThread
  public LogisticsFillingActivity_ViewBinding(LogisticsFillingActivity target) {
    // With no root view given, the search starts at the window's decor view, so ids anywhere in
    // the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFillingActivity_ViewBinding(final LogisticsFillingActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is not found or the view has the
    // wrong type. The quoted description names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.mIvReceiverAddress, "field 'mIvReceiverAddress'", ImageView.class);
    // The view is looked up and cast in two steps because it is needed twice: once as the field
    // value, and once to attach the click listener below. The description also names
    // onViewClicked, for the error message.
    view = Utils.findRequiredView(source, R.id.mIvAddressModify, "field 'mIvAddressModify' and method 'onViewClicked'");
    target.mIvAddressModify = Utils.castView(view, R.id.mIvAddressModify, "field 'mIvAddressModify'", ImageView.class);
    addressModifyView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks posted in the same frame, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked picks its branch by the view's id.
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
    // Same two-step lookup as the address icon; the submit button also gets a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.mTvLogisticsFillingSubmit, "field 'mTvLogisticsFillingSubmit' and method 'onViewClicked'");
    target.mTvLogisticsFillingSubmit = Utils.castView(view, R.id.mTvLogisticsFillingSubmit, "field 'mTvLogisticsFillingSubmit'", TextView.class);
    submitClickView = view;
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
    LogisticsFillingActivity target = this.target;
    // A second call fails here with an explicit message instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later call is caught by the check
    // above.
    this.target = null;

    // Setting every bound field to null releases the activity's references to the views.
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

    // The listeners are removed before the stored views are dropped; these views hold the only
    // links back to the target's handler.
    addressModifyView.setOnClickListener(null);
    addressModifyView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
