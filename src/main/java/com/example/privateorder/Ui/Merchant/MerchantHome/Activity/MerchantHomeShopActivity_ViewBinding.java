/*
 * Binds the views of MerchantHomeShopActivity found under a root view to the activity's fields,
 * and attaches a debounced click listener to eleven of them that forwards each tap to the
 * activity's onViewClicked. The constructor does all lookups in one pass, reusing the local
 * variable view for every clickable view and keeping each one in its own field. unbind reverses
 * this: it nulls the activity's 23 view fields and then removes and forgets the eleven listeners.
 * The expected order is construct once and unbind once; a second unbind throws.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.GridView;
import com.example.privateorder.View.MyToolBar;

public class MerchantHomeShopActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MerchantHomeShopActivity target;

    /**
     * These eleven fields exist only so unbind can reach each clicked view again to detach its
     * listener; none of them is read anywhere else.
     */
    private View psClickView;
    private View nameClickView;
    private View brandNameClickView;
    private View trademarkClickView;
    private View principalClickView;
    private View identityNumClickView;
    private View locationClickView;
    private View mainClickView;
    private View goodClickView;
    private View videoIdClickView;
    private View certificationClickView;

    public MerchantHomeShopActivity_ViewBinding(MerchantHomeShopActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup will fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup takes the id, a description used in the error message, and for typed lookups the
     * expected class. A required view that is missing or of another type stops binding at that
     * point, leaving later fields unset.
     */
    public MerchantHomeShopActivity_ViewBinding(final MerchantHomeShopActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        // One lookup serves both the typed field and the click listener: findRequiredView fetches
        // the view, castView checks it against ImageView, and the same object is kept in
        // psClickView.
        View view = Utils.findRequiredView(source, R.id.mIvMerchantHomeShopPs, "field 'mIvMerchantHomeShopPs' and method 'onViewClicked'");
        target.mIvMerchantHomeShopPs = Utils.castView(view, R.id.mIvMerchantHomeShopPs, "field 'mIvMerchantHomeShopPs'", ImageView.class);
        psClickView = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // activity reachable until unbind removes the listener. Debouncing stops a burst of rapid
        // taps from all reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMerchantHomeShopName, "field 'mTvMerchantHomeShopName' and method 'onViewClicked'");
        target.mTvMerchantHomeShopName = Utils.castView(view, R.id.mTvMerchantHomeShopName, "field 'mTvMerchantHomeShopName'", TextView.class);
        nameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The brand name text is bound without a listener; taps are handled by the surrounding row
        // bound next. The trademark, principal, identity number, location, main and good rows
        // below follow the same text-then-row pairing.
        target.mTvMerchantHomeShopBrandName = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopBrandName, "field 'mTvMerchantHomeShopBrandName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopBrandName, "field 'mRlMerchantHomeShopBrandName' and method 'onViewClicked'");
        target.mRlMerchantHomeShopBrandName = Utils.castView(view, R.id.mRlMerchantHomeShopBrandName, "field 'mRlMerchantHomeShopBrandName'", RelativeLayout.class);
        brandNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopTrademark = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopTrademark, "field 'mTvMerchantHomeShopTrademark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopTrademark, "field 'mRlMerchantHomeShopTrademark' and method 'onViewClicked'");
        target.mRlMerchantHomeShopTrademark = Utils.castView(view, R.id.mRlMerchantHomeShopTrademark, "field 'mRlMerchantHomeShopTrademark'", RelativeLayout.class);
        trademarkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopPrincipal = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopPrincipal, "field 'mTvMerchantHomeShopPrincipal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopPrincipal, "field 'mRlMerchantHomeShopPrincipal' and method 'onViewClicked'");
        target.mRlMerchantHomeShopPrincipal = Utils.castView(view, R.id.mRlMerchantHomeShopPrincipal, "field 'mRlMerchantHomeShopPrincipal'", RelativeLayout.class);
        principalClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopIdentityNum = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopIdentityNum, "field 'mTvMerchantHomeShopIdentityNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopIdentityNum, "field 'mRlMerchantHomeShopIdentityNum' and method 'onViewClicked'");
        target.mRlMerchantHomeShopIdentityNum = Utils.castView(view, R.id.mRlMerchantHomeShopIdentityNum, "field 'mRlMerchantHomeShopIdentityNum'", RelativeLayout.class);
        identityNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopLocation = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopLocation, "field 'mTvMerchantHomeShopLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopLocation, "field 'mRlMerchantHomeShopLocation' and method 'onViewClicked'");
        target.mRlMerchantHomeShopLocation = Utils.castView(view, R.id.mRlMerchantHomeShopLocation, "field 'mRlMerchantHomeShopLocation'", RelativeLayout.class);
        locationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopMain = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopMain, "field 'mTvMerchantHomeShopMain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopMain, "field 'mRlMerchantHomeShopMain' and method 'onViewClicked'");
        target.mRlMerchantHomeShopMain = Utils.castView(view, R.id.mRlMerchantHomeShopMain, "field 'mRlMerchantHomeShopMain'", RelativeLayout.class);
        mainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMerchantHomeShopGood = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopGood, "field 'mTvMerchantHomeShopGood'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopGood, "field 'mRlMerchantHomeShopGood' and method 'onViewClicked'");
        target.mRlMerchantHomeShopGood = Utils.castView(view, R.id.mRlMerchantHomeShopGood, "field 'mRlMerchantHomeShopGood'", RelativeLayout.class);
        goodClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views and the video id text are only assigned to fields. The certification
        // image here is separate from the clickable certification row bound last.
        target.mIvMerchantHomeShopNext = Utils.findRequiredViewAsType(source, R.id.mIvMerchantHomeShopNext, "field 'mIvMerchantHomeShopNext'", ImageView.class);
        target.mIvMerchantHomeShopCertification = Utils.findRequiredViewAsType(source, R.id.mIvMerchantHomeShopCertification, "field 'mIvMerchantHomeShopCertification'", ImageView.class);
        target.mIvMerchantHomeShopGridView = Utils.findRequiredViewAsType(source, R.id.mIvMerchantHomeShopGridView, "field 'mIvMerchantHomeShopGridView'", GridView.class);
        target.mTvMerchantHomeShopVideoId = Utils.findRequiredViewAsType(source, R.id.mTvMerchantHomeShopVideoId, "field 'mTvMerchantHomeShopVideoId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopVideoId, "field 'mRlMerchantHomeShopVideoId' and method 'onViewClicked'");
        target.mRlMerchantHomeShopVideoId = Utils.castView(view, R.id.mRlMerchantHomeShopVideoId, "field 'mRlMerchantHomeShopVideoId'", RelativeLayout.class);
        videoIdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The certification row is bound after the video id row; its listener is the eleventh and
        // last one registered.
        view = Utils.findRequiredView(source, R.id.mRlMerchantHomeShopCertification, "field 'mRlMerchantHomeShopCertification' and method 'onViewClicked'");
        target.mRlMerchantHomeShopCertification = Utils.castView(view, R.id.mRlMerchantHomeShopCertification, "field 'mRlMerchantHomeShopCertification'", RelativeLayout.class);
        certificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the target into a local and clears the field before any other work, so a second
        // call reaches the throw and does not null the fields twice.
        MerchantHomeShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 23 fields assigned in the constructor is nulled here, so the activity no
        // longer holds views once it is unbound.
        target.toolBar = null;
        target.mIvMerchantHomeShopPs = null;
        target.mTvMerchantHomeShopName = null;
        target.mTvMerchantHomeShopBrandName = null;
        target.mRlMerchantHomeShopBrandName = null;
        target.mTvMerchantHomeShopTrademark = null;
        target.mRlMerchantHomeShopTrademark = null;
        target.mTvMerchantHomeShopPrincipal = null;
        target.mRlMerchantHomeShopPrincipal = null;
        target.mTvMerchantHomeShopIdentityNum = null;
        target.mRlMerchantHomeShopIdentityNum = null;
        target.mTvMerchantHomeShopLocation = null;
        target.mRlMerchantHomeShopLocation = null;
        target.mTvMerchantHomeShopMain = null;
        target.mRlMerchantHomeShopMain = null;
        target.mTvMerchantHomeShopGood = null;
        target.mRlMerchantHomeShopGood = null;
        target.mIvMerchantHomeShopNext = null;
        target.mIvMerchantHomeShopCertification = null;
        target.mIvMerchantHomeShopGridView = null;
        target.mTvMerchantHomeShopVideoId = null;
        target.mRlMerchantHomeShopVideoId = null;
        target.mRlMerchantHomeShopCertification = null;

        // Passing null removes the listener that holds the activity; the view field is then nulled
        // too.
        psClickView.setOnClickListener(null);
        psClickView = null;
        nameClickView.setOnClickListener(null);
        nameClickView = null;
        brandNameClickView.setOnClickListener(null);
        brandNameClickView = null;
        trademarkClickView.setOnClickListener(null);
        trademarkClickView = null;
        principalClickView.setOnClickListener(null);
        principalClickView = null;
        identityNumClickView.setOnClickListener(null);
        identityNumClickView = null;
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        mainClickView.setOnClickListener(null);
        mainClickView = null;
        goodClickView.setOnClickListener(null);
        goodClickView = null;
        videoIdClickView.setOnClickListener(null);
        videoIdClickView = null;
        certificationClickView.setOnClickListener(null);
        certificationClickView = null;
    }
}
