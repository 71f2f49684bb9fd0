/*
 * Fills one product row from a UserHomeBean and makes the row open the product screen when tapped.
 * Each of the two image paths gets the same fixed server base prefixed and is then handed to
 * GlideHelper. Text fields are set in one chain, the sales label is shown or removed by sale
 * status, and the product id travels to UserHomeShopActivity as the "pass_id" extra.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class UserHomeShopSearchAdapter extends BaseQuickAdapter<UserHomeBean, BaseViewHolder> {
    public UserHomeShopSearchAdapter(int layoutResId, List<UserHomeBean> data) {
        super(layoutResId, data);
    }
    public UserHomeShopSearchAdapter(List<UserHomeBean> data) {
        super(data);
    }
    public UserHomeShopSearchAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserHomeBean item) {
        GlideHelper.setRoundedCornersPash("http://shop.example/" + item.getProduct_images(), helper.getView(R.id.mIvItemUserHome), true, true, false, false);
        GlideHelper.setRoundPsth("http://shop.example/" + item.getShop_img(), helper.getView(R.id.mIvItemUserHomeShopPs));
        // The chained setters each return the same helper; setGone with false hides
        // mIvItemUserHomeShopShop on every row.
        helper.setText(R.id.mTvItemUserHomeShopTlt, item.getProduct_name())
                .setText(R.id.mTvItemUserHomeShopMoney, "¥" + item.getProduct_price())
                .setText(R.id.mTvItemUserHomeShopName, item.getShop_title())
                .setText(R.id.mTvItemUserHomeShopSalesVolume, item.getSale_num() + "人付款")
                .setGone(R.id.mIvItemUserHomeShopShop, false);

        // Both branches are needed because rows are recycled. Without the setVisible call, a row
        // hidden for an earlier item would stay hidden for an item with sale_status 1.
        if (item.getSale_status() == 1) {
            helper.setVisible(R.id.mTvItemUserHomeShopSalesVolume, true);

        } else {
            helper.setGone(R.id.mTvItemUserHomeShopSalesVolume, false);
        }


        // The listener is set again on every bind so that it captures the item now shown and not
        // one from an earlier use of this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, UserHomeShopActivity.class).putExtra("pass_id", item.getProduct_id()));
            }
        });
    }
}
