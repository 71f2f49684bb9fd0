/*
 * Wires the review form's toolbar, product image, text field, photo grid and three rating bars
 * into the activity's fields, and nulls them on unbind. Every lookup is required, so a missing id
 * or a view of the wrong type throws while binding instead of later in initEventAndData. The
 * one-argument constructor binds against the activity's decor view, so the activity's content view
 * must already be set.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;
import com.willy.ratingbar.BaseRatingBar;

public class TanningListEvaluationActivity_ViewBinding implements Unbinder {
  private TanningListEvaluationActivity target;

  public TanningListEvaluationActivity_ViewBinding(TanningListEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TanningListEvaluationActivity_ViewBinding(TanningListEvaluationActivity target,
      View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mIvTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.mIvTanningListEvaluation, "field 'mIvTanningListEvaluation'", ImageView.class);
    target.SimpleRatingBaGoods = Utils.findRequiredViewAsType(source, R.id.SimpleRatingBaGoods, "field 'SimpleRatingBaGoods'", BaseRatingBar.class);
    target.mEtTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.mEtTanningListEvaluation, "field 'mEtTanningListEvaluation'", EditText.class);
    target.RecyclerTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.RecyclerTanningListEvaluation, "field 'RecyclerTanningListEvaluation'", RecyclerView.class);
    target.SimpleRatingBarLogistics = Utils.findRequiredViewAsType(source, R.id.SimpleRatingBarLogistics, "field 'SimpleRatingBarLogistics'", BaseRatingBar.class);
    target.SimpleRatingBarService = Utils.findRequiredViewAsType(source, R.id.SimpleRatingBarService, "field 'SimpleRatingBarService'", BaseRatingBar.class);
  }

  @Override
  public void unbind() {
    TanningListEvaluationActivity target = this.target;
    // The first call clears target, so unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. After unbind, any use of
    // these fields fails with a NullPointerException.
    target.toolBar = null;
    target.mIvTanningListEvaluation = null;
    target.SimpleRatingBaGoods = null;
    target.mEtTanningListEvaluation = null;
    target.RecyclerTanningListEvaluation = null;
    target.SimpleRatingBarLogistics = null;
    target.SimpleRatingBarService = null;
  }
}
