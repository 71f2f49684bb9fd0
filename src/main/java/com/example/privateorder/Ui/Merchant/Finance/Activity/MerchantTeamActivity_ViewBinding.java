/*
 * Assigns the team screen's toolbar, list and refresh layout to the activity's fields from a root
 * view, and unbind clears them again. No click listeners are set here, so unbind only has to drop
 * the target and its fields.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantTeamActivity_ViewBinding implements Unbinder {
  private MerchantTeamActivity target;

  /**
   * Looks the views up under the window's decor view.
   */
  public MerchantTeamActivity_ViewBinding(MerchantTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantTeamActivity_ViewBinding(MerchantTeamActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerTeam = Utils.findRequiredViewAsType(source, R.id.recyclerTeam, "field 'recyclerTeam'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MerchantTeamActivity target = this.target;
    // Throws if an earlier unbind already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerTeam = null;
    target.SwipeRefreshLayout = null;
  }
}
