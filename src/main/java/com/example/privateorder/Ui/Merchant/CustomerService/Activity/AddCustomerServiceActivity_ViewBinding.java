/*
 * Binds AddCustomerServiceActivity's view fields to the views in its layout and routes clicks on
 * the avatar row and the OK button to onViewClicked. The constructor looks up each id under the
 * source view and throws if a required view is missing or of the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears every bound field and
 * listener and may be called only once.
 */
package com.example.privateorder.Ui.Merchant.CustomerService.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class AddCustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null the binding counts as cleared.
   */
  private AddCustomerServiceActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the avatar row.
   */
  private View mRlCustomerServicePsView;

  private View mTvCustomerServiceOkView;

  /**
   * Uses the activity's decor view as the lookup root, so every id must be found in the activity's
   * window.
   */
  public AddCustomerServiceActivity_ViewBinding(AddCustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCustomerServiceActivity_ViewBinding(final AddCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvCustomerServiceNext = Utils.findRequiredViewAsType(source, R.id.mIvCustomerServiceNext, "field 'mIvCustomerServiceNext'", ImageView.class);
    target.mIvCustomerServicePs = Utils.findRequiredViewAsType(source, R.id.mIvCustomerServicePs, "field 'mIvCustomerServicePs'", ImageView.class);
    // A clickable view is first found as a plain View so the listener can be attached, then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.mRlCustomerServicePs, "field 'mRlCustomerServicePs' and method 'onViewClicked'");
    target.mRlCustomerServicePs = Utils.castView(view, R.id.mRlCustomerServicePs, "field 'mRlCustomerServicePs'", RelativeLayout.class);
    mRlCustomerServicePsView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCustomerServiceName = Utils.findRequiredViewAsType(source, R.id.mEtCustomerServiceName, "field 'mEtCustomerServiceName'", EditText.class);
    target.mRlCustomerServiceName = Utils.findRequiredViewAsType(source, R.id.mRlCustomerServiceName, "field 'mRlCustomerServiceName'", RelativeLayout.class);
    target.mEtCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.mEtCustomerServicePhone, "field 'mEtCustomerServicePhone'", EditText.class);
    target.mRlCustomerServicePhone = Utils.findRequiredViewAsType(source, R.id.mRlCustomerServicePhone, "field 'mRlCustomerServicePhone'", RelativeLayout.class);
    target.mEtCustomerServicePassword = Utils.findRequiredViewAsType(source, R.id.mEtCustomerServicePassword, "field 'mEtCustomerServicePassword'", EditText.class);
    target.mRlCustomerServicePassword = Utils.findRequiredViewAsType(source, R.id.mRlCustomerServicePassword, "field 'mRlCustomerServicePassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvCustomerServiceOk, "field 'mTvCustomerServiceOk' and method 'onViewClicked'");
    target.mTvCustomerServiceOk = Utils.castView(view, R.id.mTvCustomerServiceOk, "field 'mTvCustomerServiceOk'", TextView.class);
    mTvCustomerServiceOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCustomerServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.toolBar = null;
    target.mIvCustomerServiceNext = null;
    target.mIvCustomerServicePs = null;
    target.mRlCustomerServicePs = null;
    target.mEtCustomerServiceName = null;
    target.mRlCustomerServiceName = null;
    target.mEtCustomerServicePhone = null;
    target.mRlCustomerServicePhone = null;
    target.mEtCustomerServicePassword = null;
    target.mRlCustomerServicePassword = null;
    target.mTvCustomerServiceOk = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    mRlCustomerServicePsView.setOnClickListener(null);
    mRlCustomerServicePsView = null;
    mTvCustomerServiceOkView.setOnClickListener(null);
    mTvCustomerServiceOkView = null;
  }
}
