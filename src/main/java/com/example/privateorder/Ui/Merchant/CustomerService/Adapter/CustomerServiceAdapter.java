/*
 * Renders each CustomerServiceBean as a list row with a rounded shop image and the shop name, and
 * reports row taps through an optional OnclickListener set with setListener.
 */
package com.example.privateorder.Ui.Merchant.CustomerService.Adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceBean, BaseViewHolder> {

    private OnclickListener listener;

    public CustomerServiceAdapter(int layoutResId, List<CustomerServiceBean> data) {
        super(layoutResId, data);
    }

    public CustomerServiceAdapter(List<CustomerServiceBean> data) {
        super(data);
    }

    public CustomerServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceBean item) {
        // The bean's image path is appended to a fixed base URL before loading.
        GlideHelper.setRoundPsth("http://images.example/" + item.getShop_img(), helper.getView(R.id.mIvCustomerServicePs));
        // Passing false to setGone hides the phone and time views, so only the image and name
        // show.
        helper.setText(R.id.mTvItemCustomerServiceName, item.getShop_name())
                .setGone(R.id.mTvItemCustomerServicePhone, false)
                .setGone(R.id.mTvItemCustomerServiceTime, false);

        // A new listener is set on every bind, so a tap reports the item currently shown in this
        // recycled row; with no listener set, taps are ignored.
        helper.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(view, item);
            }
        });
    }

    public interface OnclickListener {

        void onItemClick(View view, CustomerServiceBean bean);

    }

}
