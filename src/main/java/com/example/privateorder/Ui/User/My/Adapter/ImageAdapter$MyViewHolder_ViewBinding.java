/*
 * Fills the two ImageView fields of ImageAdapter.MyViewHolder by resource id from the inflated
 * item view, and clears them again in unbind. findRequiredViewAsType throws if either view is
 * missing from the layout or has a different type.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class ImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.MyViewHolder target;

  public ImageAdapter$MyViewHolder_ViewBinding(ImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIvImageAdd = Utils.findRequiredViewAsType(source, R.id.mIvImageAdd, "field 'mIvImageAdd'", ImageView.class);
    target.mIvImageDelete = Utils.findRequiredViewAsType(source, R.id.mIvImageDelete, "field 'mIvImageDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.MyViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so any later call throws
    // IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImageAdd = null;
    target.mIvImageDelete = null;
  }
}
