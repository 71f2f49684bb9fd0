/*
 * Binds the security deposit screen's views to the activity's fields, wires the next button to the
 * activity's click handler, and undoes both on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one takes any root view. Each required view is
 * looked up by id and cast to the field's type, so a missing id or a wrong view type fails as soon
 * as the screen binds. The clickable view is kept in its own field so unbind can still detach its
 * listener after the activity fields are cleared.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantSecurityDepositActivity_ViewBinding implements Unbinder {
  private MerchantSecurityDepositActivity target;

  /**
   * Held apart from target.mTvNext so unbind can remove the listener after the target reference is
   * dropped.
   */
  private View mTvNextView;

  @UiThread
  public MerchantSecurityDepositActivity_ViewBinding(MerchantSecurityDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSecurityDepositActivity_ViewBinding(final MerchantSecurityDepositActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvSecurityDepositTlt = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTlt, "field 'mTvSecurityDepositTlt'", TextView.class);
    target.mEtSecurityDepositNum = Utils.findRequiredViewAsType(source, R.id.mEtSecurityDepositNum, "field 'mEtSecurityDepositNum'", EditText.class);
    target.mTvSecurityDepositComment = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositComment, "field 'mTvSecurityDepositComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked once.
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
    MerchantSecurityDepositActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvSecurityDepositTlt = null;
    target.mEtSecurityDepositNum = null;
    target.mTvSecurityDepositComment = null;
    target.mTvNext = null;

    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
  }
}
