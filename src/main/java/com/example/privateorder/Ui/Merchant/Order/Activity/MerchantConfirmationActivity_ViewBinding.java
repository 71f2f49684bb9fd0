package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the merchant confirmation screen's toolbar, letter text, image grid and amount row;
 * unbind nulls them again.
 */
public class MerchantConfirmationActivity_ViewBinding implements Unbinder {
    /**
     * Set while bound, null after unbind().
     */
    private MerchantConfirmationActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public MerchantConfirmationActivity_ViewBinding(MerchantConfirmationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantConfirmationActivity_ViewBinding(MerchantConfirmationActivity target, View source) {
        // Kept so unbind() clears the fields of the same activity it bound.
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or has another type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.RecyclerTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.RecyclerTanningListEvaluation, "field 'RecyclerTanningListEvaluation'", RecyclerView.class);
        target.mEtTanningListEvaluation = Utils.findRequiredViewAsType(source, R.id.mEtTanningListEvaluation, "field 'mEtTanningListEvaluation'", EditText.class);
        target.mEtTanningListMoney = Utils.findRequiredViewAsType(source, R.id.mEtTanningListMoney, "field 'mEtTanningListMoney'", EditText.class);
        // Both amount views are required, so the amount row must exist in the layout.
        target.mRlTanningListMoney = Utils.findRequiredViewAsType(source, R.id.mRlTanningListMoney, "field 'mRlTanningListMoney'", RelativeLayout.class);
    }

    /**
     * Clears every bound field, which drops the references back to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        MerchantConfirmationActivity target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no references to the bound views.
        target.toolBar = null;
        target.RecyclerTanningListEvaluation = null;
        target.mEtTanningListEvaluation = null;
        target.mEtTanningListMoney = null;
        target.mRlTanningListMoney = null;
    }
}
