/*
 * Binds the order screen's views into the fields of a UserHomeShopOrderActivity and routes the
 * clicks of seven of them to the activity's single onViewClicked(View) handler. The constructor
 * looks up each view by resource id under a root view and stores it in the matching activity
 * field. For each clickable view it also keeps its own reference, so unbind() can later detach the
 * listener. Every binding must be found and must have the declared type, or construction fails.
 * unbind() reverses the work once: it nulls every activity field, then clears each stored
 * listener.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class UserHomeShopOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind(); a null value marks the
   * bindings as already cleared.
   */
  private UserHomeShopOrderActivity target;

  /**
   * Each of the seven *View fields holds a clickable view only so that unbind() can remove its
   * listener; the activity's own field for the same view is nulled separately.
   */
  private View mLlAddressView;

  private View mTvUserHomeShopShopOrderSNumberLowerView;

  private View mTvUserHomeShopShopOrderSNumberAddView;

  private View mTvOrderContactSellerView;

  private View mTvOrderIntegralCheckView;

  private View mTvMyOrderYseView;

  private View mTvMyOrderNoView;

  /**
   * Uses the window's decor view as the search root, so it covers the whole content view; it must
   * run after the activity has set its layout, or the required lookups below fail.
   */
  public UserHomeShopOrderActivity_ViewBinding(UserHomeShopOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same binding can resolve ids under any view that contains the
   * order layout.
   */
  public UserHomeShopOrderActivity_ViewBinding(final UserHomeShopOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is not under source
    // or the view is not of the given class; there is no optional binding here.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvOrderAddressPs = Utils.findRequiredViewAsType(source, R.id.mIvOrderAddressPs, "field 'mIvOrderAddressPs'", ImageView.class);
    target.mTvOrderAddressName = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressName, "field 'mTvOrderAddressName'", TextView.class);
    target.mTvOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressPhone, "field 'mTvOrderAddressPhone'", TextView.class);
    target.mLlOrderAddressAll = Utils.findRequiredViewAsType(source, R.id.mLlOrderAddressAll, "field 'mLlOrderAddressAll'", LinearLayout.class);
    // The view is looked up once and reused for both the field cast and the listener, so the field
    // and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.mLlAddress, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.mLlAddress, "field 'mLlAddress'", RelativeLayout.class);
    mLlAddressView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same target method, so onViewClicked must tell them
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvItemAddress = Utils.findRequiredViewAsType(source, R.id.mTvItemAddress, "field 'mTvItemAddress'", TextView.class);
    target.mTvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderStatus, "field 'mTvItemOrderStatus'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.mViewItemLIne = Utils.findRequiredView(source, R.id.mViewItemLIne, "field 'mViewItemLIne'");
    target.mIvItemItemOrderPs = Utils.findRequiredViewAsType(source, R.id.mIvItemItemOrderPs, "field 'mIvItemItemOrderPs'", ImageView.class);
    target.mTvItemOrderItemMoney = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemMoney, "field 'mTvItemOrderItemMoney'", TextView.class);
    target.mTvItemOrderItemTlt = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemTlt, "field 'mTvItemOrderItemTlt'", TextView.class);
    target.mTvItemOrderItemNumber = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemNumber, "field 'mTvItemOrderItemNumber'", TextView.class);
    target.mRlOrderMsg = Utils.findRequiredViewAsType(source, R.id.mRlOrderMsg, "field 'mRlOrderMsg'", RelativeLayout.class);
    target.mViewBelowRlOrderMsg = Utils.findRequiredView(source, R.id.mViewBelowRlOrderMsg, "field 'mViewBelowRlOrderMsg'");
    // Together with the add control bound below, this gives the decrease, count and increase
    // views; only the two outer views are clickable.
    view = Utils.findRequiredView(source, R.id.mTvUserHomeShopShopOrderSNumberLower, "field 'mTvUserHomeShopShopOrderSNumberLower' and method 'onViewClicked'");
    target.mTvUserHomeShopShopOrderSNumberLower = Utils.castView(view, R.id.mTvUserHomeShopShopOrderSNumberLower, "field 'mTvUserHomeShopShopOrderSNumberLower'", TextView.class);
    mTvUserHomeShopShopOrderSNumberLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUserHomeShopShopOrderSNumber = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopShopOrderSNumber, "field 'mTvUserHomeShopShopOrderSNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvUserHomeShopShopOrderSNumberAdd, "field 'mTvUserHomeShopShopOrderSNumberAdd' and method 'onViewClicked'");
    target.mTvUserHomeShopShopOrderSNumberAdd = Utils.castView(view, R.id.mTvUserHomeShopShopOrderSNumberAdd, "field 'mTvUserHomeShopShopOrderSNumberAdd'", TextView.class);
    mTvUserHomeShopShopOrderSNumberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlOrderNumber = Utils.findRequiredViewAsType(source, R.id.mRlOrderNumber, "field 'mRlOrderNumber'", RelativeLayout.class);
    target.mTvOrderDelivery = Utils.findRequiredViewAsType(source, R.id.mTvOrderDelivery, "field 'mTvOrderDelivery'", TextView.class);
    target.mRlOrders = Utils.findRequiredViewAsType(source, R.id.mRlOrders, "field 'mRlOrders'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller' and method 'onViewClicked'");
    target.mTvOrderContactSeller = Utils.castView(view, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller'", TextView.class);
    mTvOrderContactSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlOrderMsg = Utils.findRequiredViewAsType(source, R.id.mLlOrderMsg, "field 'mLlOrderMsg'", LinearLayout.class);
    target.mTvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.mTvOrderIntegral, "field 'mTvOrderIntegral'", TextView.class);
    // Despite the Tv prefix, this id is cast to ImageView, so the layout must hold an ImageView
    // here or castView fails.
    view = Utils.findRequiredView(source, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck' and method 'onViewClicked'");
    target.mTvOrderIntegralCheck = Utils.castView(view, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck'", ImageView.class);
    mTvOrderIntegralCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.mLlIntegral, "field 'mLlIntegral'", LinearLayout.class);
    target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderMoney, "field 'mTvOrderMoney'", TextView.class);
    target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.mTvOrderFreight, "field 'mTvOrderFreight'", TextView.class);
    target.mTvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderAllMoney, "field 'mTvOrderAllMoney'", TextView.class);
    target.mLlOrderMoney = Utils.findRequiredViewAsType(source, R.id.mLlOrderMoney, "field 'mLlOrderMoney'", LinearLayout.class);
    // The yes and no views below are bound the same way and reach the same handler; their effect
    // depends only on how onViewClicked treats each id.
    view = Utils.findRequiredView(source, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse' and method 'onViewClicked'");
    target.mTvMyOrderYse = Utils.castView(view, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse'", TextView.class);
    mTvMyOrderYseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo' and method 'onViewClicked'");
    target.mTvMyOrderNo = Utils.castView(view, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo'", TextView.class);
    mTvMyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderAddressAddress = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressAddress, "field 'mTvOrderAddressAddress'", TextView.class);
    target.mRlOrdersGo = Utils.findRequiredViewAsType(source, R.id.mRlOrdersGo, "field 'mRlOrdersGo'", RelativeLayout.class);
    target.mTvOrderAddressAdd = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressAdd, "field 'mTvOrderAddressAdd'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.mTvSpecification, "field 'mTvSpecification'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so this.target can be cleared first while the local is still
    // used to null the activity's fields.
    UserHomeShopOrderActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing, so callers must pair each
    // binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views can be
    // released even if the activity object is held longer.
    target.toolBar = null;
    target.mIvOrderAddressPs = null;
    target.mTvOrderAddressName = null;
    target.mTvOrderAddressPhone = null;
    target.mLlOrderAddressAll = null;
    target.mLlAddress = null;
    target.mTvItemAddress = null;
    target.mTvItemOrderStatus = null;
    target.mViewItemLIne = null;
    target.mIvItemItemOrderPs = null;
    target.mTvItemOrderItemMoney = null;
    target.mTvItemOrderItemTlt = null;
    target.mTvItemOrderItemNumber = null;
    target.mRlOrderMsg = null;
    target.mViewBelowRlOrderMsg = null;
    target.mTvUserHomeShopShopOrderSNumberLower = null;
    target.mTvUserHomeShopShopOrderSNumber = null;
    target.mTvUserHomeShopShopOrderSNumberAdd = null;
    target.mRlOrderNumber = null;
    target.mTvOrderDelivery = null;
    target.mRlOrders = null;
    target.mTvOrderContactSeller = null;
    target.mLlOrderMsg = null;
    target.mTvOrderIntegral = null;
    target.mTvOrderIntegralCheck = null;
    target.mLlIntegral = null;
    target.mTvOrderMoney = null;
    target.mTvOrderFreight = null;
    target.mTvOrderAllMoney = null;
    target.mLlOrderMoney = null;
    target.mTvMyOrderYse = null;
    target.mTvMyOrderNo = null;
    target.mTvOrderAddressAddress = null;
    target.mRlOrdersGo = null;
    target.mTvOrderAddressAdd = null;
    target.mTvSpecification = null;

    // The anonymous listeners capture target, so removing them from the views breaks the path from
    // each view back to the activity; the stored view references are then dropped as well.
    mLlAddressView.setOnClickListener(null);
    mLlAddressView = null;
    mTvUserHomeShopShopOrderSNumberLowerView.setOnClickListener(null);
    mTvUserHomeShopShopOrderSNumberLowerView = null;
    mTvUserHomeShopShopOrderSNumberAddView.setOnClickListener(null);
    mTvUserHomeShopShopOrderSNumberAddView = null;
    mTvOrderContactSellerView.setOnClickListener(null);
    mTvOrderContactSellerView = null;
    mTvOrderIntegralCheckView.setOnClickListener(null);
    mTvOrderIntegralCheckView = null;
    mTvMyOrderYseView.setOnClickListener(null);
    mTvMyOrderYseView = null;
    mTvMyOrderNoView.setOnClickListener(null);
    mTvMyOrderNoView = null;
  }
}
