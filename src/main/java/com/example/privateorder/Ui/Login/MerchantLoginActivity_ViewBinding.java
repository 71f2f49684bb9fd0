/*
 * Connects MerchantLoginActivity's annotated fields and click handler to the views of its layout,
 * and later disconnects them. The constructor finds each view by id under a root view and assigns
 * it to the activity field. For the eight clickable views it also installs a listener that
 * forwards to onViewClicked. Those clickable views are kept here so unbind can detach their
 * listeners. unbind may be called only once, and afterwards the activity's view fields are null.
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

public class MerchantLoginActivity_ViewBinding implements Unbinder {
   /**
    * unbind clears this field, and a null value marks the binding as already released.
    */
   private MerchantLoginActivity target;

   /**
    * Kept so unbind can remove the listener, since unbind nulls the activity's own fields before
    * it detaches listeners.
    */
   private View mTvVerificationCodeView;
   private View mTvLoginView;
   private View mTvShopView;
   private View mIvRegistrationAgreementView;
   private View mTvRegistrationAgreementView;
   private View mIvCloseView;
   private View mTvCustomerServiceView;
   private View mTvRegistrationPrivacyView;

   /**
    * Uses the window's decor view as the root, so every id below must exist somewhere in the
    * activity's content hierarchy.
    */
   public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public MerchantLoginActivity_ViewBinding(final MerchantLoginActivity target, View source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
      // string names the field in that error.
      target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
      target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
      target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.mEtVerificationCode, "field 'mEtVerificationCode'", EditText.class);
      // A clickable view is looked up once and then cast, so the same View object serves both the
      // field and the listener.
      view = Utils.findRequiredView(source, R.id.mTvVerificationCode, "field 'mTvVerificationCode' and method 'onViewClicked'");
      target.mTvVerificationCode = Utils.castView(view, R.id.mTvVerificationCode, "field 'mTvVerificationCode'", TextView.class);
      mTvVerificationCodeView = view;
      // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
      // has handled the current one, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // The clicked view is passed on so onViewClicked can switch on its id; all eight
            // listeners share this one handler.
            target.onViewClicked(p0);
         }
      });
      target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
      target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
      mTvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.mTvShop, "field 'mTvShop' and method 'onViewClicked'");
      target.mTvShop = Utils.castView(view, R.id.mTvShop, "field 'mTvShop'", TextView.class);
      mTvShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.mIvRegistrationAgreement, "field 'mIvRegistrationAgreement' and method 'onViewClicked'");
      target.mIvRegistrationAgreement = Utils.castView(view, R.id.mIvRegistrationAgreement, "field 'mIvRegistrationAgreement'", ImageView.class);
      mIvRegistrationAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.llRegistrationAgreement = Utils.findRequiredViewAsType(source, R.id.llRegistrationAgreement, "field 'llRegistrationAgreement'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.mTvRegistrationAgreement, "field 'mTvRegistrationAgreement' and method 'onViewClicked'");
      target.mTvRegistrationAgreement = Utils.castView(view, R.id.mTvRegistrationAgreement, "field 'mTvRegistrationAgreement'", TextView.class);
      mTvRegistrationAgreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.mIvClose, "field 'mIvClose' and method 'onViewClicked'");
      target.mIvClose = Utils.castView(view, R.id.mIvClose, "field 'mIvClose'", ImageView.class);
      mIvCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.mTvCustomerService, "field 'mTvCustomerService' and method 'onViewClicked'");
      target.mTvCustomerService = Utils.castView(view, R.id.mTvCustomerService, "field 'mTvCustomerService'", TextView.class);
      mTvCustomerServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.mEtInvitationCode, "field 'mEtInvitationCode'", EditText.class);
      // This row is made visible later by the activity's showError on code 202.
      target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.llInvitationCode, "field 'llInvitationCode'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.mTvRegistrationPrivacy, "field 'mTvRegistrationPrivacy' and method 'onViewClicked'");
      target.mTvRegistrationPrivacy = Utils.castView(view, R.id.mTvRegistrationPrivacy, "field 'mTvRegistrationPrivacy'", TextView.class);
      mTvRegistrationPrivacyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
   }

   @Override
   public void unbind() {
      MerchantLoginActivity target = this.target;
      // A second call throws IllegalStateException, because the first call nulls target before
      // doing anything else.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling these fields drops the activity's references to the views, so any later use of
      // them in the activity gets null.
      target.mEtPhone = null;
      target.llPhone = null;
      target.mEtVerificationCode = null;
      target.mTvVerificationCode = null;
      target.llVerificationCode = null;
      target.mTvLogin = null;
      target.mTvShop = null;
      target.mIvRegistrationAgreement = null;
      target.llRegistrationAgreement = null;
      target.mTvRegistrationAgreement = null;
      target.mIvClose = null;
      target.mTvCustomerService = null;
      target.mEtInvitationCode = null;
      target.llInvitationCode = null;
      target.mTvRegistrationPrivacy = null;

      // Removing each listener drops the anonymous class's reference to the activity, so the views
      // no longer hold it.
      mTvVerificationCodeView.setOnClickListener(null);
      mTvVerificationCodeView = null;
      mTvLoginView.setOnClickListener(null);
      mTvLoginView = null;
      mTvShopView.setOnClickListener(null);
      mTvShopView = null;
      mIvRegistrationAgreementView.setOnClickListener(null);
      mIvRegistrationAgreementView = null;
      mTvRegistrationAgreementView.setOnClickListener(null);
      mTvRegistrationAgreementView = null;
      mIvCloseView.setOnClickListener(null);
      mIvCloseView = null;
      mTvCustomerServiceView.setOnClickListener(null);
      mTvCustomerServiceView = null;
      mTvRegistrationPrivacyView.setOnClickListener(null);
      mTvRegistrationPrivacyView = null;
   }
}
