/*
 * Binds MerchantManagementFeeActivity's five annotated fields to its layout and sends taps on the
 * Next view to its no-argument click handler. The constructor must run before the activity reads
 * any field. unbind reverses it once, clearing the fields and detaching the one listener it keeps.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantManagementFeeActivity_ViewBinding implements Unbinder {
   private MerchantManagementFeeActivity target;

   private View mTvNextView;

   public MerchantManagementFeeActivity_ViewBinding(MerchantManagementFeeActivity target) {
      // The lookup is rooted at the window's decor view, so the activity's layout must already be
      // set.
      this(target, target.getWindow().getDecorView());
   }

   public MerchantManagementFeeActivity_ViewBinding(final MerchantManagementFeeActivity target,
         View source) {
      this.target = target;

      View view;
      // Each lookup throws if its id is missing from the layout or the view has a different type.
      target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
      target.mTvSecurityDepositTlt = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTlt, "field 'mTvSecurityDepositTlt'", TextView.class);
      target.mEtSecurityDepositNum = Utils.findRequiredViewAsType(source, R.id.mEtSecurityDepositNum, "field 'mEtSecurityDepositNum'", EditText.class);
      target.mTvSecurityDepositComment = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositComment, "field 'mTvSecurityDepositComment'", TextView.class);
      view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
      target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
      mTvNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            // The clicked view is not passed on, because the handler takes no arguments.
            target.onViewClicked();
         }
      });
   }

   @Override
   public void unbind() {
      MerchantManagementFeeActivity target = this.target;
      // A second unbind throws, since the first one nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolBar = null;
      target.mTvSecurityDepositTlt = null;
      target.mEtSecurityDepositNum = null;
      target.mTvSecurityDepositComment = null;
      target.mTvNext = null;

      // Detaching the listener releases the anonymous class's reference to the activity.
      mTvNextView.setOnClickListener(null);
      mTvNextView = null;
   }
}
