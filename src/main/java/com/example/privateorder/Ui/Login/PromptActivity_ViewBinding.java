/*
 * Binds the prompt screen's toolbar and contact row to the activity, sends row clicks to
 * onViewClicked through a debouncing listener, and undoes both in unbind.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class PromptActivity_ViewBinding implements Unbinder {
  private PromptActivity target;

  /**
   * The clickable row is kept apart from the target so unbind can still detach its listener after
   * the target fields are nulled.
   */
  private View mLlView;

  @UiThread
  public PromptActivity_ViewBinding(PromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptActivity_ViewBinding(final PromptActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // findRequiredView throws if the id is absent, and castView then throws if the view is not a
    // RelativeLayout, so changing the row's type in the layout breaks binding when the screen
    // opens.
    view = Utils.findRequiredView(source, R.id.mLlMerchantDividedIntoContactPlatform, "field 'mLlMerchantDividedIntoContactPlatform' and method 'onViewClicked'");
    target.mLlMerchantDividedIntoContactPlatform = Utils.castView(view, R.id.mLlMerchantDividedIntoContactPlatform, "field 'mLlMerchantDividedIntoContactPlatform'", RelativeLayout.class);
    mLlView = view;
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
    PromptActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mLlMerchantDividedIntoContactPlatform = null;

    mLlView.setOnClickListener(null);
    mLlView = null;
  }
}
