package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Binds only views; the review screen has no click bindings, so unbind just clears the fields.
 */
public class EvaluationDetailsActivity_ViewBinding implements Unbinder {
  private EvaluationDetailsActivity target;

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target) {
    // Binds against the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationDetailsActivity_ViewBinding(EvaluationDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view has another
    // type. The message names the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvEvaluationDetailsPs = Utils.findRequiredViewAsType(source, R.id.mIvEvaluationDetailsPs, "field 'mIvEvaluationDetailsPs'", ImageView.class);
    target.mTvEvaluationDetailsName = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsName, "field 'mTvEvaluationDetailsName'", TextView.class);
    target.mTvEvaluationDetailsTime = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsTime, "field 'mTvEvaluationDetailsTime'", TextView.class);
    // The three rating bars are matched by their own ids. Swapping the ids in the layout would
    // swap the scores they show.
    target.mRatingBarEvaluationDetailsShop = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsShop, "field 'mRatingBarEvaluationDetailsShop'", BaseRatingBar.class);
    target.mRatingBarEvaluationDetailsLogistics = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsLogistics, "field 'mRatingBarEvaluationDetailsLogistics'", BaseRatingBar.class);
    target.mRatingBarEvaluationDetailsService = Utils.findRequiredViewAsType(source, R.id.mRatingBarEvaluationDetailsService, "field 'mRatingBarEvaluationDetailsService'", BaseRatingBar.class);
    target.mTvEvaluationDetailsMsg = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsMsg, "field 'mTvEvaluationDetailsMsg'", TextView.class);
    target.recyclerEvaluationDetailsPs = Utils.findRequiredViewAsType(source, R.id.recyclerEvaluationDetailsPs, "field 'recyclerEvaluationDetailsPs'", RecyclerView.class);
    target.mTvEvaluationDetailsReply = Utils.findRequiredViewAsType(source, R.id.mTvEvaluationDetailsReply, "field 'mTvEvaluationDetailsReply'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationDetailsActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The binding sets no listeners, so clearing the fields is all that unbind has to undo.
    target.toolBar = null;
    target.mIvEvaluationDetailsPs = null;
    target.mTvEvaluationDetailsName = null;
    target.mTvEvaluationDetailsTime = null;
    target.mRatingBarEvaluationDetailsShop = null;
    target.mRatingBarEvaluationDetailsLogistics = null;
    target.mRatingBarEvaluationDetailsService = null;
    target.mTvEvaluationDetailsMsg = null;
    target.recyclerEvaluationDetailsPs = null;
    target.mTvEvaluationDetailsReply = null;
  }
}
