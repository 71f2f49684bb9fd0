/*
 * Connects BindLoginActivity to its phone, verification-code and invitation-code inputs, their
 * containers, and three clickable views. Each clickable view forwards its clicks to the activity's
 * single onViewClicked method. The clickable views are also kept in this object, so that unbind
 * can remove their listeners after the activity's fields have been cleared.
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

public class BindLoginActivity_ViewBinding implements Unbinder {
    private BindLoginActivity target;

    /**
     * These fields hold the clickable views so that unbind can still reach them after it nulls the
     * matching fields on target.
     */
    private View view7f0802e6;
    private View view7f080276;
    private View view7f0801ab;

    public BindLoginActivity_ViewBinding(BindLoginActivity target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public BindLoginActivity_ViewBinding(final BindLoginActivity target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
        target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.mEtVerificationCode, "field 'mEtVerificationCode'", EditText.class);
        View view;
        // The view is found untyped first so that it can both receive a listener and be cast for
        // the typed field; a wrong type makes castView throw.
        view = Utils.findRequiredView(source, R.id.mTvVerificationCode, "field 'mTvVerificationCode' and method 'onViewClicked'");
        target.mTvVerificationCode = Utils.castView(view, R.id.mTvVerificationCode, "field 'mTvVerificationCode'", TextView.class);
        view7f0802e6 = view;
        // All three click handlers pass the clicked view to the same onViewClicked, so the
        // activity has to tell them apart by the view's id; the debouncing base drops clicks that
        // follow too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
        target.mEtInvitationCode = Utils.findRequiredViewAsType(source, R.id.mEtInvitationCode, "field 'mEtInvitationCode'", EditText.class);
        target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.llInvitationCode, "field 'llInvitationCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
        view7f080276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvBindLongClose, "field 'mIvBindLongClose' and method 'onViewClicked'");
        target.mIvBindLongClose = Utils.castView(view, R.id.mIvBindLongClose, "field 'mIvBindLongClose'", ImageView.class);
        view7f0801ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindLoginActivity target = this.target;
        // A second call to unbind throws, because this.target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtPhone = null;
        target.llPhone = null;
        target.mEtVerificationCode = null;
        target.mTvVerificationCode = null;
        target.llVerificationCode = null;
        target.mEtInvitationCode = null;
        target.llInvitationCode = null;
        target.mTvLogin = null;
        target.mIvBindLongClose = null;

        // The listeners are removed through the saved views, because the activity's own fields
        // were already set to null above.
        view7f0802e6.setOnClickListener(null);
        view7f0802e6 = null;
        view7f080276.setOnClickListener(null);
        view7f080276 = null;
        view7f0801ab.setOnClickListener(null);
        view7f0801ab = null;
    }
}
