/*
 * Binds the nineteen header views of MyFragmentAdapter.HeadViewHolder to its fields, and releases
 * them later. ButterKnife.bind in the holder's constructor creates this class with the holder and
 * its inflated item view. The constructor looks up each view by id and stores it in the holder,
 * and unbind nulls the same fields. The holder is the only shared state: this.target points at it
 * until unbind runs. The order is construct once, then unbind at most once, because a second
 * unbind throws.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class MyFragmentAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private MyFragmentAdapter.HeadViewHolder target;

  /**
   * Each lookup fails fast: findRequiredViewAsType throws when the id is absent from source or the
   * view is not of the given class, and names the quoted field in the message. A layout change
   * that drops or retypes a view therefore shows up here, when the row is inflated, rather than as
   * a null later.
   */
  @UiThread
  public MyFragmentAdapter$HeadViewHolder_ViewBinding(MyFragmentAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.mIvMySet = Utils.findRequiredViewAsType(source, R.id.mIvMySet, "field 'mIvMySet'", ImageView.class);
    target.ivPrePayment = Utils.findRequiredViewAsType(source, R.id.ivPrePayment, "field 'ivPrePayment'", ImageView.class);
    target.tvPrePayment = Utils.findRequiredViewAsType(source, R.id.tvPrePayment, "field 'tvPrePayment'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
    // The three counter rows are fetched as RelativeLayout, while llOrder below is a LinearLayout;
    // each class has to match the header layout's XML or the type check throws.
    target.llPrePayment = Utils.findRequiredViewAsType(source, R.id.llPrePayment, "field 'llPrePayment'", RelativeLayout.class);
    target.ivSubstitutingGoods = Utils.findRequiredViewAsType(source, R.id.ivSubstitutingGoods, "field 'ivSubstitutingGoods'", ImageView.class);
    target.tvSubstitutingGoods = Utils.findRequiredViewAsType(source, R.id.tvSubstitutingGoods, "field 'tvSubstitutingGoods'", TextView.class);
    target.llSubstitutingGoods = Utils.findRequiredViewAsType(source, R.id.llSubstitutingGoods, "field 'llSubstitutingGoods'", RelativeLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.llComment, "field 'llComment'", RelativeLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", ImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    target.rlMyInformation = Utils.findRequiredViewAsType(source, R.id.rlMyInformation, "field 'rlMyInformation'", RelativeLayout.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mAvatar, "field 'mAvatar'", ImageView.class);
    target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.mTvPayment, "field 'mTvPayment'", TextView.class);
    target.mTvReceived = Utils.findRequiredViewAsType(source, R.id.mTvReceived, "field 'mTvReceived'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.mTvComment, "field 'mTvComment'", TextView.class);
  }

  /**
   * Clears this.target before nulling the fields, so a second call hits the null check and throws
   * IllegalStateException; afterwards the holder keeps no references to the header views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragmentAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMySet = null;
    target.ivPrePayment = null;
    target.tvPrePayment = null;
    target.mTvUserName = null;
    target.llPrePayment = null;
    target.ivSubstitutingGoods = null;
    target.tvSubstitutingGoods = null;
    target.llSubstitutingGoods = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llComment = null;
    target.ivOrder = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.rlMyInformation = null;
    target.mAvatar = null;
    target.mTvPayment = null;
    target.mTvReceived = null;
    target.mTvComment = null;
  }
}
