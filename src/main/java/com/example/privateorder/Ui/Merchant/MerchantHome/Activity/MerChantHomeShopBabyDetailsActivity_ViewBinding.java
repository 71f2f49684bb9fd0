/*
 * Connects MerChantHomeShopBabyDetailsActivity to its layout. The constructor finds each annotated
 * view id in the source view, casts it and stores it in the activity's field, and routes the
 * delete and modify views to the activity's onViewClicked. unbind undoes this by clearing the
 * fields and detaching the click listeners, and it may run only once per binding.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class MerChantHomeShopBabyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private MerChantHomeShopBabyDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can still detach their listeners after the
     * activity's fields are cleared.
     */
    private View mTvDeleteView;
    private View mTvModifyView;

    public MerChantHomeShopBabyDetailsActivity_ViewBinding(MerChantHomeShopBabyDetailsActivity target) {
        // With only an activity, the lookups start from its window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MerChantHomeShopBabyDetailsActivity_ViewBinding(final MerChantHomeShopBabyDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails, with the quoted field name in its message, if the id is
        // absent or has another view type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mTvShopBabyMoney = Utils.findRequiredViewAsType(source, R.id.mTvShopBabyMoney, "field 'mTvShopBabyMoney'", TextView.class);
        target.mTvShopBabyTlt = Utils.findRequiredViewAsType(source, R.id.mTvShopBabyTlt, "field 'mTvShopBabyTlt'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JzvdStd.class);
        view = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onViewClicked'");
        target.mTvDelete = Utils.castView(view, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
        mTvDeleteView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvModify, "field 'mTvModify' and method 'onViewClicked'");
        target.mTvModify = Utils.castView(view, R.id.mTvModify, "field 'mTvModify'", TextView.class);
        mTvModifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRLAll = Utils.findRequiredViewAsType(source, R.id.mRLAll, "field 'mRLAll'", RelativeLayout.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of the method can still reach
        // the activity.
        MerChantHomeShopBabyDetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.mTvShopBabyMoney = null;
        target.mTvShopBabyTlt = null;
        target.videoplayer = null;
        target.mTvDelete = null;
        target.mTvModify = null;
        target.mRLAll = null;
        target.mTvReason = null;

        mTvDeleteView.setOnClickListener(null);
        mTvDeleteView = null;
        mTvModifyView.setOnClickListener(null);
        mTvModifyView = null;
    }
}
