/*
 * Connects the activity's fields to the views in a layout root, routes clicks from six of those
 * views to onViewClicked, and undoes all of this on unbind. The constructor looks up each id,
 * casts the view to its field's type and stores it; the clickable views also get a listener and
 * are kept in fields here. unbind may run only once: it clears the activity's fields and then
 * removes those listeners.
 */
package com.example.privateorder.Ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerchantCheckInPsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MerchantCheckInPsActivity target;

    /**
     * The six clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f0801c7;
    private View view7f0801c5;
    private View view7f0801cf;
    private View view7f0801b3;
    private View view7f0801e0;
    private View view7f08029c;

    /**
     * The window's decor view is the search root, so the layout must already be set on the window
     * or the required lookups fail.
     */
    public MerchantCheckInPsActivity_ViewBinding(MerchantCheckInPsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws, and the
     * description string names the field in the message.
     */
    public MerchantCheckInPsActivity_ViewBinding(final MerchantCheckInPsActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        view = Utils.findRequiredView(source, R.id.mIvPositive, "field 'mIvPositive' and method 'onViewClicked'");
        target.mIvPositive = Utils.castView(view, R.id.mIvPositive, "field 'mIvPositive'", ImageView.class);
        view7f0801c7 = view;
        // Every listener forwards the tapped view to onViewClicked, which tells the views apart by
        // id; the debouncing base ignores a repeat tap that arrives before it re-enables, so a
        // double tap cannot open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvNegative, "field 'mIvNegative' and method 'onViewClicked'");
        target.mIvNegative = Utils.castView(view, R.id.mIvNegative, "field 'mIvNegative'", ImageView.class);
        view7f0801c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvStudio, "field 'mIvStudio' and method 'onViewClicked'");
        target.mIvStudio = Utils.castView(view, R.id.mIvStudio, "field 'mIvStudio'", ImageView.class);
        view7f0801cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvFansNumber, "field 'mIvFansNumber' and method 'onViewClicked'");
        target.mIvFansNumber = Utils.castView(view, R.id.mIvFansNumber, "field 'mIvFansNumber'", ImageView.class);
        view7f0801b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvtrademark, "field 'mIvtrademark' and method 'onViewClicked'");
        target.mIvtrademark = Utils.castView(view, R.id.mIvtrademark, "field 'mIvtrademark'", ImageView.class);
        view7f0801e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvNext, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.mTvNext, "field 'mTvNext'", TextView.class);
        view7f08029c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two text fields are only looked up and get no listener.
        target.mEtShopMain = Utils.findRequiredViewAsType(source, R.id.mEtShopMain, "field 'mEtShopMain'", EditText.class);
        target.mEtShopGood = Utils.findRequiredViewAsType(source, R.id.mEtShopGood, "field 'mEtShopGood'", EditText.class);
    }

    @Override
    public void unbind() {
        MerchantCheckInPsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mIvPositive = null;
        target.mIvNegative = null;
        target.mIvStudio = null;
        target.mIvFansNumber = null;
        target.mIvtrademark = null;
        target.mTvNext = null;
        target.mEtShopMain = null;
        target.mEtShopGood = null;

        // Removing each listener drops the reference to the activity that its anonymous class
        // holds.
        view7f0801c7.setOnClickListener(null);
        view7f0801c7 = null;
        view7f0801c5.setOnClickListener(null);
        view7f0801c5 = null;
        view7f0801cf.setOnClickListener(null);
        view7f0801cf = null;
        view7f0801b3.setOnClickListener(null);
        view7f0801b3 = null;
        view7f0801e0.setOnClickListener(null);
        view7f0801e0 = null;
        view7f08029c.setOnClickListener(null);
        view7f08029c = null;
    }
}
