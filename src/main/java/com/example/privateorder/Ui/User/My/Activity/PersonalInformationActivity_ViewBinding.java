/*
 * Fills PersonalInformationActivity's five view fields from a root view and puts debouncing click
 * listeners on the avatar row and the name row. Both listeners pass the tapped row to
 * onViewClicked, which switches on its id. The two row views are also kept here, so unbind can
 * detach their listeners after it has nulled the activity fields.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the profile screen's views; both rows' clicks go to onViewClicked.
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value makes any later unbind throw.
   */
  private PersonalInformationActivity target;

  /**
   * The same view as the activity's avatar row field, kept so unbind can remove the listener once
   * that field is null.
   */
  private View mRlPersonalInformationAvatarView;

  private View mRlPersonalInformationNameView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // The window's decor view is used as the root, so any id in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    // Found with no type check first, so the same View can be cast into the field, stored here and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.mRlPersonalInformationAvatar, "field 'mRlPersonalInformationAvatar' and method 'onViewClicked'");
    target.mRlPersonalInformationAvatar = Utils.castView(view, R.id.mRlPersonalInformationAvatar, "field 'mRlPersonalInformationAvatar'", RelativeLayout.class);
    mRlPersonalInformationAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar image and name text are bound with no listener; taps on them are handled only if
    // they fall inside a clickable row.
    target.mIvPersonalInformationAvatar = Utils.findRequiredViewAsType(source, R.id.mIvPersonalInformationAvatar, "field 'mIvPersonalInformationAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mRlPersonalInformationName, "field 'mRlPersonalInformationName' and method 'onViewClicked'");
    target.mRlPersonalInformationName = Utils.castView(view, R.id.mRlPersonalInformationName, "field 'mRlPersonalInformationName'", RelativeLayout.class);
    mRlPersonalInformationNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPersonalInformationName = Utils.findRequiredViewAsType(source, R.id.mTvPersonalInformationName, "field 'mTvPersonalInformationName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // Throws on a second call, so a double teardown is not silently accepted.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mRlPersonalInformationAvatar = null;
    target.mIvPersonalInformationAvatar = null;
    target.mRlPersonalInformationName = null;
    target.mTvPersonalInformationName = null;

    // Both copies are non-null here, because the constructor either set them or threw.
    mRlPersonalInformationAvatarView.setOnClickListener(null);
    mRlPersonalInformationAvatarView = null;
    mRlPersonalInformationNameView.setOnClickListener(null);
    mRlPersonalInformationNameView = null;
  }
}
