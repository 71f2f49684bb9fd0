/*
 * Binds the search screen's views into UserHomeShopSearchActivity and wires the back and search
 * views to its onViewClicked handler. The constructor resolves each id under a root view, failing
 * if any view is missing or of the wrong type. The two clickable views are kept here so that
 * unbind() can clear their listeners. unbind() may run only once; it nulls every bound field on
 * the activity and then detaches both listeners.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.google.android.flexbox.FlexboxLayout;

public class UserHomeShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were already cleared.
   */
  private UserHomeShopSearchActivity target;

  /**
   * This field and tvRightView are kept only so unbind() can remove the click listeners from these
   * views.
   */
  private View tvBackView;

  private View tvRightView;

  public UserHomeShopSearchActivity_ViewBinding(UserHomeShopSearchActivity target) {
    // Searches the whole window under the decor view; it needs the activity's layout to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeShopSearchActivity_ViewBinding(final UserHomeShopSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once and reused for both the field cast and the listener, so the field and the click
    // source are the same view.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // Both clickable views forward to the same onViewClicked, which picks the action by view id;
    // the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle is bound as an EditText, which the activity relies on for reading and watching the
    // query text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.toolLayout, "field 'toolLayout'", LinearLayout.class);
    target.mIvUserHomeSearchDelete = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeSearchDelete, "field 'mIvUserHomeSearchDelete'", ImageView.class);
    target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.mLlSearchHistory, "field 'mLlSearchHistory'", LinearLayout.class);
    target.RecyclerViewSearchResults = Utils.findRequiredViewAsType(source, R.id.RecyclerViewSearchResults, "field 'RecyclerViewSearchResults'", RecyclerView.class);
    target.FlexboxLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.FlexboxLayoutSearchHistory, "field 'FlexboxLayoutSearchHistory'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    UserHomeShopSearchActivity target = this.target;
    // Calling unbind() a second time throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolLayout = null;
    target.mIvUserHomeSearchDelete = null;
    target.mLlSearchHistory = null;
    target.RecyclerViewSearchResults = null;
    target.FlexboxLayoutSearchHistory = null;

    // The anonymous listeners capture target, so clearing them removes the views' references back
    // to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
