/*
 * Binds MerchantHomeDestroyActivity's toolbar, message text and destroy button from the layout,
 * and wires the button to the activity's no-argument onViewClicked. unbind() nulls those fields
 * and removes the listener, and it may run only once.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantHomeDestroyActivity_ViewBinding implements Unbinder {
  private MerchantHomeDestroyActivity target;

  private View mTvDestroyView;

  public MerchantHomeDestroyActivity_ViewBinding(MerchantHomeDestroyActivity target) {
    // Looks views up under the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantHomeDestroyActivity_ViewBinding(final MerchantHomeDestroyActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.mTvMessage, "field 'mTvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDestroy, "field 'mTvDestroy' and method 'onViewClicked'");
    target.mTvDestroy = Utils.castView(view, R.id.mTvDestroy, "field 'mTvDestroy'", TextView.class);
    // Kept so that unbind() can detach the listener after target.mTvDestroy has been nulled.
    mTvDestroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHomeDestroyActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvMessage = null;
    target.mTvDestroy = null;

    mTvDestroyView.setOnClickListener(null);
    mTvDestroyView = null;
  }
}
