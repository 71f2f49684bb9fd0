/*
 * Binds a FinanceFragment to its layout with ButterKnife. The constructor looks up every required
 * view under the given source view and writes it into the fragment's fields. It also attaches
 * debounced click listeners to the eight entry views, all of which call the fragment's single
 * onViewClicked. Each clickable view is kept in a field of this object so unbind can detach its
 * listener later. unbind nulls the fragment's bound fields, then removes the listeners, and can
 * run only once.
 */
package com.example.privateorder.Ui.Merchant.Finance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class FinanceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value means the bindings are already gone.
   */
  private FinanceFragment target;

  /**
   * This field and the seven after it each hold one clickable entry view, in the order the
   * constructor binds them, only so unbind can remove its listener.
   */
  private View view7f080240;

  private View view7f080243;

  private View view7f08023f;

  private View view7f08023c;

  private View view7f08023d;

  private View view7f080241;

  private View view7f080242;

  private View view7f080244;

  /**
   * Takes the search root explicitly. A missing id or a view of the wrong type throws, with the
   * quoted field description in the message.
   */
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar gets no listener, so no view is saved for it.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    view = Utils.findRequiredView(source, R.id.mTvFinanceInvitationCode, "field 'mTvFinanceInvitationCode' and method 'onViewClicked'");
    target.mTvFinanceInvitationCode = Utils.castView(view, R.id.mTvFinanceInvitationCode, "field 'mTvFinanceInvitationCode'", TextView.class);
    view7f080240 = view;
    // Every listener calls the same onViewClicked, which switches on the view id; the debouncing
    // base class drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceTeam, "field 'mTvFinanceTeam' and method 'onViewClicked'");
    target.mTvFinanceTeam = Utils.castView(view, R.id.mTvFinanceTeam, "field 'mTvFinanceTeam'", TextView.class);
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceIntegral, "field 'mTvFinanceIntegral' and method 'onViewClicked'");
    target.mTvFinanceIntegral = Utils.castView(view, R.id.mTvFinanceIntegral, "field 'mTvFinanceIntegral'", TextView.class);
    view7f08023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceAliPay, "field 'mTvFinanceAliPay' and method 'onViewClicked'");
    target.mTvFinanceAliPay = Utils.castView(view, R.id.mTvFinanceAliPay, "field 'mTvFinanceAliPay'", TextView.class);
    view7f08023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceDividedInto, "field 'mTvFinanceDividedInto' and method 'onViewClicked'");
    target.mTvFinanceDividedInto = Utils.castView(view, R.id.mTvFinanceDividedInto, "field 'mTvFinanceDividedInto'", TextView.class);
    view7f08023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceManagementFee, "field 'mTvFinanceManagementFee' and method 'onViewClicked'");
    target.mTvFinanceManagementFee = Utils.castView(view, R.id.mTvFinanceManagementFee, "field 'mTvFinanceManagementFee'", TextView.class);
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvFinanceMargin, "field 'mTvFinanceMargin' and method 'onViewClicked'");
    target.mTvFinanceMargin = Utils.castView(view, R.id.mTvFinanceMargin, "field 'mTvFinanceMargin'", TextView.class);
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time view is clickable like the entries; in the fragment, its click opens the date
    // picker.
    view = Utils.findRequiredView(source, R.id.mTvFinanceTime, "field 'mTvFinanceTime' and method 'onViewClicked'");
    target.mTvFinanceTime = Utils.castView(view, R.id.mTvFinanceTime, "field 'mTvFinanceTime'", TextView.class);
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and totals views are bound last and only display data.
    target.recyclerFinance = Utils.findRequiredViewAsType(source, R.id.recyclerFinance, "field 'recyclerFinance'", RecyclerView.class);
    target.mTvFinanceIncomeAndExpenditure = Utils.findRequiredViewAsType(source, R.id.mTvFinanceIncomeAndExpenditure, "field 'mTvFinanceIncomeAndExpenditure'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later step fails.
    this.target = null;

    target.toolBar = null;
    target.mTvFinanceInvitationCode = null;
    target.mTvFinanceTeam = null;
    target.mTvFinanceIntegral = null;
    target.mTvFinanceAliPay = null;
    target.mTvFinanceDividedInto = null;
    target.mTvFinanceManagementFee = null;
    target.mTvFinanceMargin = null;
    target.mTvFinanceTime = null;
    target.recyclerFinance = null;
    target.mTvFinanceIncomeAndExpenditure = null;

    // Listeners are detached after the fields. Each anonymous listener holds the fragment, so
    // leaving one set would keep the fragment reachable from its view.
    view7f080240.setOnClickListener(null);
    view7f080240 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f08023f.setOnClickListener(null);
    view7f08023f = null;
    view7f08023c.setOnClickListener(null);
    view7f08023c = null;
    view7f08023d.setOnClickListener(null);
    view7f08023d = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
  }
}
