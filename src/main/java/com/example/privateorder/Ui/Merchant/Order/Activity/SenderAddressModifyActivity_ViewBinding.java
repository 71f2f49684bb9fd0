package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.privateorder.R;
import com.example.privateorder.View.MyToolBar;

/**
 * Binds the address-edit form. Only the region field is clickable, and it calls onViewClicked with
 * no arguments.
 */
public class SenderAddressModifyActivity_ViewBinding implements Unbinder {
    private SenderAddressModifyActivity target;

    /**
     * Kept so unbind() can remove the region field's click listener.
     */
    private View mEtMyAddressAddressClickView;

    public SenderAddressModifyActivity_ViewBinding(SenderAddressModifyActivity target) {
        // Looks up views under the decor view, so setContentView must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    public SenderAddressModifyActivity_ViewBinding(final SenderAddressModifyActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyToolBar.class);
        target.mEtMyAddressName = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressName, "field 'mEtMyAddressName'", EditText.class);
        target.mEtMyAddressPhone = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressPhone, "field 'mEtMyAddressPhone'", EditText.class);
        // Declared as a TextView although its name suggests an EditText. The layout element only
        // has to be a TextView or a subclass of it.
        view = Utils.findRequiredView(source, R.id.mEtMyAddressAddress, "field 'mEtMyAddressAddress' and method 'onViewClicked'");
        target.mEtMyAddressAddress = Utils.castView(view, R.id.mEtMyAddressAddress, "field 'mEtMyAddressAddress'", TextView.class);
        mEtMyAddressAddressClickView = view;
        // The debounce keeps a double tap from opening the city picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mEtMyAddressAddressDetailed = Utils.findRequiredViewAsType(source, R.id.mEtMyAddressAddressDetailed, "field 'mEtMyAddressAddressDetailed'", EditText.class);
        target.mIvAddressCheck = Utils.findRequiredViewAsType(source, R.id.mIvAddressCheck, "field 'mIvAddressCheck'", ImageView.class);
        target.mLlAddressCheck = Utils.findRequiredViewAsType(source, R.id.mLlAddressCheck, "field 'mLlAddressCheck'", LinearLayout.class);
        target.mTvAddressDelete = Utils.findRequiredViewAsType(source, R.id.mTvAddressDelete, "field 'mTvAddressDelete'", TextView.class);
    }

    /**
     * Must be called only once. A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
        SenderAddressModifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.mEtMyAddressName = null;
        target.mEtMyAddressPhone = null;
        target.mEtMyAddressAddress = null;
        target.mEtMyAddressAddressDetailed = null;
        target.mIvAddressCheck = null;
        target.mLlAddressCheck = null;
        target.mTvAddressDelete = null;

        // Detaching the listener breaks the last link from the view back to the activity.
        mEtMyAddressAddressClickView.setOnClickListener(null);
        mEtMyAddressAddressClickView = null;
    }
}
