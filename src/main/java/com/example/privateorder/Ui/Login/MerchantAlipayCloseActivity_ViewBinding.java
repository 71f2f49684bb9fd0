/*
 * Fills the payment-failed activity's view fields from a root view at construction, and unbind()
 * reverses that once: the fields go back to null and the button loses its listener. Lookups throw
 * when a required id is absent or its view has the wrong type, so the layout must hold all three
 * views.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the payment-failed notice's toolbar, message and button, and forwards button clicks to
 * onViewClicked().
 */
public class MerchantAlipayCloseActivity_ViewBinding implements Unbinder {
  private MerchantAlipayCloseActivity target;

  /**
   * The button as a plain View, held only so unbind() can detach its listener.
   */
  private View mTvAlipayCloseButtonView;

  @UiThread
  public MerchantAlipayCloseActivity_ViewBinding(MerchantAlipayCloseActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantAlipayCloseActivity_ViewBinding(final MerchantAlipayCloseActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvAlipayCloseMsg = Utils.findRequiredViewAsType(source, R.id.mTvAlipayCloseMsg, "field 'mTvAlipayCloseMsg'", TextView.class);
    // One lookup serves both the field and the click hook, and the message names both for the
    // error text.
    view = Utils.findRequiredView(source, R.id.mTvAlipayCloseButton, "field 'mTvAlipayCloseButton' and method 'onViewClicked'");
    target.mTvAlipayCloseButton = Utils.castView(view, R.id.mTvAlipayCloseButton, "field 'mTvAlipayCloseButton'", TextView.class);
    mTvAlipayCloseButtonView = view;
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
    MerchantAlipayCloseActivity target = this.target;
    // Guards against a second unbind() after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvAlipayCloseMsg = null;
    target.mTvAlipayCloseButton = null;

    mTvAlipayCloseButtonView.setOnClickListener(null);
    mTvAlipayCloseButtonView = null;
  }
}
