/*
 * Assigns UserMainActivity's ten view fields from ids under the given root and attaches a
 * debounced click listener to each of the three tab containers. Each listener calls onViewClicked
 * with the tapped view so the activity can pick the tab by id. unbind nulls the fields and removes
 * the listeners. Each required lookup throws when its id is absent or holds a different view type.
 */
package com.example.privateorder.Ui.User;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;

public class UserMainActivity_ViewBinding implements Unbinder {
    private UserMainActivity target;

    /**
     * Each container is held here as well as in the activity, so unbind can detach its listener
     * after the activity fields are cleared.
     */
    private View homeView;
    private View msgView;
    private View myView;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity.
     */
    public UserMainActivity_ViewBinding(UserMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserMainActivity_ViewBinding(final UserMainActivity target, View source) {
        this.target = target;

        target.fmLayout = Utils.findRequiredViewAsType(source, R.id.fmLayout, "field 'fmLayout'", FrameLayout.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tvHome, "field 'tvHome'", TextView.class);
        // Fetched as a plain View first so one reference serves both the cast into llHome and the
        // listener.
        View home = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(home, R.id.llHome, "field 'llHome'", LinearLayout.class);
        homeView = home;
        // Passes p0, the tapped view, because onViewClicked branches on its id; debouncing drops
        // taps that arrive before the previous one has been handled.
        homeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        View msg = Utils.findRequiredView(source, R.id.llMsg, "field 'llMsg' and method 'onViewClicked'");
        target.llMsg = Utils.castView(msg, R.id.llMsg, "field 'llMsg'", LinearLayout.class);
        msgView = msg;
        msgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMy = Utils.findRequiredViewAsType(source, R.id.ivMy, "field 'ivMy'", ImageView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tvMy, "field 'tvMy'", TextView.class);
        View my = Utils.findRequiredView(source, R.id.llMy, "field 'llMy' and method 'onViewClicked'");
        target.llMy = Utils.castView(my, R.id.llMy, "field 'llMy'", LinearLayout.class);
        myView = my;
        myView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserMainActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fmLayout = null;
        target.ivHome = null;
        target.tvHome = null;
        target.llHome = null;
        target.ivMsg = null;
        target.tvMsg = null;
        target.llMsg = null;
        target.ivMy = null;
        target.tvMy = null;
        target.llMy = null;

        // Listeners are removed before the references are dropped, so no container still calls
        // into a released activity.
        homeView.setOnClickListener(null);
        homeView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        myView.setOnClickListener(null);
        myView = null;
    }
}
