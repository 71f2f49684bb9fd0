/*
 * Connects ReleaseActivity to its layout: each view field is looked up by id in a root view and
 * cast to its declared type, and five views get click listeners that forward to onViewClicked.
 * Those five views are also kept in fields here so unbind can remove their listeners after
 * clearing every field of the activity.
 */
package com.example.privateorder.Ui.Merchant.Release;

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

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private ReleaseActivity target;

  /**
   * Clickable views are held separately because the activity's own fields are nulled first in
   * unbind, yet the listeners still need detaching afterwards.
   */
  private View mLlReleaseVideoAddView;
  private View mLlReleaseShopClassificationView;
  private View mTvLoginView;
  private View tvBackView;
  private View mLlReleaseShopCustomerServiceView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout.
   */
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.mLlReleaseVideoAdd, "field 'mLlReleaseVideoAdd' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field name if it is
    // another type.
    target.mLlReleaseVideoAdd = Utils.castView(view, R.id.mLlReleaseVideoAdd, "field 'mLlReleaseVideoAdd'", LinearLayout.class);
    mLlReleaseVideoAddView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a runnable it posts to the main
    // thread re-enables it, so clicks delivered back to back in that window reach onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.mTvReleaseShopName = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopName, "field 'mTvReleaseShopName'", TextView.class);
    target.mEtReleaseShopName = Utils.findRequiredViewAsType(source, R.id.mEtReleaseShopName, "field 'mEtReleaseShopName'", EditText.class);
    target.mEtReleaseSize = Utils.findRequiredViewAsType(source, R.id.mEtReleaseSize, "field 'mEtReleaseSize'", EditText.class);
    target.mLlReleaseSize = Utils.findRequiredViewAsType(source, R.id.mLlReleaseSize, "field 'mLlReleaseSize'", LinearLayout.class);
    target.mEtReleasePrice = Utils.findRequiredViewAsType(source, R.id.mEtReleasePrice, "field 'mEtReleasePrice'", EditText.class);
    target.mLlReleasePrice = Utils.findRequiredViewAsType(source, R.id.mLlReleasePrice, "field 'mLlReleasePrice'", LinearLayout.class);
    target.mTvReleaseShopClassification = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopClassification, "field 'mTvReleaseShopClassification'", TextView.class);
    // Category row; its click opens the category picker with request code 10.
    view = Utils.findRequiredView(source, R.id.mLlReleaseShopClassification, "field 'mLlReleaseShopClassification' and method 'onViewClicked'");
    target.mLlReleaseShopClassification = Utils.castView(view, R.id.mLlReleaseShopClassification, "field 'mLlReleaseShopClassification'", LinearLayout.class);
    mLlReleaseShopClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view; its click runs the validation chain in onViewClicked.
    view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
    mTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back view; onViewClicked finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", RelativeLayout.class);
    target.mIvReleaseShopVideo = Utils.findRequiredViewAsType(source, R.id.mIvReleaseShopVideo, "field 'mIvReleaseShopVideo'", ImageView.class);
    target.mTvReleaseShopCustomerService = Utils.findRequiredViewAsType(source, R.id.mTvReleaseShopCustomerService, "field 'mTvReleaseShopCustomerService'", TextView.class);
    // Customer-service row; its click opens the picker with request code 100.
    view = Utils.findRequiredView(source, R.id.mLlReleaseShopCustomerService, "field 'mLlReleaseShopCustomerService' and method 'onViewClicked'");
    target.mLlReleaseShopCustomerService = Utils.castView(view, R.id.mLlReleaseShopCustomerService, "field 'mLlReleaseShopCustomerService'", LinearLayout.class);
    mLlReleaseShopCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go back to null so the activity no longer holds its views after unbinding.
    target.mLlReleaseVideoAdd = null;
    target.mTvReleaseShopName = null;
    target.mEtReleaseShopName = null;
    target.mEtReleaseSize = null;
    target.mLlReleaseSize = null;
    target.mEtReleasePrice = null;
    target.mLlReleasePrice = null;
    target.mTvReleaseShopClassification = null;
    target.mLlReleaseShopClassification = null;
    target.mTvLogin = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.toolLayout = null;
    target.mIvReleaseShopVideo = null;
    target.mTvReleaseShopCustomerService = null;
    target.mLlReleaseShopCustomerService = null;

    // Listeners are removed from the stored views before those references are dropped, so the
    // views stop calling into the activity.
    mLlReleaseVideoAddView.setOnClickListener(null);
    mLlReleaseVideoAddView = null;
    mLlReleaseShopClassificationView.setOnClickListener(null);
    mLlReleaseShopClassificationView = null;
    mTvLoginView.setOnClickListener(null);
    mTvLoginView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    mLlReleaseShopCustomerServiceView.setOnClickListener(null);
    mLlReleaseShopCustomerServiceView = null;
  }
}
