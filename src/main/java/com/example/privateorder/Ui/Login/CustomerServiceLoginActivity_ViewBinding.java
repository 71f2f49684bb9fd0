/*
 * Connects CustomerServiceLoginActivity to its phone and verification-code inputs, their
 * containers, and three clickable text views. Each clickable view sends clicks to the activity's
 * one onViewClicked method. Those three views are also kept here, so that unbind can remove their
 * listeners and then drop every reference.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class CustomerServiceLoginActivity_ViewBinding implements Unbinder {
    private CustomerServiceLoginActivity target;

    private View view7f080276;
    private View view7f0802c3;
    private View view7f0802d1;

    public CustomerServiceLoginActivity_ViewBinding(CustomerServiceLoginActivity target) {
        // Looks views up from the window's decor view, which requires the activity's layout to be
        // set already; any missing id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceLoginActivity_ViewBinding(final CustomerServiceLoginActivity target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
        target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.mEtVerificationCode, "field 'mEtVerificationCode'", EditText.class);
        target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
        View view;
        // Found untyped first so that the same view can both be cast into the typed field and get
        // the click listener below.
        view = Utils.findRequiredView(source, R.id.mTvLogin, "field 'mTvLogin' and method 'onViewClicked'");
        target.mTvLogin = Utils.castView(view, R.id.mTvLogin, "field 'mTvLogin'", TextView.class);
        view7f080276 = view;
        // mTvLogin, mTvShop and mTvUser all call the same onViewClicked with the clicked view, so
        // the activity distinguishes them by id; the debouncing listener discards clicks that
        // arrive too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvShop, "field 'mTvShop' and method 'onViewClicked'");
        target.mTvShop = Utils.castView(view, R.id.mTvShop, "field 'mTvShop'", TextView.class);
        view7f0802c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvUser, "field 'mTvUser' and method 'onViewClicked'");
        target.mTvUser = Utils.castView(view, R.id.mTvUser, "field 'mTvUser'", TextView.class);
        view7f0802d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceLoginActivity target = this.target;
        // Throws on a repeated unbind, because target is cleared after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtPhone = null;
        target.llPhone = null;
        target.mEtVerificationCode = null;
        target.llVerificationCode = null;
        target.mTvLogin = null;
        target.mTvShop = null;
        target.mTvUser = null;

        // The listeners are removed through these saved references, since the matching fields on
        // the activity are nulled above.
        view7f080276.setOnClickListener(null);
        view7f080276 = null;
        view7f0802c3.setOnClickListener(null);
        view7f0802c3 = null;
        view7f0802d1.setOnClickListener(null);
        view7f0802d1 = null;
    }
}
