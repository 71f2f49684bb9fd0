/*
 * Connects MerChantHomeShopBabyModifyActivity to its layout. The constructor looks up each
 * required view by id, casts it and stores it in the activity's field. For five of these views it
 * also installs a debouncing click listener that passes the tapped view to the activity's single
 * onViewClicked(View). unbind() reverses the work by nulling the activity's fields and detaching
 * those five listeners. Binding needs the layout already inflated, and unbind() may run only once
 * per binding.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

/**
 * Holds the activity until unbind() so that a second unbind can be detected. The five View fields
 * keep the clickable views so their listeners can still be removed after the activity's fields are
 * nulled.
 */
public class MerChantHomeShopBabyModifyActivity_ViewBinding implements Unbinder {
  private MerChantHomeShopBabyModifyActivity target;

  private View tvBackView;

  private View mLlReleaseVideoAddView;

  private View mLlReleaseShopClassificationView;

  private View mLlReleaseShopCustomerServiceView;

  private View mTvLoginView;

  public MerChantHomeShopBabyModifyActivity_ViewBinding(
      MerChantHomeShopBabyModifyActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MerChantHomeShopBabyModifyActivity_ViewBinding(final MerChantHomeShopBabyModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // message names the field and method. A layout missing any of these ids stops binding
    // outright.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and throws IllegalStateException
    // otherwise, so changing the widget type in the layout also requires changing the field type.
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this handler and pass the clicked view, so the activity
        // has to tell them apart by getId().
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step. No reference is kept here
    // because unbind only needs to null the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", RelativeLayout.class);
    target.mIvReleaseShopVideo = Utils.findRequiredViewAsType(source, R.id.mIvReleaseShopVideo, "field 'mIvReleaseShopVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mLlReleaseVideoAdd, "field 'mLlReleaseVideoAdd' and method 'onViewClicked'");
    target.mLlReleaseVideoAdd = Utils.castView(view, R.id.mLlReleaseVideoAdd, "field 'mLlReleaseVideoAdd'", LinearLayout.class);
    mLlReleaseVideoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReleaseShopName = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopName, "field 'mTvReleaseShopName'", TextView.class);
    target.mEtReleaseShopName = Utils.findRequiredViewAsType(source, R.id.mEtReleaseShopName, "field 'mEtReleaseShopName'", EditText.class);
    target.mEtReleaseSize = Utils.findRequiredViewAsType(source, R.id.mEtReleaseSize, "field 'mEtReleaseSize'", EditText.class);
    target.mLlReleaseSize = Utils.findRequiredViewAsType(source, R.id.mLlReleaseSize, "field 'mLlReleaseSize'", LinearLayout.class);
    target.mEtReleasePrice = Utils.findRequiredViewAsType(source, R.id.mEtReleasePrice, "field 'mEtReleasePrice'", EditText.class);
    target.mLlReleasePrice = Utils.findRequiredViewAsType(source, R.id.mLlReleasePrice, "field 'mLlReleasePrice'", LinearLayout.class);
    target.mTvReleaseShopClassification = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopClassification, "field 'mTvReleaseShopClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlReleaseShopClassification, "field 'mLlReleaseShopClassification' and method 'onViewClicked'");
    target.mLlReleaseShopClassification = Utils.castView(view, R.id.mLlReleaseShopClassification, "field 'mLlReleaseShopClassification'", LinearLayout.class);
    mLlReleaseShopClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvReleaseShopCustomerService = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopCustomerService, "field 'mTvReleaseShopCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLlReleaseShopCustomerService, "field 'mLlReleaseShopCustomerService' and method 'onViewClicked'");
    target.mLlReleaseShopCustomerService = Utils.castView(view, R.id.mLlReleaseShopCustomerService, "field 'mLlReleaseShopCustomerService'", LinearLayout.class);
    mLlReleaseShopCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
    mTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerChantHomeShopBabyModifyActivity target = this.target;
    // A second unbind() finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that the binding no longer holds the activity.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.toolLayout = null;
    target.mIvReleaseShopVideo = null;
    target.mLlReleaseVideoAdd = null;
    target.mTvReleaseShopName = null;
    target.mEtReleaseShopName = null;
    target.mEtReleaseSize = null;
    target.mLlReleaseSize = null;
    target.mEtReleasePrice = null;
    target.mLlReleasePrice = null;
    target.mTvReleaseShopClassification = null;
    target.mLlReleaseShopClassification = null;
    target.mTvReleaseShopCustomerService = null;
    target.mLlReleaseShopCustomerService = null;
    target.mTvLogin = null;

    // Listeners are removed through the saved views, not through the activity fields that were
    // just nulled. This also drops the anonymous listeners' reference to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    mLlReleaseVideoAddView.setOnClickListener(null);
    mLlReleaseVideoAddView = null;
    mLlReleaseShopClassificationView.setOnClickListener(null);
    mLlReleaseShopClassificationView = null;
    mLlReleaseShopCustomerServiceView.setOnClickListener(null);
    mLlReleaseShopCustomerServiceView = null;
    mTvLoginView.setOnClickListener(null);
    mTvLoginView = null;
  }
}
