/*
 * Binds product entries into cards that show the product image, shop image, name, price, shop
 * title and a paid-count line. Tapping a card opens UserHomeNewShopActivity with the product's
 * ids. Image paths from the bean are joined to a fixed server prefix. The shop button on each card
 * is always hidden, and the launch always passes category id 0 and type 2.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeNewShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class ShopClassiFicationAdapter extends BaseQuickAdapter<UserHomeBean, BaseViewHolder> {

    public ShopClassiFicationAdapter(int layoutResId, List<UserHomeBean> data) {
        super(layoutResId, data);
    }

    public ShopClassiFicationAdapter(List<UserHomeBean> data) {
        super(data);
    }

    public ShopClassiFicationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserHomeBean item) {
        GlideHelper.setRoundedCornersPash("http://app.shop.example/" + item.getProduct_images(),
                (ImageView) helper.getView(R.id.mIvItemUserHome), true, true, false, false);
        GlideHelper.setRoundPsth("http://app.shop.example/" + item.getShop_img(),
                (ImageView) helper.getView(R.id.mIvItemUserHomeShopPs));
        helper.setText(R.id.mTvItemUserHomeShopTlt, item.getProduct_name())
                .setText(R.id.mTvItemUserHomeShopMoney, "¥" + item.getProduct_price())
                .setText(R.id.mTvItemUserHomeShopName, item.getShop_title())
                .setText(R.id.mTvItemUserHomeShopSalesVolume, item.getSale_num() + "人付款");
        //销量是否显示
        if (item.getSale_status() == 1) {
            // The sales line shows only when sale_status is 1, and any other value hides it. Both
            // branches must set visibility on every bind, because recycled holders keep the
            // previous row's state.
            helper.setVisible(R.id.mTvItemUserHomeShopSalesVolume, true);
        } else {
            // Passing false sets the view to GONE, so it takes no space in the card.
            helper.setGone(R.id.mTvItemUserHomeShopSalesVolume, false);
        }
        // Hidden on every bind, so this card never offers a way into the shop screen.
        helper.setGone(R.id.mIvItemUserHomeShopShop, false); //店铺按钮隐藏
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras are the only data the next screen receives from the card, and
                // "activity" marks the caller as the home screen.
                mContext.startActivity(new Intent(mContext, UserHomeNewShopActivity.class)
                        .putExtra("pass_id", item.getProduct_id())
                        .putExtra("pass_shop_id", item.getProduct_shopid())
                        .putExtra("pass_classification_id", 0)
                        .putExtra("activity", "UserHome")
                        .putExtra("type",2)
                );
            }
        });
    }


}
