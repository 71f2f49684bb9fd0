/*
 * Wires the address-edit screen's views into MyAddressListEditActivity's fields. Clicks on the
 * address text, the check row and the delete text all go to the activity's single
 * onViewClicked(View), which must tell them apart by view id. The one-argument constructor looks
 * views up from the window's decor view, so it can only run after the activity's content view is
 * set. unbind reverses the work: it clears each target field and detaches the three listeners it
 * kept handles for, and it may run only once per binding.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MyAddressListEditActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which then marks the
   * binding as already unbound.
   */
  private MyAddressListEditActivity target;

  /**
   * Kept only so unbind can remove the click listener from the address view; checkView and
   * deleteView below serve the same purpose for their views.
   */
  private View addressView;

  private View checkView;

  private View deleteView;

  public MyAddressListEditActivity_ViewBinding(MyAddressListEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressListEditActivity_ViewBinding(final MyAddressListEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtMyAddressName = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressName, "field 'mEtMyAddressName'", EditText.class);
    target.mEtMyAddressPhone = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressPhone, "field 'mEtMyAddressPhone'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.mEtMyAddressAddress, "field 'mEtMyAddressAddress' and method 'onViewClicked'");
    target.mEtMyAddressAddress = Utils.castView(view, R.id.mEtMyAddressAddress, "field 'mEtMyAddressAddress'", TextView.class);
    addressView = view;
    // DebouncingOnClickListener drops a further click that lands before it re-enables itself on
    // the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtMyAddressAddressDetailed = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressAddressDetailed, "field 'mEtMyAddressAddressDetailed'", EditText.class);
    // The check image is bound without a listener; only its enclosing row mLlAddressCheck receives
    // clicks.
    target.mIvAddressCheck = Utils.findRequiredViewAsType(source, R.id.mIvAddressCheck, "field 'mIvAddressCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlAddressCheck, "field 'mLlAddressCheck' and method 'onViewClicked'");
    target.mLlAddressCheck = Utils.castView(view, R.id.mLlAddressCheck, "field 'mLlAddressCheck'", LinearLayout.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddressDelete, "field 'mTvAddressDelete' and method 'onViewClicked'");
    target.mTvAddressDelete = Utils.castView(view, R.id.mTvAddressDelete, "field 'mTvAddressDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressListEditActivity target = this.target;
    // A second unbind finds target already null and throws, because the next line clears it before
    // any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtMyAddressName = null;
    target.mEtMyAddressPhone = null;
    target.mEtMyAddressAddress = null;
    target.mEtMyAddressAddressDetailed = null;
    target.mIvAddressCheck = null;
    target.mLlAddressCheck = null;
    target.mTvAddressDelete = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it reachable.
    addressView.setOnClickListener(null);
    addressView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
