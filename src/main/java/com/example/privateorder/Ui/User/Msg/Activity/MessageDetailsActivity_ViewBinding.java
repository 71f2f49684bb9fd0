package com.example.privateorder.Ui.User.Msg.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the buyer's notice details screen's toolbar and texts; it has no click handlers.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view has another
    // type. The message names the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mTvSystemInformationDetailsTlt = Utils.findRequiredViewAsType(source, R.id.mTvSystemInformationDetailsTlt, "field 'mTvSystemInformationDetailsTlt'", TextView.class);
    target.mTvSystemInformationDetailsTime = Utils.findRequiredViewAsType(source, R.id.mTvSystemInformationDetailsTime, "field 'mTvSystemInformationDetailsTime'", TextView.class);
    target.mTvSystemInformationDetailsMsg = Utils.findRequiredViewAsType(source, R.id.mTvSystemInformationDetailsMsg, "field 'mTvSystemInformationDetailsMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mTvSystemInformationDetailsTlt = null;
    target.mTvSystemInformationDetailsTime = null;
    target.mTvSystemInformationDetailsMsg = null;
  }
}
