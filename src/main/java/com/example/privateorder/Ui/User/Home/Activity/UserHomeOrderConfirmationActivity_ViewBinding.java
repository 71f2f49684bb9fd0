/*
 * Connects an order-confirmation activity to its layout. The constructor looks up eight views by
 * id and stores them in the activity's fields. It also wires the back and OK text views to the
 * activity's onViewClicked through debouncing click listeners. unbind reverses this work by
 * clearing the fields and detaching both listeners, and it may run only once per binding, since a
 * second call throws.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class UserHomeOrderConfirmationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private UserHomeOrderConfirmationActivity target;

    /**
     * Back and OK views, kept only so unbind can remove their click listeners.
     */
    private View view2131231198;
    private View view2131231199;

    public UserHomeOrderConfirmationActivity_ViewBinding(UserHomeOrderConfirmationActivity target) {
        // Searches the whole window from its decor view, so each required id may sit anywhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public UserHomeOrderConfirmationActivity_ViewBinding(final UserHomeOrderConfirmationActivity target,
                                                         View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        // findRequiredView throws when the id is absent from source, naming the field and method
        // in the message, so a layout missing this view fails here rather than later on a null
        // field.
        view = Utils.findRequiredView(source, R.id.mTvUserHomeOrderConfirmatBack, "field 'mTvUserHomeOrderConfirmatBack' and method 'onViewClicked'");
        target.mTvUserHomeOrderConfirmatBack = Utils.castView(view, R.id.mTvUserHomeOrderConfirmatBack, "field 'mTvUserHomeOrderConfirmatBack'", TextView.class);
        view2131231198 = view;
        // Both buttons share onViewClicked, which tells them apart by the clicked view's id; the
        // debouncing listener turns rapid repeated taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvUserHomeOrderConfirmatOk, "field 'mTvUserHomeOrderConfirmatOk' and method 'onViewClicked'");
        target.mTvUserHomeOrderConfirmatOk = Utils.castView(view, R.id.mTvUserHomeOrderConfirmatOk, "field 'mTvUserHomeOrderConfirmatOk'", TextView.class);
        view2131231199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlUserHomeOrderConfirmat = Utils.findRequiredViewAsType(source, R.id.mLlUserHomeOrderConfirmat, "field 'mLlUserHomeOrderConfirmat'", RelativeLayout.class);
        target.mTvUserHomeShopConfirmationMsg = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopConfirmationMsg, "field 'mTvUserHomeShopConfirmationMsg'", TextView.class);
        target.RecyclerConfirmationPs = Utils.findRequiredViewAsType(source, R.id.RecyclerConfirmationPs, "field 'RecyclerConfirmationPs'", RecyclerView.class);
        target.mEtTanningListMoney = Utils.findRequiredViewAsType(source, R.id.mEtTanningListMoney, "field 'mEtTanningListMoney'", TextView.class);
        target.mRlTanningListMoney = Utils.findRequiredViewAsType(source, R.id.mRlTanningListMoney, "field 'mRlTanningListMoney'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserHomeOrderConfirmationActivity target = this.target;
        // this.target is cleared before the fields, so a second unbind throws instead of running
        // again on a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvUserHomeOrderConfirmatBack = null;
        target.mTvUserHomeOrderConfirmatOk = null;
        target.mLlUserHomeOrderConfirmat = null;
        target.mTvUserHomeShopConfirmationMsg = null;
        target.RecyclerConfirmationPs = null;
        target.mEtTanningListMoney = null;
        target.mRlTanningListMoney = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer keep it reachable.
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
        view2131231199.setOnClickListener(null);
        view2131231199 = null;
    }
}
