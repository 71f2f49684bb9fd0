/*
 * ButterKnife binding for UserHomeNewShopActivity: the constructor looks up recyclerOrder in the
 * source view, by default the window's decor view, and assigns it to the activity field; unbind
 * clears that field and the stored target.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class UserHomeNewShopActivity_ViewBinding implements Unbinder {
  private UserHomeNewShopActivity target;

  public UserHomeNewShopActivity_ViewBinding(UserHomeNewShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeNewShopActivity_ViewBinding(UserHomeNewShopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recyclerOrder, "field 'recyclerOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserHomeNewShopActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
  }
}
