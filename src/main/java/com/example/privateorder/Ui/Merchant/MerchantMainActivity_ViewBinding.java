/*
 * Connects MerchantMainActivity's annotated fields to views found in its window and sends clicks
 * on the four tab containers and the release layout to onViewClicked. Every lookup is required, so
 * the constructor must run after the content view is set. unbind reverses the binding by nulling
 * the fields and removing the listeners.
 */
package com.example.privateorder.Ui.Merchant;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class MerchantMainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind call sees null and throws.
   */
  private MerchantMainActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewHome;

  private View viewCustomerService;

  private View viewOrder;

  private View viewFinance;

  private View viewRelease;

  public MerchantMainActivity_ViewBinding(MerchantMainActivity target) {
    // Looks views up from the window's decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantMainActivity_ViewBinding(final MerchantMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field for that error.
    target.fmLayout = Utils.findRequiredViewAsType(source, R.id.fmLayout, "field 'fmLayout'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
    // The clickable container is fetched as a plain View first, so one reference can be stored,
    // cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    viewHome = view;
    // DebouncingOnClickListener drops a click arriving right after another; doClick forwards the
    // view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCustomerService = Utils.findRequiredViewAsType(source, R.id.ivCustomerService, "field 'ivCustomerService'", ImageView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tvCustomerService, "field 'tvCustomerService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCustomerService, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.llCustomerService, "field 'llCustomerService'", LinearLayout.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRelease and tvRelease get no listener; release clicks come only through rlRelease.
    target.ivRelease = Utils.findRequiredViewAsType(source, R.id.ivRelease, "field 'ivRelease'", ImageView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRelease, "field 'rlRelease' and method 'onViewClicked'");
    target.rlRelease = Utils.castView(view, R.id.rlRelease, "field 'rlRelease'", RelativeLayout.class);
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llOrder, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinance = Utils.findRequiredViewAsType(source, R.id.ivFinance, "field 'ivFinance'", ImageView.class);
    target.tvFinance = Utils.findRequiredViewAsType(source, R.id.tvFinance, "field 'tvFinance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFinance, "field 'llFinance' and method 'onViewClicked'");
    target.llFinance = Utils.castView(view, R.id.llFinance, "field 'llFinance'", LinearLayout.class);
    viewFinance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantMainActivity target = this.target;
    // A second unbind fails here instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmLayout = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivCustomerService = null;
    target.tvCustomerService = null;
    target.llCustomerService = null;
    target.ivRelease = null;
    target.tvRelease = null;
    target.rlRelease = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.ivFinance = null;
    target.tvFinance = null;
    target.llFinance = null;

    // Listeners are removed before the references are dropped, so a click on a still-attached view
    // no longer calls into the activity.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewFinance.setOnClickListener(null);
    viewFinance = null;
  }
}
