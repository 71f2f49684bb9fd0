/*
 * Binds MerchantManagementFeeModiftyActivity's fields to layout views by id and routes taps on the
 * next button to its onViewClicked. unbind reverses this. The next button is the only view with a
 * listener, so it is the only view kept in a field of its own, for unbind to detach.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantManagementFeeModiftyActivity_ViewBinding implements Unbinder {
    private MerchantManagementFeeModiftyActivity target;

    private View mTvNextView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public MerchantManagementFeeModiftyActivity_ViewBinding(MerchantManagementFeeModiftyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantManagementFeeModiftyActivity_ViewBinding(final MerchantManagementFeeModiftyActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvSecurityDepositTime = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTime, "field 'mTvSecurityDepositTime'", TextView.class);
        target.mTvSecurityDepositTlt = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositTlt, "field 'mTvSecurityDepositTlt'", TextView.class);
        target.mEtSecurityDepositNum = Utils.findRequiredViewAsType(source, R.id.mEtSecurityDepositNum, "field 'mEtSecurityDepositNum'", EditText.class);
        target.mTvSecurityDepositComment = Utils.findRequiredViewAsType(source, R.id.mTvSecurityDepositComment, "field 'mTvSecurityDepositComment'", WebView.class);
        // The description strings identify the field and the method in the error raised when the
        // view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
        mTvNextView = view;
        // The handler takes no argument, so the tapped view is not passed on. Rapid repeat taps
        // are dropped by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.LeaveAMessage = Utils.findRequiredViewAsType(source, R.id.LeaveAMessage, "field 'LeaveAMessage'", EditText.class);
    }

    /**
     * Throws on a second call because target is cleared first. It then nulls every bound field and
     * removes the next button's listener, so no tap reaches an unbound activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        MerchantManagementFeeModiftyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvSecurityDepositTime = null;
        target.mTvSecurityDepositTlt = null;
        target.mEtSecurityDepositNum = null;
        target.mTvSecurityDepositComment = null;
        target.mTvNext = null;
        target.LeaveAMessage = null;

        mTvNextView.setOnClickListener(null);
        mTvNextView = null;
    }
}
