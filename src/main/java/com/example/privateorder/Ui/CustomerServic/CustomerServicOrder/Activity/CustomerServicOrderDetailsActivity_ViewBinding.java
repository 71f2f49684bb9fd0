/*
 * Binds the order details screen's views to fields of CustomerServicOrderDetailsActivity by id and
 * routes seven of them to the activity's onViewClicked(View) handler. The constructor fills every
 * field in one pass over the view tree. For each clickable view it keeps the raw view in a field
 * of this class, so that unbind can later detach the listener. unbind must run at most once: it
 * clears the activity's fields and listeners, and a second call throws. The activity's layout must
 * already be inflated, because each lookup is required and fails when its id is missing.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

public class CustomerServicOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private CustomerServicOrderDetailsActivity target;

    /**
     * These seven views are the ones that got a click listener. They are held here because unbind
     * clears the activity's fields, while the listeners live on the views themselves and must be
     * removed from them directly.
     */
    private View mRlOrdersClickView;
    private View mTvOrderNumberCopyClickView;
    private View mTvOrderDeliveryNumberCopyClickView;
    private View mTvOrderContactSellerClickView;
    private View mTvOrderIntegralCheckClickView;
    private View mTvMyOrderYseClickView;
    private View mTvMyOrderNoClickView;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * constructor runs; otherwise the first required lookup throws.
     */
    public CustomerServicOrderDetailsActivity_ViewBinding(CustomerServicOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes by id, and the quoted description is used only in the exception message
     * when the view is missing or has the wrong type. Binding stops at the first failure, so
     * fields assigned before it stay set on the activity.
     */
    public CustomerServicOrderDetailsActivity_ViewBinding(final CustomerServicOrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view long enough to cast it for the
        // field, store it for unbind and attach the listener.
        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mIvOrderAddressPs = Utils.findRequiredViewAsType(source, R.id.mIvOrderAddressPs, "field 'mIvOrderAddressPs'", ImageView.class);
        target.mTvOrderAddressName = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressName, "field 'mTvOrderAddressName'", TextView.class);
        target.mTvOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressPhone, "field 'mTvOrderAddressPhone'", TextView.class);
        target.mLlOrderAddressAll = Utils.findRequiredViewAsType(source, R.id.mLlOrderAddressAll, "field 'mLlOrderAddressAll'", LinearLayout.class);
        target.mTvItemAddress = Utils.findRequiredViewAsType(source, R.id.mTvItemAddress, "field 'mTvItemAddress'", TextView.class);
        target.mTvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderStatus, "field 'mTvItemOrderStatus'", TextView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.mViewItemLIne = Utils.findRequiredView(source, R.id.mViewItemLIne, "field 'mViewItemLIne'");
        // A clickable view is looked up once and used twice: cast for the activity's typed field,
        // and kept uncast for the listener. The description names both the field and the handler,
        // so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.mRlOrders, "field 'mRlOrders' and method 'onViewClicked'");
        target.mRlOrders = Utils.castView(view, R.id.mRlOrders, "field 'mRlOrders'", RelativeLayout.class);
        mRlOrdersClickView = view;
        // A debounced listener drops a click that arrives while an earlier debounced click is
        // still waiting to be re-enabled on the main thread. That state is shared by all such
        // listeners, so two taps on different bound views within the same frame deliver only the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through, so one handler serves all seven clickable
                // views and must tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.mTvOrderNumber, "field 'mTvOrderNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvOrderNumberCopy, "field 'mTvOrderNumberCopy' and method 'onViewClicked'");
        target.mTvOrderNumberCopy = Utils.castView(view, R.id.mTvOrderNumberCopy, "field 'mTvOrderNumberCopy'", TextView.class);
        mTvOrderNumberCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.mTvOrderTime, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.mTvOrderPayTime, "field 'mTvOrderPayTime'", TextView.class);
        target.mTvOrderDelivery = Utils.findRequiredViewAsType(source, R.id.mTvOrderDelivery, "field 'mTvOrderDelivery'", TextView.class);
        target.mTvOrderDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.mTvOrderDeliveryNumber, "field 'mTvOrderDeliveryNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvOrderDeliveryNumberCopy, "field 'mTvOrderDeliveryNumberCopy' and method 'onViewClicked'");
        target.mTvOrderDeliveryNumberCopy = Utils.castView(view, R.id.mTvOrderDeliveryNumberCopy, "field 'mTvOrderDeliveryNumberCopy'", TextView.class);
        mTvOrderDeliveryNumberCopyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller' and method 'onViewClicked'");
        target.mTvOrderContactSeller = Utils.castView(view, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller'", TextView.class);
        mTvOrderContactSellerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlOrderMsg = Utils.findRequiredViewAsType(source, R.id.mLlOrderMsg, "field 'mLlOrderMsg'", LinearLayout.class);
        target.mTvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.mTvOrderIntegral, "field 'mTvOrderIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck' and method 'onViewClicked'");
        // This id must resolve to an ImageView or a subclass; any other widget type makes castView
        // throw.
        target.mTvOrderIntegralCheck = Utils.castView(view, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck'", ImageView.class);
        mTvOrderIntegralCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.mLlIntegral, "field 'mLlIntegral'", LinearLayout.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderMoney, "field 'mTvOrderMoney'", TextView.class);
        target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.mTvOrderFreight, "field 'mTvOrderFreight'", TextView.class);
        target.mTvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderAllMoney, "field 'mTvOrderAllMoney'", TextView.class);
        target.mLlOrderMoney = Utils.findRequiredViewAsType(source, R.id.mLlOrderMoney, "field 'mLlOrderMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse' and method 'onViewClicked'");
        target.mTvMyOrderYse = Utils.castView(view, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse'", TextView.class);
        mTvMyOrderYseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo' and method 'onViewClicked'");
        target.mTvMyOrderNo = Utils.castView(view, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo'", TextView.class);
        mTvMyOrderNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to the end get no listener; the binding only assigns them to the
        // activity's fields.
        target.mRlOrdersGo = Utils.findRequiredViewAsType(source, R.id.mRlOrdersGo, "field 'mRlOrdersGo'", RelativeLayout.class);
        target.mLlOrderDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.mLlOrderDeliveryNumber, "field 'mLlOrderDeliveryNumber'", LinearLayout.class);
        target.mLlOrderPayTime = Utils.findRequiredViewAsType(source, R.id.mLlOrderPayTime, "field 'mLlOrderPayTime'", LinearLayout.class);
        target.mTvOrderConfirmationTime = Utils.findRequiredViewAsType(source, R.id.mTvOrderConfirmationTime, "field 'mTvOrderConfirmationTime'", TextView.class);
        target.mLlOrderConfirmationTime = Utils.findRequiredViewAsType(source, R.id.mLlOrderConfirmationTime, "field 'mLlOrderConfirmationTime'", LinearLayout.class);
        target.mTvOrderAddressAddress = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressAddress, "field 'mTvOrderAddressAddress'", TextView.class);
        target.mIvAddressNext = Utils.findRequiredViewAsType(source, R.id.mIvAddressNext, "field 'mIvAddressNext'", ImageView.class);
        target.mIvItemItemOrderPs = Utils.findRequiredViewAsType(source, R.id.mIvItemItemOrderPs, "field 'mIvItemItemOrderPs'", ImageView.class);
        target.mTvItemOrderItemMoney = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemMoney, "field 'mTvItemOrderItemMoney'", TextView.class);
        target.mTvItemOrderItemTlt = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemTlt, "field 'mTvItemOrderItemTlt'", TextView.class);
        target.mTvItemOrderItemNumber = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemNumber, "field 'mTvItemOrderItemNumber'", TextView.class);
        target.mLlOrderDelivery = Utils.findRequiredViewAsType(source, R.id.mLlOrderDelivery, "field 'mLlOrderDelivery'", LinearLayout.class);
        target.mTvOrderDeliveryName = Utils.findRequiredViewAsType(source, R.id.mTvOrderDeliveryName, "field 'mTvOrderDeliveryName'", TextView.class);
        target.mTvMyOrderBack = Utils.findRequiredViewAsType(source, R.id.mTvMyOrderBack, "field 'mTvMyOrderBack'", TextView.class);
        target.mTvItemOrderItemSpecification = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemSpecification, "field 'mTvItemOrderItemSpecification'", TextView.class);
    }

    /**
     * Undoes the constructor: it drops the activity's references to its views and removes every
     * listener the constructor added.
     */
    @Override
    public void unbind() {
        CustomerServicOrderDetailsActivity target = this.target;
        // A second call, or a call after the target was cleared, fails fast here instead of
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field resets so that any later unbind hits the check above.
        this.target = null;

        // Each field assigned in the constructor is reset here; a field added there must also be
        // nulled here.
        target.toolBar = null;
        target.mIvOrderAddressPs = null;
        target.mTvOrderAddressName = null;
        target.mTvOrderAddressPhone = null;
        target.mLlOrderAddressAll = null;
        target.mTvItemAddress = null;
        target.mTvItemOrderStatus = null;
        target.mViewItemLIne = null;
        target.mRlOrders = null;
        target.mTvOrderNumber = null;
        target.mTvOrderNumberCopy = null;
        target.mTvOrderTime = null;
        target.mTvOrderPayTime = null;
        target.mTvOrderDelivery = null;
        target.mTvOrderDeliveryNumber = null;
        target.mTvOrderDeliveryNumberCopy = null;
        target.mTvOrderContactSeller = null;
        target.mLlOrderMsg = null;
        target.mTvOrderIntegral = null;
        target.mTvOrderIntegralCheck = null;
        target.mLlIntegral = null;
        target.mTvOrderMoney = null;
        target.mTvOrderFreight = null;
        target.mTvOrderAllMoney = null;
        target.mLlOrderMoney = null;
        target.mTvMyOrderYse = null;
        target.mTvMyOrderNo = null;
        target.mRlOrdersGo = null;
        target.mLlOrderDeliveryNumber = null;
        target.mLlOrderPayTime = null;
        target.mTvOrderConfirmationTime = null;
        target.mLlOrderConfirmationTime = null;
        target.mTvOrderAddressAddress = null;
        target.mIvAddressNext = null;
        target.mIvItemItemOrderPs = null;
        target.mTvItemOrderItemMoney = null;
        target.mTvItemOrderItemTlt = null;
        target.mTvItemOrderItemNumber = null;
        target.mLlOrderDelivery = null;
        target.mTvOrderDeliveryName = null;
        target.mTvMyOrderBack = null;
        target.mTvItemOrderItemSpecification = null;

        // Each anonymous listener captures the activity, so leaving it on the view would keep the
        // activity reachable through the view hierarchy. After detaching, the view reference held
        // by this class is dropped too.
        mRlOrdersClickView.setOnClickListener(null);
        mRlOrdersClickView = null;
        mTvOrderNumberCopyClickView.setOnClickListener(null);
        mTvOrderNumberCopyClickView = null;
        mTvOrderDeliveryNumberCopyClickView.setOnClickListener(null);
        mTvOrderDeliveryNumberCopyClickView = null;
        mTvOrderContactSellerClickView.setOnClickListener(null);
        mTvOrderContactSellerClickView = null;
        mTvOrderIntegralCheckClickView.setOnClickListener(null);
        mTvOrderIntegralCheckClickView = null;
        mTvMyOrderYseClickView.setOnClickListener(null);
        mTvMyOrderYseClickView = null;
        mTvMyOrderNoClickView.setOnClickListener(null);
        mTvMyOrderNoClickView = null;
    }
}
