/*
 * Binds MerchantManagementFeeModiftyOkActivity's fields to layout views by id and routes taps on
 * the close button to its onViewClicked. The constructor fails if any required view is absent or
 * of the wrong type. The close button is kept in its own field only so unbind can remove its
 * listener, and unbind may run just once.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantManagementFeeModiftyOkActivity_ViewBinding implements Unbinder {
    private MerchantManagementFeeModiftyOkActivity target;

    private View mTvCloseView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * before binding.
     */
    @UiThread
    public MerchantManagementFeeModiftyOkActivity_ViewBinding(MerchantManagementFeeModiftyOkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantManagementFeeModiftyOkActivity_ViewBinding(final MerchantManagementFeeModiftyOkActivity target,
            View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvCheckReview = Utils.findRequiredViewAsType(source, R.id.mTvCheckReview, "field 'mTvCheckReview'", TextView.class);
        target.mTvCheckReviewMoney = Utils.findRequiredViewAsType(source, R.id.mTvCheckReviewMoney, "field 'mTvCheckReviewMoney'", TextView.class);
        // The raw view is looked up first because it also needs the listener. The description
        // strings name the field and method in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
        mTvCloseView = view;
        // Rapid repeat taps are filtered by the debouncing listener, and the handler receives no
        // view argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clearing target first makes a second call throw. The bound fields are then nulled and the
     * close button's listener removed, so the screen no longer reacts after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        MerchantManagementFeeModiftyOkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvCheckReview = null;
        target.mTvCheckReviewMoney = null;
        target.mTvClose = null;

        mTvCloseView.setOnClickListener(null);
        mTvCloseView = null;
    }
}
