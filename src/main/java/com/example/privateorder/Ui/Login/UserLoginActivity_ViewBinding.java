/*
 * Finds the login screen's input fields, containers and tappable views in a view tree and assigns
 * them to the activity's fields. Eight of the views are also routed to the activity's single
 * onViewClicked handler through debouncing listeners. Each of those eight is kept in a private
 * field so that unbind can detach its listener. Unbind nulls the activity fields, then removes the
 * listeners, and may be called only once. The constructor must have run first, since unbind
 * dereferences the click-view fields without null checks.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

/**
 * 用户登陆
 */

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private UserLoginActivity target;

  /**
   * Held apart from the activity's own fields because unbind nulls those first and still needs
   * these views afterwards to remove their listeners.
   */
  private View verificationCodeClickView;
  private View loginClickView;
  private View shopClickView;
  private View wechatLoginClickView;
  private View alipayLoginClickView;
  private View registrationAgreementIconClickView;
  private View registrationAgreementClickView;
  private View registrationPrivacyClickView;

  /**
   * Roots the lookups at the window's decor view, so the content view must already be set or every
   * required lookup throws.
   */
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the activity field,
    // then kept for its listener.
    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.mEtVerificationCode, "field 'mEtVerificationCode'", EditText.class);
    // The description names both the field and the handler method, so a missing id reports
    // everything bound to it in the exception message.
    view = Utils.findRequiredView(source, R.id.mTvVerificationCode, "field 'mTvVerificationCode' and method 'onViewClicked'");
    target.mTvVerificationCode = Utils.castView(view, R.id.mTvVerificationCode, "field 'mTvVerificationCode'", TextView.class);
    verificationCodeClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap here reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eight listeners call the same handler with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
    target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.mEtInvitationCode, "field 'mEtInvitationCode'", EditText.class);
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.llInvitationCode, "field 'llInvitationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShop, "field 'mTvShop' and method 'onViewClicked'");
    target.mTvShop = Utils.castView(view, R.id.mTvShop, "field 'mTvShop'", TextView.class);
    shopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.WeChatLogin, "field 'WeChatLogin' and method 'onViewClicked'");
    target.WeChatLogin = Utils.castView(view, R.id.WeChatLogin, "field 'WeChatLogin'", TextView.class);
    wechatLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.AlipayLogin, "field 'AlipayLogin' and method 'onViewClicked'");
    target.AlipayLogin = Utils.castView(view, R.id.AlipayLogin, "field 'AlipayLogin'", TextView.class);
    alipayLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The agreement icon and its text label both get listeners, so tapping either one reaches the
    // handler.
    view = Utils.findRequiredView(source, R.id.mIvRegistrationAgreement, "field 'mIvRegistrationAgreement' and method 'onViewClicked'");
    target.mIvRegistrationAgreement = Utils.castView(view, R.id.mIvRegistrationAgreement, "field 'mIvRegistrationAgreement'", ImageView.class);
    registrationAgreementIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRegistrationAgreement, "field 'mTvRegistrationAgreement' and method 'onViewClicked'");
    target.mTvRegistrationAgreement = Utils.castView(view, R.id.mTvRegistrationAgreement, "field 'mTvRegistrationAgreement'", TextView.class);
    registrationAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRegistrationPrivacy, "field 'mTvRegistrationPrivacy' and method 'onViewClicked'");
    target.mTvRegistrationPrivacy = Utils.castView(view, R.id.mTvRegistrationPrivacy, "field 'mTvRegistrationPrivacy'", TextView.class);
    registrationPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This container is not clickable, so it has only a field binding and no listener to release
    // in unbind.
    target.llRegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.llRegistrationAgreement, "field 'llRegistrationAgreement'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled
    // click-view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; activity code that reads these fields after
    // unbind gets null.
    target.mEtPhone = null;
    target.llPhone = null;
    target.mEtVerificationCode = null;
    target.mTvVerificationCode = null;
    target.llVerificationCode = null;
    target.mEtInvitationCode = null;
    target.llInvitationCode = null;
    target.mTvLogin = null;
    target.mTvShop = null;
    target.WeChatLogin = null;
    target.AlipayLogin = null;
    target.mIvRegistrationAgreement = null;
    target.mTvRegistrationAgreement = null;
    target.mTvRegistrationPrivacy = null;
    target.llRegistrationAgreement = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // captures the activity and would keep it reachable from the views.
    verificationCodeClickView.setOnClickListener(null);
    verificationCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    shopClickView.setOnClickListener(null);
    shopClickView = null;
    wechatLoginClickView.setOnClickListener(null);
    wechatLoginClickView = null;
    alipayLoginClickView.setOnClickListener(null);
    alipayLoginClickView = null;
    registrationAgreementIconClickView.setOnClickListener(null);
    registrationAgreementIconClickView = null;
    registrationAgreementClickView.setOnClickListener(null);
    registrationAgreementClickView = null;
    registrationPrivacyClickView.setOnClickListener(null);
    registrationPrivacyClickView = null;
  }
}
