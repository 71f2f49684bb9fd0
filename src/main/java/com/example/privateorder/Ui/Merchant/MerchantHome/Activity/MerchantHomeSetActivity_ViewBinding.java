/*
 * Connects MerchantHomeSetActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each id in the source view and assigns it into the activity's
 * field. For the four clickable views it also installs a debouncing listener that forwards to
 * onViewClicked, and it keeps those four views in its own fields. unbind later uses those fields
 * to detach the listeners and null out every reference. It may run only once.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantHomeSetActivity_ViewBinding implements Unbinder {
  private MerchantHomeSetActivity target;

  private View mLlMyVersionInformationView;

  private View mTvAboutUsView;

  private View mTvDestroyView;

  private View mTvLoginOutView;

  public MerchantHomeSetActivity_ViewBinding(MerchantHomeSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantHomeSetActivity_ViewBinding(final MerchantHomeSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtMyVersionInformation = Utils.findRequiredViewAsType(source, R.id.mEtMyVersionInformation, "field 'mEtMyVersionInformation'", TextView.class);
    // Lookup and cast are separate steps because the same view must be stored both as the typed
    // field and as the plain View that unbind detaches.
    view = Utils.findRequiredView(source, R.id.mLlMyVersionInformation, "field 'mLlMyVersionInformation' and method 'onViewClicked'");
    target.mLlMyVersionInformation = Utils.castView(view, R.id.mLlMyVersionInformation, "field 'mLlMyVersionInformation'", RelativeLayout.class);
    mLlMyVersionInformationView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to the
    // shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAboutUs, "field 'mTvAboutUs' and method 'onViewClicked'");
    target.mTvAboutUs = Utils.castView(view, R.id.mTvAboutUs, "field 'mTvAboutUs'", TextView.class);
    mTvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDestroy, "field 'mTvDestroy' and method 'onViewClicked'");
    target.mTvDestroy = Utils.castView(view, R.id.mTvDestroy, "field 'mTvDestroy'", TextView.class);
    mTvDestroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLoginOut, "field 'mTvLoginOut' and method 'onViewClicked'");
    target.mTvLoginOut = Utils.castView(view, R.id.mTvLoginOut, "field 'mTvLoginOut'", TextView.class);
    mTvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantHomeSetActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtMyVersionInformation = null;
    target.mLlMyVersionInformation = null;
    target.mTvAboutUs = null;
    target.mTvDestroy = null;
    target.mTvLoginOut = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    mLlMyVersionInformationView.setOnClickListener(null);
    mLlMyVersionInformationView = null;
    mTvAboutUsView.setOnClickListener(null);
    mTvAboutUsView = null;
    mTvDestroyView.setOnClickListener(null);
    mTvDestroyView = null;
    mTvLoginOutView.setOnClickListener(null);
    mTvLoginOutView = null;
  }
}
