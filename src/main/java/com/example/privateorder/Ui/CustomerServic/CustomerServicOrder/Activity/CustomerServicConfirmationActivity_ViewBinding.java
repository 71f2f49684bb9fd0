/*
 * Looks up the confirmation screen's toolbar, text field and image list by id and assigns them to
 * the activity's fields, then clears them again on unbind. A binding is used once: after unbind it
 * has no target, and a second unbind throws.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class CustomerServicConfirmationActivity_ViewBinding implements Unbinder {
  private CustomerServicConfirmationActivity target;

  @UiThread
  public CustomerServicConfirmationActivity_ViewBinding(CustomerServicConfirmationActivity target) {
    // Uses the activity window's decor view as the root searched for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServicConfirmationActivity_ViewBinding(CustomerServicConfirmationActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type, so a layout change breaks binding at once.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.mEtTanningListEvaluation, "field 'mEtTanningListEvaluation'", EditText.class);
    target.RecyclerTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.RecyclerTanningListEvaluation, "field 'RecyclerTanningListEvaluation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServicConfirmationActivity target = this.target;
    // Guards against a second unbind, since the target reference is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtTanningListEvaluation = null;
    target.RecyclerTanningListEvaluation = null;
  }
}
