/*
 * Connects MerchantInvitationCodeActivity's bound fields and its click handler to views in the
 * layout, and undoes this in unbind. The constructor looks up each view by id and raises an error
 * if one is absent or of the wrong type. The copy and invite views get debounced listeners that
 * forward the tapped view to onViewClicked, which switches on its id. Those two views are kept in
 * fields only so unbind can detach their listeners, and unbind may run only once.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantInvitationCodeActivity_ViewBinding implements Unbinder {
    private MerchantInvitationCodeActivity target;

    private View mTvMyInvitationCodeCopyView;
    private View mTvInviteFriendsView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    @UiThread
    public MerchantInvitationCodeActivity_ViewBinding(MerchantInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantInvitationCodeActivity_ViewBinding(final MerchantInvitationCodeActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvMyInvitationCode = Utils.findRequiredViewAsType(source, R.id.mTvMyInvitationCode, "field 'mTvMyInvitationCode'", TextView.class);
        // The lookup and the cast are separate steps because the raw view is also needed for the
        // listener. The description strings name the field and method in the error raised when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.mTvMyInvitationCodeCopy, "field 'mTvMyInvitationCodeCopy' and method 'onViewClicked'");
        target.mTvMyInvitationCodeCopy = Utils.castView(view, R.id.mTvMyInvitationCodeCopy, "field 'mTvMyInvitationCodeCopy'", TextView.class);
        mTvMyInvitationCodeCopyView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
        target.mTvMyInvitationCodeMsg = Utils.findRequiredViewAsType(source, R.id.mTvMyInvitationCodeMsg, "field 'mTvMyInvitationCodeMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvInviteFriends, "field 'mTvInviteFriends' and method 'onViewClicked'");
        target.mTvInviteFriends = Utils.castView(view, R.id.mTvInviteFriends, "field 'mTvInviteFriends'", TextView.class);
        mTvInviteFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * target is cleared first so a second call throws instead of repeating the work. Nulling the
     * fields drops the activity's references to its views, and removing the listeners stops taps
     * from calling into an unbound activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        MerchantInvitationCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvMyInvitationCode = null;
        target.mTvMyInvitationCodeCopy = null;
        target.mIvQRCode = null;
        target.mTvMyInvitationCodeMsg = null;
        target.mTvInviteFriends = null;

        mTvMyInvitationCodeCopyView.setOnClickListener(null);
        mTvMyInvitationCodeCopyView = null;
        mTvInviteFriendsView.setOnClickListener(null);
        mTvInviteFriendsView = null;
    }
}
