/*
 * Shows shop search results. Each row gets the shop title, the follower count with a suffix, and a
 * logo loaded from the fixed host plus the item's image value. Tapping a row opens
 * UserHomeShopShopActivity with the shop id under "pass_shop_id".
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.SearchShop.SearchShopBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<SearchShopBean, BaseViewHolder> {
    public SearchShopAdapter(int layoutResId, @Nullable List<SearchShopBean> data) {
        super(layoutResId, data);
    }

    public SearchShopAdapter(@Nullable List<SearchShopBean> data) {
        super(data);
    }

    public SearchShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopBean item) {
        helper.setText(R.id.mTvShopName, item.getShop_title())
                .setText(R.id.mTvShopCollection, item.getFollow_count() + "人收藏");
        // The row layout carries a cancel control. Search results set it GONE, so it is neither
        // shown nor given space.
        helper.setGone(R.id.mTvShopCancel, false);
        GlideHelper.setRoundPsth("http://shop.example/" + item.getShop_img(), helper.getView(R.id.mIvShopPs));
        // The whole row is the only tap target, and it goes straight to the shop page.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
        .putExtra("pass_shop_id",item.getShop_id())));
    }
}
