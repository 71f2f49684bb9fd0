/*
 * Displays a list of image paths, loading each one joined to a fixed server prefix into the row's
 * image view. Items must be paths relative to that prefix, because a full address in the data
 * would be prefixed a second time.
 */
package com.example.privateorder.Ui.User.Home.Adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class UserHomeOrderConfirmationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserHomeOrderConfirmationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public UserHomeOrderConfirmationAdapter(List<String> data) {
        super(data);
    }

    public UserHomeOrderConfirmationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      GlideHelper.setPsth("http://app.shop.example/"+item,helper.getView(R.id.ItemIvConfirmation));
    }
}
