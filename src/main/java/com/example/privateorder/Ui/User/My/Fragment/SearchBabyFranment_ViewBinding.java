/*
 * Binds SearchBabyFranment's RecyclerViewSearchResults from the source view by id, and nulls the
 * field on unbind. The lookup throws if no RecyclerView with that id exists. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class SearchBabyFranment_ViewBinding implements Unbinder {
  private SearchBabyFranment target;

  @UiThread
  public SearchBabyFranment_ViewBinding(SearchBabyFranment target, View source) {
    this.target = target;

    target.RecyclerViewSearchResults = Utils.findRequiredViewAsType(source, R.id.RecyclerViewSearchResults, "field 'RecyclerViewSearchResults'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBabyFranment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecyclerViewSearchResults = null;
  }
}
