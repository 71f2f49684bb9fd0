package com.example.privateorder.Ui.User.My.Activity;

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

/**
 * Links the layout views to the activity fields and sends taps on the invite button to
 * onViewClicked(), on the copy button to onCopyClicked().
 */
public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
    private MyInvitationCodeActivity target;

    /**
     * Each clickable view is also kept here, so unbind() can detach its listener after the
     * target's fields have been cleared.
     */
    private View mTvMyInvitationCodeCopyView;
    private View mTvInviteFriendsView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
        // Kept for unbind(). The listeners capture the constructor parameter, not this field, so
        // clearing the field alone would not release the activity.
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing from the layout or has another type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvMyInvitationCodeMsg = Utils.findRequiredViewAsType(source, R.id.mTvMyInvitationCodeMsg, "field 'mTvMyInvitationCodeMsg'", TextView.class);
        // Found untyped first because this view is also kept for unbind() and gets the listener.
        // The message names the field and the method.
        view = Utils.findRequiredView(source, R.id.mTvMyInvitationCodeCopy, "field 'mTvMyInvitationCodeCopy' and method 'onCopyClicked'");
        target.mTvMyInvitationCodeCopy = Utils.castView(view, R.id.mTvMyInvitationCodeCopy, "field 'mTvMyInvitationCodeCopy'", TextView.class);
        mTvMyInvitationCodeCopyView = view;
        // target is final so that the anonymous listener can call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClicked();
            }
        });
        target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.mIvQRCode, "field 'mIvQRCode'", ImageView.class);
        target.mTvMyInvitationCode = Utils.findRequiredViewAsType(source, R.id.mTvMyInvitationCode, "field 'mTvMyInvitationCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvInviteFriends, "field 'mTvInviteFriends' and method 'onViewClicked'");
        target.mTvInviteFriends = Utils.castView(view, R.id.mTvInviteFriends, "field 'mTvInviteFriends'", TextView.class);
        mTvInviteFriendsView = view;
        // The debouncing listener drops extra taps that land while a click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Clears every bound field and removes the click listeners, which drops the references back to
     * the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyInvitationCodeActivity target = this.target;
        // A second unbind() throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvMyInvitationCodeMsg = null;
        target.mTvMyInvitationCodeCopy = null;
        target.mIvQRCode = null;
        target.mTvMyInvitationCode = null;
        target.mTvInviteFriends = null;

        // The listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        mTvMyInvitationCodeCopyView.setOnClickListener(null);
        // The kept view is nulled too, so the binding holds no views once it is unbound.
        mTvMyInvitationCodeCopyView = null;
        mTvInviteFriendsView.setOnClickListener(null);
        mTvInviteFriendsView = null;
    }
}
