/*
 * Fills the points activity's seven view fields from a root view. It hooks the back text and the
 * rules icon to the same onViewClicked(View), passing the tapped view so the activity can switch
 * on its id. unbind() nulls the fields and detaches both listeners, and it may run only once. A
 * missing or wrongly typed view makes construction throw with the field named.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

/**
 * Unlike the other bindings here, neither the constructors nor unbind() carry thread or super-call
 * annotations.
 */
public class MerchantIntegralActivity_ViewBinding implements Unbinder {
  private MerchantIntegralActivity target;

  /**
   * tvBackView and ivRightView hold the two clickable views so unbind() can remove their
   * listeners.
   */
  private View tvBackView;

  private View ivRightView;

  public MerchantIntegralActivity_ViewBinding(MerchantIntegralActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantIntegralActivity_ViewBinding(final MerchantIntegralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked() reads its id to tell the back text from the rules
        // icon.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.IvRight, "field 'IvRight' and method 'onViewClicked'");
    target.IvRight = Utils.castView(view, R.id.IvRight, "field 'IvRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", RelativeLayout.class);
    target.mTvIntegralNumber = Utils.findRequiredViewAsType(source, R.id.mTvIntegralNumber, "field 'mTvIntegralNumber'", TextView.class);
    target.recyclerIntegral = Utils.findRequiredViewAsType(source, R.id.recyclerIntegral, "field 'recyclerIntegral'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MerchantIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.IvRight = null;
    target.toolLayout = null;
    target.mTvIntegralNumber = null;
    target.recyclerIntegral = null;
    target.SwipeRefreshLayout = null;

    // Detaching both listeners drops their references to the activity, held through target.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
