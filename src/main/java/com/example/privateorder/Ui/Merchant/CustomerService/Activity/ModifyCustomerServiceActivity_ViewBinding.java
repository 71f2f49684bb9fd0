/*
 * Wires a ModifyCustomerServiceActivity to its layout with ButterKnife. The constructors look up
 * each required view by id under a source view and store it in the activity's fields. Two of those
 * views, the ps row and the confirm text, get debounced click listeners that forward to the
 * activity's onViewClicked. unbind reverses this by nulling the activity fields and detaching both
 * listeners, and it may run only once per binding.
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

public class ModifyCustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the activity's fields; once it is null, the binding counts
   * as spent.
   */
  private ModifyCustomerServiceActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the mRlCustomerServicePs row.
   */
  private View view7f080203;

  /**
   * Kept only so unbind can detach the click listener set on mTvCustomerServiceOk.
   */
  private View view7f08022f;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set or
   * every required lookup throws.
   */
  public ModifyCustomerServiceActivity_ViewBinding(ModifyCustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyCustomerServiceActivity_ViewBinding(final ModifyCustomerServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvCustomerServiceNext = Utils.findRequiredViewAsType(source, R.id.mIvCustomerServiceNext, "field 'mIvCustomerServiceNext'", ImageView.class);
    target.mIvCustomerServicePs = Utils.findRequiredViewAsType(source, R.id.mIvCustomerServicePs, "field 'mIvCustomerServicePs'", ImageView.class);
    // The quoted description goes into the error message if the view is missing. findRequiredView
    // and castView are split here because the raw view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.mRlCustomerServicePs, "field 'mRlCustomerServicePs' and method 'onViewClicked'");
    target.mRlCustomerServicePs = Utils.castView(view, R.id.mRlCustomerServicePs, "field 'mRlCustomerServicePs'", RelativeLayout.class);
    view7f080203 = view;
    // Both clickable views call the same onViewClicked, which must tell them apart by the view
    // passed in; the debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    view7f08022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyCustomerServiceActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f080203.setOnClickListener(null);
    view7f080203 = null;
    view7f08022f.setOnClickListener(null);
    view7f08022f = null;
  }
}
