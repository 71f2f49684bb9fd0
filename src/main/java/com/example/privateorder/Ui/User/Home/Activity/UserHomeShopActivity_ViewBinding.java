/*
 * Connects the product page activity to its layout. The constructor finds fourteen views by id and
 * stores each in the activity's field of that name. Six of those views get a debouncing click
 * listener that forwards to the activity's onViewClicked. The six are also kept here, so unbind
 * can detach their listeners after clearing all the activity's view fields. A binding is
 * single-use: unbind throws if called a second time.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.AutoScrollRecyclerView;
import com.example.privateorder.View.CycleVideo;

public class UserHomeShopActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private UserHomeShopActivity target;

    /**
     * The six clickable views, held only so unbind can remove their listeners.
     */
    private View view2131231191;
    private View view2131231190;
    private View view2131231453;
    private View view2131231192;
    private View view2131231454;
    private View view2131231198;

    public UserHomeShopActivity_ViewBinding(UserHomeShopActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public UserHomeShopActivity_ViewBinding(final UserHomeShopActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // CycleVideo, so a layout mismatch fails at bind time.
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", CycleVideo.class);
        // The comment, shop, shop-follow, close, buy and product-follow views each go through the
        // same steps: find, cast, store in both places, then attach a listener.
        view = Utils.findRequiredView(source, R.id.mIvUserHomeShopShopComment, "field 'mIvUserHomeShopShopComment' and method 'onViewClicked'");
        target.mIvUserHomeShopShopComment = Utils.castView(view, R.id.mIvUserHomeShopShopComment, "field 'mIvUserHomeShopShopComment'", ImageView.class);
        view2131231191 = view;
        // Each listener passes on the clicked view, and onViewClicked chooses the action by
        // switching on its id; debouncing turns rapid repeated taps into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvUserHomeShopShopShop, "field 'mIvUserHomeShopShopShop' and method 'onViewClicked'");
        target.mIvUserHomeShopShopShop = Utils.castView(view, R.id.mIvUserHomeShopShopShop, "field 'mIvUserHomeShopShopShop'", ImageView.class);
        view2131231190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvUserHomeShopShopHeadPs = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopHeadPs, "field 'mIvUserHomeShopShopHeadPs'", ImageView.class);
        target.mTvUserHomeShopShopName = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopShopName, "field 'mTvUserHomeShopShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvUserHomeShopShopAttention, "field 'mTvUserHomeShopShopAttention' and method 'onViewClicked'");
        target.mTvUserHomeShopShopAttention = Utils.castView(view, R.id.mTvUserHomeShopShopAttention, "field 'mTvUserHomeShopShopAttention'", TextView.class);
        view2131231453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvUserHomeShopShopCancel, "field 'mIvUserHomeShopShopCancel' and method 'onViewClicked'");
        target.mIvUserHomeShopShopCancel = Utils.castView(view, R.id.mIvUserHomeShopShopCancel, "field 'mIvUserHomeShopShopCancel'", ImageView.class);
        view2131231192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvUserHomeShopShopPs = Utils.findRequiredViewAsType(source, R.id.mIvUserHomeShopShopPs, "field 'mIvUserHomeShopShopPs'", ImageView.class);
        target.mTvUserHomeShopShopShopName = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopShopShopName, "field 'mTvUserHomeShopShopShopName'", TextView.class);
        target.mTvUserHomeShopShopShopMoney = Utils.findRequiredViewAsType(source, R.id.mTvUserHomeShopShopShopMoney, "field 'mTvUserHomeShopShopShopMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvUserHomeShopShopBuyNow, "field 'mTvUserHomeShopShopBuyNow' and method 'onViewClicked'");
        target.mTvUserHomeShopShopBuyNow = Utils.castView(view, R.id.mTvUserHomeShopShopBuyNow, "field 'mTvUserHomeShopShopBuyNow'", TextView.class);
        view2131231454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlUserHomeShopShopLayout = Utils.findRequiredViewAsType(source, R.id.mRlUserHomeShopShopLayout, "field 'mRlUserHomeShopShopLayout'", RelativeLayout.class);
        target.RecyclerViewBarrage = Utils.findRequiredViewAsType(source, R.id.RecyclerViewBarrage, "field 'RecyclerViewBarrage'", AutoScrollRecyclerView.class);
        // The product's follow button.
        view = Utils.findRequiredView(source, R.id.mIvUserHomeShopShopAttention, "field 'mIvUserHomeShopShopAttention' and method 'onViewClicked'");
        target.mIvUserHomeShopShopAttention = Utils.castView(view, R.id.mIvUserHomeShopShopAttention, "field 'mIvUserHomeShopShopAttention'", ImageView.class);
        view2131231198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserHomeShopActivity target = this.target;
        // The check runs before this.target is cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to these views.
        target.videoplayer = null;
        target.mIvUserHomeShopShopComment = null;
        target.mIvUserHomeShopShopShop = null;
        target.mIvUserHomeShopShopHeadPs = null;
        target.mTvUserHomeShopShopName = null;
        target.mTvUserHomeShopShopAttention = null;
        target.mIvUserHomeShopShopCancel = null;
        target.mIvUserHomeShopShopPs = null;
        target.mTvUserHomeShopShopShopName = null;
        target.mTvUserHomeShopShopShopMoney = null;
        target.mTvUserHomeShopShopBuyNow = null;
        target.mRlUserHomeShopShopLayout = null;
        target.RecyclerViewBarrage = null;
        target.mIvUserHomeShopShopAttention = null;

        // Detaching the listeners removes the anonymous classes that capture the activity,
        // breaking the link from each view back to it.
        view2131231191.setOnClickListener(null);
        view2131231191 = null;
        view2131231190.setOnClickListener(null);
        view2131231190 = null;
        view2131231453.setOnClickListener(null);
        view2131231453 = null;
        view2131231192.setOnClickListener(null);
        view2131231192 = null;
        view2131231454.setOnClickListener(null);
        view2131231454 = null;
        view2131231198.setOnClickListener(null);
        view2131231198 = null;
    }
}
