/*
 * Binds CustomerServicMainActivity's views from a root view. Each required view is looked up by id
 * and cast to its field type. The two tab rows get debouncing click listeners that forward to
 * onViewClicked. unbind clears every field and both listeners, and a second call throws.
 */
package com.example.privateorder.Ui.CustomerServic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServicMainActivity_ViewBinding implements Unbinder {
  private CustomerServicMainActivity target;

  private View llMsgView;
  private View llMyView;

  public CustomerServicMainActivity_ViewBinding(CustomerServicMainActivity target) {
    // Searches the window's decor view, so the layout must already be in place; a view that
    // findRequired cannot find makes the binding fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServicMainActivity_ViewBinding(final CustomerServicMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.fmLayout = Utils.findRequiredViewAsType(source, R.id.fmLayout, "field 'fmLayout'", FrameLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    // The same View is kept in llMsgView so that unbind can still remove its listener after
    // target.llMsg has been set to null.
    view = Utils.findRequiredView(source, R.id.llMsg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.llMsg, "field 'llMsg'", LinearLayout.class);
    llMsgView = view;
    // DebouncingOnClickListener merges rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.ivMy, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tvMy, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMy, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.llMy, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServicMainActivity target = this.target;
    // Nulling target before anything else makes a later unbind fail with IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmLayout = null;
    target.ivMsg = null;
    target.tvMsg = null;
    target.llMsg = null;
    target.ivMy = null;
    target.tvMy = null;
    target.llMy = null;

    llMsgView.setOnClickListener(null);
    llMsgView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
  }
}
