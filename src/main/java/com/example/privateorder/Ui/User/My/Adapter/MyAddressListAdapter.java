/*
 * Binds MyAddressListBean rows: the consignee, a phone number with its middle digits masked, and
 * the region joined to the detailed address. The default address gets a visible tag and a checked
 * icon. Taps on the check icon are routed through BaseQuickAdapter's child-click mechanism. The
 * modify icon opens MyAddressListEditActivity with the address id. A row tap goes to the
 * OnclickListener set through setListener.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MyAddressList.MyAddressListBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Activity.MyAddressListEditActivity;

import java.util.List;

public class MyAddressListAdapter extends BaseQuickAdapter<MyAddressListBean, BaseViewHolder> {
    private OnclickListener listener;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        void onItemClick(View view, MyAddressListBean bean);
    }


    public MyAddressListAdapter(int layoutResId, List<MyAddressListBean> data) {
        super(layoutResId, data);
    }

    public MyAddressListAdapter(List<MyAddressListBean> data) {
        super(data);
    }

    public MyAddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressListBean item) {
        // The regex keeps the first 3 and last 4 of an 11-digit run and stars the middle, e.g.
        // "13812345678" becomes "138****5678"; a phone with no such run is shown unchanged.
        helper.setText(R.id.mTvAddressName, item.getConsignee())
                .setText(R.id.mTvAddressPhone, item.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))
                .setText(R.id.mTvAddressAddress, item.getRegion() + item.getDetails_address());
        ImageView image = helper.getView(R.id.mIvAddressCheck);
        // Only is_default equal to 1 counts as default. Any other value hides the tag with GONE
        // and shows the unchecked icon, so both states are set explicitly for recycled rows.
        if (item.getIs_default() == 1) {
            helper.setVisible(R.id.mTvAddressDefault, true);
            image.setImageResource(R.mipmap.my_address_edit_ok);
        } else {
            helper.setGone(R.id.mTvAddressDefault, false);
            image.setImageResource(R.mipmap.my_address_edit_no);
        }

        // This click goes to whatever item-child click listener the owner registered on the
        // adapter, not to the listener field, so the owner needs both hooks to handle check and
        // row taps.
        helper.addOnClickListener(R.id.mIvAddressCheck);
        // The numeric address id is converted to a String before being put in "pass_id", so the
        // extra is sent as a string.
        helper.getView(R.id.mIvAddressModify).setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, MyAddressListEditActivity.class)
                        .putExtra("pass_id", String.valueOf(item.getAddress_id()))));
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, item);
            }
        });
    }
}
