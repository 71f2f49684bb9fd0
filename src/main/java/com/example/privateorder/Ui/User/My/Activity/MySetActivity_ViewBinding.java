/*
 * Assigns MySetActivity's view fields from a root view and sends taps on three of those views to
 * its onViewClicked. The one-argument constructor uses the window's decor view as that root. The
 * three click views are also kept in this object, because unbind still needs them after it has
 * nulled the activity's fields.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds views and click handlers for MySetActivity; unbind reverses all of it.
 */
public class MySetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MySetActivity target;

  /**
   * Holds the same view as target.mLlVersionInformation, so unbind can remove its listener after
   * the activity field is nulled; the next two fields play the same role.
   */
  private View mLlMyVersionInformationView;

  private View mTvAboutUsView;

  private View mTvLoginOutView;

  public MySetActivity_ViewBinding(MySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws during construction if the id is missing or the view has another
    // type, so every field is non-null once this constructor returns.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtMyVersionInformation = Utils.findRequiredViewAsType(source, R.id.mEtMyVersionInformation, "field 'mEtMyVersionInformation'", TextView.class);
    // The text names both the field and the method, so an error for a missing id says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.mLlMyVersionInformation, "field 'mLlMyVersionInformation' and method 'onViewClicked'");
    target.mLlMyVersionInformation = Utils.castView(view, R.id.mLlMyVersionInformation, "field 'mLlMyVersionInformation'", RelativeLayout.class);
    mLlMyVersionInformationView = view;
    // A debouncing listener lets a quick run of taps reach onViewClicked once. It passes on the
    // tapped view itself, and the activity switches on that view's id.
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
    MySetActivity target = this.target;
    // A second unbind throws rather than doing nothing, so a double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtMyVersionInformation = null;
    target.mLlMyVersionInformation = null;
    target.mTvAboutUs = null;
    target.mTvLoginOut = null;

    // None of these fields can be null here, because the constructor either set all three or
    // threw.
    mLlMyVersionInformationView.setOnClickListener(null);
    mLlMyVersionInformationView = null;
    mTvAboutUsView.setOnClickListener(null);
    mTvAboutUsView = null;
    mTvLoginOutView.setOnClickListener(null);
    mTvLoginOutView = null;
  }
}
