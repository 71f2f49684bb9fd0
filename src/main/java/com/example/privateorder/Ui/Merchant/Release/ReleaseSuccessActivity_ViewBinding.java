/*
 * Binds ReleaseSuccessActivity's four view fields by id and routes clicks on the close view to
 * onViewClicked, then undoes both on unbind. The one-argument constructor uses the activity's
 * window decor view as the search root. The Utils lookups throw when an id is missing or a view
 * has the wrong type.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class ReleaseSuccessActivity_ViewBinding implements Unbinder {
    private ReleaseSuccessActivity target;

    /**
     * Kept apart from target.mTvClose so unbind can still detach the click listener after the
     * activity field has been nulled.
     */
    private View closeView;

    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReleaseSuccessActivity_ViewBinding(final ReleaseSuccessActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvCheckReview = Utils.findRequiredViewAsType(source, R.id.mTvCheckReview, "field 'mTvCheckReview'", TextView.class);
        target.mTvCheckReviewMoney = Utils.findRequiredViewAsType(source, R.id.mTvCheckReviewMoney, "field 'mTvCheckReviewMoney'", TextView.class);
        // Looked up untyped first so the same View can be cast into the field and also given the
        // listener.
        View view = Utils.findRequiredView(source, R.id.mTvClose, "field 'mTvClose' and method 'onViewClicked'");
        target.mTvClose = Utils.castView(view, R.id.mTvClose, "field 'mTvClose'", TextView.class);
        closeView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
        // processed, so a double tap does not run onViewClicked twice.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseSuccessActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvCheckReview = null;
        target.mTvCheckReviewMoney = null;
        target.mTvClose = null;

        // The listener is removed before the reference is dropped, so the view no longer holds a
        // path back to the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
