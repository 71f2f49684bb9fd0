/*
 * Binds MerchantOrderDetailsActivity's views once per activity instance. The constructor finds
 * each view under the given root and stores it in the activity's field. It also attaches a
 * debounced listener to seven of them, and unbind() undoes both. The only state shared between the
 * two calls is target and the seven saved click views. Construction must come before any use of
 * the activity's view fields, and unbind() may run only once, because it clears target first and a
 * second call then fails at its null check.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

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

/**
 * Binds the order-details layout into the merchant activity's fields and wires seven clickable
 * views to its onViewClicked(View). Every lookup is "required", so a missing id or a view of the
 * wrong type fails here, during construction, rather than later as a null field.
 */
public class MerchantOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It is non-null from construction until unbind(), and unbind()
     * uses its null value to detect a repeated call.
     */
    private MerchantOrderDetailsActivity target;

    /**
     * Each of these seven fields holds the raw view that got a listener, kept apart from the
     * activity's field of the same name. unbind() sets the activity's fields to null before it
     * removes the listeners, so it must reach the views through these copies.
     */
    private View mTvMyOrderNoClickView;
    private View mTvMyOrderYseClickView;
    private View mRlOrdersClickView;
    private View mTvOrderIntegralCheckClickView;
    private View mTvOrderNumberCopyClickView;
    private View mTvOrderDeliveryNumberCopyClickView;
    private View mTvOrderContactSellerClickView;

    /**
     * Uses the window's decor view as the root. It therefore works only after the activity has set
     * its content view; before that, the first required lookup fails.
     */
    public MerchantOrderDetailsActivity_ViewBinding(MerchantOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture this parameter, not the field.
     * Nulling the field in unbind() therefore does not stop clicks; removing the listeners does.
     */
    public MerchantOrderDetailsActivity_ViewBinding(final MerchantOrderDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in the same four steps. The view is found untyped, cast
        // into the activity's field, saved for unbind(), and then given its listener.
        View view;
        // Each lookup fails at once if the id is missing from the layout or has another type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mIvItemItemOrderPs = Utils.findRequiredViewAsType(source, R.id.mIvItemItemOrderPs, "field 'mIvItemItemOrderPs'", ImageView.class);
        target.mTvItemOrderItemTlt = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemTlt, "field 'mTvItemOrderItemTlt'", TextView.class);
        target.mTvItemOrderItemSpecification = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemSpecification, "field 'mTvItemOrderItemSpecification'", TextView.class);
        // Looked up as a plain View with no type check, so any widget under this id is accepted.
        target.mViewItemLIne = Utils.findRequiredView(source, R.id.mViewItemLIne, "field 'mViewItemLIne'");
        target.mTvItemOrderItemMoney = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemMoney, "field 'mTvItemOrderItemMoney'", TextView.class);
        target.mTvItemOrderItemNumber = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderItemNumber, "field 'mTvItemOrderItemNumber'", TextView.class);
        target.mIvOrderAddressPs = Utils.findRequiredViewAsType(source, R.id.mIvOrderAddressPs, "field 'mIvOrderAddressPs'", ImageView.class);
        target.mTvOrderAddressName = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressName, "field 'mTvOrderAddressName'", TextView.class);
        target.mTvOrderAddressPhone = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressPhone, "field 'mTvOrderAddressPhone'", TextView.class);
        target.mTvOrderAddressAddress = Utils.findRequiredViewAsType(source, R.id.mTvOrderAddressAddress, "field 'mTvOrderAddressAddress'", TextView.class);
        target.mIvAddressNext = Utils.findRequiredViewAsType(source, R.id.mIvAddressNext, "field 'mIvAddressNext'", ImageView.class);
        target.mTvItemAddress = Utils.findRequiredViewAsType(source, R.id.mTvItemAddress, "field 'mTvItemAddress'", TextView.class);
        target.mTvMyOrderBack = Utils.findRequiredViewAsType(source, R.id.mTvMyOrderBack, "field 'mTvMyOrderBack'", TextView.class);
        // The description names both the field and the handler, so a missing id reports that the
        // click method depends on it too.
        view = Utils.findRequiredView(source, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo' and method 'onViewClicked'");
        // castView checks the found view against TextView. A mismatch fails with this id and
        // description, before any listener is attached.
        target.mTvMyOrderNo = Utils.castView(view, R.id.mTvMyOrderNo, "field 'mTvMyOrderNo'", TextView.class);
        mTvMyOrderNoClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // debounced view is still being handled, so a fast double tap is handled only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClicked and pass the tapped view. Any
                // difference in behaviour between the buttons has to come from that argument.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse' and method 'onViewClicked'");
        target.mTvMyOrderYse = Utils.castView(view, R.id.mTvMyOrderYse, "field 'mTvMyOrderYse'", TextView.class);
        mTvMyOrderYseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlOrders, "field 'mRlOrders' and method 'onViewClicked'");
        // The field is a RelativeLayout, so the click target here is a whole container, not a
        // single text.
        target.mRlOrders = Utils.castView(view, R.id.mRlOrders, "field 'mRlOrders'", RelativeLayout.class);
        mRlOrdersClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain display fields resume here. The lookup order matters only for failures: the first
        // missing id throws, and no lookup after it runs.
        target.mTvItemOrderStatus = Utils.findRequiredViewAsType(source, R.id.mTvItemOrderStatus, "field 'mTvItemOrderStatus'", TextView.class);
        target.mRlOrdersGo = Utils.findRequiredViewAsType(source, R.id.mRlOrdersGo, "field 'mRlOrdersGo'", RelativeLayout.class);
        target.mTvOrderDelivery = Utils.findRequiredViewAsType(source, R.id.mTvOrderDelivery, "field 'mTvOrderDelivery'", TextView.class);
        target.mLlOrderDelivery = Utils.findRequiredViewAsType(source, R.id.mLlOrderDelivery, "field 'mLlOrderDelivery'", LinearLayout.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderMoney, "field 'mTvOrderMoney'", TextView.class);
        target.mTvOrderFreight = Utils.findRequiredViewAsType(source, R.id.mTvOrderFreight, "field 'mTvOrderFreight'", TextView.class);
        target.mTvOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.mTvOrderAllMoney, "field 'mTvOrderAllMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck' and method 'onViewClicked'");
        // Cast to ImageView, so the layout must hold an ImageView or a subclass under this id,
        // whatever the field's name suggests.
        target.mTvOrderIntegralCheck = Utils.castView(view, R.id.mTvOrderIntegralCheck, "field 'mTvOrderIntegralCheck'", ImageView.class);
        mTvOrderIntegralCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOrderIntegral = Utils.findRequiredViewAsType(source, R.id.mTvOrderIntegral, "field 'mTvOrderIntegral'", TextView.class);
        target.mLlIntegral = Utils.findRequiredViewAsType(source, R.id.mLlIntegral, "field 'mLlIntegral'", LinearLayout.class);
        // Typed as RelativeLayout here, so a different container type under this id fails at
        // construction.
        target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.mLlAddress, "field 'mLlAddress'", RelativeLayout.class);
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
        target.mLlOrderPayTime = Utils.findRequiredViewAsType(source, R.id.mLlOrderPayTime, "field 'mLlOrderPayTime'", LinearLayout.class);
        target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.mTvOrderPayTime, "field 'mTvOrderPayTime'", TextView.class);
        target.mLlOrderConfirmationTime = Utils.findRequiredViewAsType(source, R.id.mLlOrderConfirmationTime, "field 'mLlOrderConfirmationTime'", LinearLayout.class);
        target.mTvOrderConfirmationTime = Utils.findRequiredViewAsType(source, R.id.mTvOrderConfirmationTime, "field 'mTvOrderConfirmationTime'", TextView.class);
        target.mLlOrderDeliveryNumber = Utils.findRequiredViewAsType(source, R.id.mLlOrderDeliveryNumber, "field 'mLlOrderDeliveryNumber'", LinearLayout.class);
        target.mTvOrderDeliveryName = Utils.findRequiredViewAsType(source, R.id.mTvOrderDeliveryName, "field 'mTvOrderDeliveryName'", TextView.class);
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
        target.mLlOrderMoney = Utils.findRequiredViewAsType(source, R.id.mLlOrderMoney, "field 'mLlOrderMoney'", LinearLayout.class);
        target.mLlOrderAddressAll = Utils.findRequiredViewAsType(source, R.id.mLlOrderAddressAll, "field 'mLlOrderAddressAll'", LinearLayout.class);
        target.mLlOrderMsg = Utils.findRequiredViewAsType(source, R.id.mLlOrderMsg, "field 'mLlOrderMsg'", LinearLayout.class);
        // The last of the seven clickable views. Nothing in this constructor depends on the order
        // in which the listeners are attached.
        view = Utils.findRequiredView(source, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller' and method 'onViewClicked'");
        target.mTvOrderContactSeller = Utils.castView(view, R.id.mTvOrderContactSeller, "field 'mTvOrderContactSeller'", TextView.class);
        mTvOrderContactSellerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the nulling below still reaches
        // the activity.
        MerchantOrderDetailsActivity target = this.target;
        // A second unbind() finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor set, so the activity stops holding its
        // views. Code that reads these fields after unbind() gets null.
        target.toolBar = null;
        target.mIvItemItemOrderPs = null;
        target.mTvItemOrderItemTlt = null;
        target.mTvItemOrderItemSpecification = null;
        target.mViewItemLIne = null;
        target.mTvItemOrderItemMoney = null;
        target.mTvItemOrderItemNumber = null;
        target.mIvOrderAddressPs = null;
        target.mTvOrderAddressName = null;
        target.mTvOrderAddressPhone = null;
        target.mTvOrderAddressAddress = null;
        target.mIvAddressNext = null;
        target.mTvItemAddress = null;
        target.mTvMyOrderBack = null;
        target.mTvMyOrderNo = null;
        target.mTvMyOrderYse = null;
        target.mRlOrders = null;
        target.mTvItemOrderStatus = null;
        target.mRlOrdersGo = null;
        target.mTvOrderDelivery = null;
        target.mLlOrderDelivery = null;
        target.mTvOrderMoney = null;
        target.mTvOrderFreight = null;
        target.mTvOrderAllMoney = null;
        target.mTvOrderIntegralCheck = null;
        target.mTvOrderIntegral = null;
        target.mLlIntegral = null;
        target.mLlAddress = null;
        target.mTvOrderNumber = null;
        target.mTvOrderNumberCopy = null;
        target.mTvOrderTime = null;
        target.mLlOrderPayTime = null;
        target.mTvOrderPayTime = null;
        target.mLlOrderConfirmationTime = null;
        target.mTvOrderConfirmationTime = null;
        target.mLlOrderDeliveryNumber = null;
        target.mTvOrderDeliveryName = null;
        target.mTvOrderDeliveryNumber = null;
        target.mTvOrderDeliveryNumberCopy = null;
        target.mLlOrderMoney = null;
        target.mLlOrderAddressAll = null;
        target.mLlOrderMsg = null;
        target.mTvOrderContactSeller = null;

        // Removing each listener drops the anonymous object that captured the activity. The saved
        // view is then released as well, so neither side keeps a reference to the other.
        mTvMyOrderNoClickView.setOnClickListener(null);
        mTvMyOrderNoClickView = null;
        mTvMyOrderYseClickView.setOnClickListener(null);
        mTvMyOrderYseClickView = null;
        mRlOrdersClickView.setOnClickListener(null);
        mRlOrdersClickView = null;
        mTvOrderIntegralCheckClickView.setOnClickListener(null);
        mTvOrderIntegralCheckClickView = null;
        mTvOrderNumberCopyClickView.setOnClickListener(null);
        mTvOrderNumberCopyClickView = null;
        mTvOrderDeliveryNumberCopyClickView.setOnClickListener(null);
        mTvOrderDeliveryNumberCopyClickView = null;
        mTvOrderContactSellerClickView.setOnClickListener(null);
        mTvOrderContactSellerClickView = null;
    }
}
