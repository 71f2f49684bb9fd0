/*
 * Binds each product-class entry of a merchant-home list to a row showing its name, and passes row
 * taps, with the tapped entry, to an optional listener set from outside. The three constructors
 * only hand the layout and/or initial data to BaseQuickAdapter.
 */
package com.example.privateorder.Ui.Merchant.Release.Adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;
import com.example.privateorder.R;

import java.util.List;

public class ReleaseShopClassificationAdapter extends BaseQuickAdapter<MerchantHomeBean.ProClassBean, BaseViewHolder> {

    private OnclickListener listener;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public ReleaseShopClassificationAdapter(int layoutResId, List<MerchantHomeBean.ProClassBean> data) {
        super(layoutResId, data);
    }

    public ReleaseShopClassificationAdapter(List<MerchantHomeBean.ProClassBean> data) {
        super(data);
    }

    public ReleaseShopClassificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantHomeBean.ProClassBean item) {
        // A null item returns before any text or click handler is set, so that row is left
        // unbound.
        if (item == null) return;

        helper.setText(R.id.mTvItemReleaseTlt, item.getName());

        // The listener field is read when the tap happens, not when the row is bound, so
        // setListener may be called after rows are shown; while it is null, taps do nothing.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, item);
            }
        });

    }

    /**
     * Callback for row taps; it receives the tapped view and the entry bound to it.
     */
    public interface OnclickListener {
        void onItemClick(View v, MerchantHomeBean.ProClassBean bean);
    }
}
