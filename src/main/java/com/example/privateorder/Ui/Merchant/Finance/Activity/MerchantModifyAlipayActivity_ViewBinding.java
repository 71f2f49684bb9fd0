/*
 * Assigns the Alipay activity's toolbar, two edit fields, note label and bind button from its
 * layout by id, and nulls them in unbind. Each lookup is required and typed, so a missing id or a
 * view of another class fails when binding. The note field is declared and looked up as a
 * TextView, not an EditText.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantModifyAlipayActivity_ViewBinding implements Unbinder {
  private MerchantModifyAlipayActivity target;

  public MerchantModifyAlipayActivity_ViewBinding(MerchantModifyAlipayActivity target) {
    // Uses the window's decor view as the search root, so this must run after the layout has been
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantModifyAlipayActivity_ViewBinding(MerchantModifyAlipayActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
    target.mEtShopRealName = Utils.findRequiredViewAsType(source, R.id.mEtShopRealName, "field 'mEtShopRealName'", EditText.class);
    target.mEtShopAlipayCode = Utils.findRequiredViewAsType(source, R.id.mEtShopAlipayCode, "field 'mEtShopAlipayCode'", EditText.class);
    target.mEtShopComment = Utils.findRequiredViewAsType(source, R.id.mEtShopComment, "field 'mEtShopComment'", TextView.class);
    target.mTvBinding = Utils.findRequiredViewAsType(source, R.id.mTvBinding, "field 'mTvBinding'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantModifyAlipayActivity target = this.target;
    // Because target is nulled right after this check, a repeated unbind call throws here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtShopRealName = null;
    target.mEtShopAlipayCode = null;
    target.mEtShopComment = null;
    target.mTvBinding = null;
  }
}
