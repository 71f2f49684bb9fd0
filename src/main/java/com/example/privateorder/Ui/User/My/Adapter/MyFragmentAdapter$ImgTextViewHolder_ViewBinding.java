/*
 * Binds the icon ImageView and title TextView of a list row into
 * MyFragmentAdapter.ImgTextViewHolder, and nulls them again in unbind; each lookup throws if the
 * id is missing or the view has another class.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class MyFragmentAdapter$ImgTextViewHolder_ViewBinding implements Unbinder {
  private MyFragmentAdapter.ImgTextViewHolder target;

  @UiThread
  public MyFragmentAdapter$ImgTextViewHolder_ViewBinding(MyFragmentAdapter.ImgTextViewHolder target,
      View source) {
    this.target = target;

    target.imgMyIcon = Utils.findRequiredViewAsType(source, R.id.imgMyIcon, "field 'imgMyIcon'", ImageView.class);
    target.textTlt = Utils.findRequiredViewAsType(source, R.id.textTlt, "field 'textTlt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragmentAdapter.ImgTextViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMyIcon = null;
    target.textTlt = null;
  }
}
