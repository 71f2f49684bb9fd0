/*
 * Lists shops with their title, follower count and logo, and a row tap opens the shop page with
 * the shop id as "pass_shop_id". The cancel control on each row hands the tapped view and its
 * ShopBean to the listener set through setItemOnClickListenter. That listener's type is the
 * interface nested in this class.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.Shop.ShopBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    /**
     * Read when the cancel control is tapped, so it can be set after binding. While it is null,
     * the tap is ignored.
     */
    private ItemOnClickListenter itemOnClickListenter;

    public void setItemOnClickListenter(ItemOnClickListenter itemOnClickListenter) {
        this.itemOnClickListenter = itemOnClickListenter;
    }

    public ShopAdapter(int layoutResId, @Nullable List<ShopBean> data) {
        super(layoutResId, data);
    }

    public ShopAdapter(@Nullable List<ShopBean> data) {
        super(data);
    }

    public ShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean item) {
        helper.setText(R.id.mTvShopName, item.getShop_title())
                .setText(R.id.mTvShopCollection, item.getFollow_count() + "人收藏");
        GlideHelper.setRoundPsth("http://shop.example/" + item.getShop_img(), helper.getView(R.id.mIvShopPs));
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
                .putExtra("pass_shop_id", item.getShop_id())));
        // Unlike the row tap, the cancel action is left to the host, which receives the bean to
        // act on.
        helper.getView(R.id.mTvShopCancel).setOnClickListener(v -> {
            if (itemOnClickListenter != null)
                itemOnClickListenter.ItemOnClick(v, item);
        });
    }

    /**
     * Carries a ShopBean rather than an order item, which is why this adapter declares its own
     * callback type.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(View view, ShopBean item);
    }
}
