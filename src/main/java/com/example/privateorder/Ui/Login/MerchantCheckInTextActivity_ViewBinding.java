/*
 * Binds MerchantCheckInTextActivity's views to its fields by id and sends clicks on
 * mTvTrademarkOk, mTvTrademarkNo, mTvAddress and mTvNext to onViewClicked. The two-argument
 * constructor does the work, and the one-argument form searches the activity window's decor view.
 * Each clickable view is also kept in a field of its own so that unbind can detach its listener.
 * unbind clears every bound field and throws on a second call.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantCheckInTextActivity_ViewBinding implements Unbinder {
  private MerchantCheckInTextActivity target;

  private View view2131231440;

  private View view2131231439;

  private View view2131231262;

  private View view2131231388;

  public MerchantCheckInTextActivity_ViewBinding(MerchantCheckInTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing from source, so the
   * layout must contain all eleven views.
   */
  public MerchantCheckInTextActivity_ViewBinding(final MerchantCheckInTextActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.mEtShopName, "field 'mEtShopName'", EditText.class);
    target.mEtBrandName = Utils.findRequiredViewAsType(source, R.id.mEtBrandName, "field 'mEtBrandName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvTrademarkOk, "field 'mTvTrademarkOk' and method 'onViewClicked'");
    target.mTvTrademarkOk = Utils.castView(view, R.id.mTvTrademarkOk, "field 'mTvTrademarkOk'", TextView.class);
    view2131231440 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on mTvNext
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTrademarkNo, "field 'mTvTrademarkNo' and method 'onViewClicked'");
    target.mTvTrademarkNo = Utils.castView(view, R.id.mTvTrademarkNo, "field 'mTvTrademarkNo'", TextView.class);
    view2131231439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPrincipal = Utils.findRequiredViewAsType(source, R.id.mEtPrincipal, "field 'mEtPrincipal'", EditText.class);
    target.mEtIdentification = Utils.findRequiredViewAsType(source, R.id.mEtIdentification, "field 'mEtIdentification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvAddress, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPlatformId = Utils.findRequiredViewAsType(source, R.id.mEtPlatformId, "field 'mEtPlatformId'", EditText.class);
  }

  @Override
  public void unbind() {
    MerchantCheckInTextActivity target = this.target;
    // target is cleared on the first call, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtShopName = null;
    target.mEtBrandName = null;
    target.mTvTrademarkOk = null;
    target.mTvTrademarkNo = null;
    target.mEtPrincipal = null;
    target.mEtIdentification = null;
    target.mTvAddress = null;
    target.mEtAddress = null;
    target.mTvNext = null;
    target.mEtPlatformId = null;

    // Removing the listeners drops the references that the views held to the activity through
    // their click callbacks.
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231439.setOnClickListener(null);
    view2131231439 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
