/*
 * Butter Knife binder for ModifyNameActivity. The constructor finds the toolbar, edit text and
 * cancel icon under a root view and assigns them to the activity's fields. It routes cancel-icon
 * clicks to onViewClicked. unbind reverses this once and then clears its own reference.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View mIvCancelView;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here rather than at first use.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtModifyName = Utils.findRequiredViewAsType(source, R.id.mEtModifyName, "field 'mEtModifyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvCancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.mIvCancel, "field 'mIvCancel'", ImageView.class);
    mIvCancelView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap clears the field once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNameActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtModifyName = null;
    target.mIvCancel = null;

    mIvCancelView.setOnClickListener(null);
    mIvCancelView = null;
  }
}
