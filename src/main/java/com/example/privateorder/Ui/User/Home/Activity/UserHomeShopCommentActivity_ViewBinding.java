/*
 * Uses ButterKnife to bind the three views of UserHomeShopCommentActivity by id, and to clear them
 * again. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor searches the given source and throws if a view is missing or has the wrong type.
 * unbind clears the target before the views, so a second call throws IllegalStateException.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class UserHomeShopCommentActivity_ViewBinding implements Unbinder {
  private UserHomeShopCommentActivity target;

  public UserHomeShopCommentActivity_ViewBinding(UserHomeShopCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeShopCommentActivity_ViewBinding(UserHomeShopCommentActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.recyclerComment = Utils.findRequiredViewAsType(source, R.id.recyclerComment, "field 'recyclerComment'", RecyclerView.class);
    target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeShopCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recyclerComment = null;
    target.SwipeRefreshLayout = null;
  }
}
