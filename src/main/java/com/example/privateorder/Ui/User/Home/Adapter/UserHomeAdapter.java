/*
 * Binds product entries into home-screen cards and starts one of two activities. Tapping the card
 * opens UserHomeNewShopActivity for that product, and tapping the shop button opens
 * UserHomeShopShopActivity for its shop. Image paths are joined to a fixed server prefix. An
 * optional category id, set through setCid, changes the category id and type sent to the product
 * screen.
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
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class UserHomeAdapter extends BaseQuickAdapter<UserHomeBean, BaseViewHolder> {
    public UserHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UserHomeAdapter(int layoutResId, List<UserHomeBean> data) {
        super(layoutResId, data);
    }

    public UserHomeAdapter(List<UserHomeBean> data) {
        super(data);
    }

    /**
     * -1 means no category was set; any other value is passed on as the category id.
     */
    private int Cid = -1;
    /**
     * Written only inside the click handler just before launching, so its value between clicks has
     * no meaning.
     */
    private int type=1;

    public void setCid(int cid) {
        Cid = cid;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserHomeBean item) {
        GlideHelper.setRoundedCornersPash("http://app.shop.example/" + item.getProduct_images(),
                (ImageView) helper.getView(R.id.mIvItemUserHome),true,true,false,false);
        GlideHelper.setRoundPsth("http://app.shop.example/" + item.getShop_img(),
                (ImageView) helper.getView(R.id.mIvItemUserHomeShopPs));
        helper.setText(R.id.mTvItemUserHomeShopTlt, item.getProduct_name())
                .setText(R.id.mTvItemUserHomeShopMoney, "¥" + item.getProduct_price())
                .setText(R.id.mTvItemUserHomeShopName, item.getShop_title())
                .setText(R.id.mTvItemUserHomeShopSalesVolume, item.getSale_num() + "人付款");
        //销量是否显示
        if (item.getSale_status()==1){
            // Shown only when sale_status is 1. The else branch is needed because recycled holders
            // keep the last row's visibility.
            helper.setVisible(R.id.mTvItemUserHomeShopSalesVolume,true);
        }else {
            helper.setGone(R.id.mTvItemUserHomeShopSalesVolume,false);
        }

        // Cid is read when the card is tapped, not when it is bound, so a later setCid affects
        // rows already on screen. For example, after setCid(7) a tap sends category id 7 with type
        // 3, and with no call it sends -1 with type 1.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Cid == -1) {
                    type = 1;
                } else {
                    type = 3;
                }
                mContext.startActivity(new Intent(mContext, UserHomeNewShopActivity.class)
                        .putExtra("pass_id", item.getProduct_id())
                        .putExtra("pass_shop_id", item.getProduct_shopid())
                        .putExtra("pass_classification_id", Cid)
                        .putExtra("activity", "UserHome")
                        .putExtra("type",type)
                );
            }
        });

        // Unlike the card tap, this passes only the shop id.
        helper.getView(R.id.mIvItemUserHomeShopShop).setOnClickListener(view -> mContext.
                startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
                        .putExtra("pass_shop_id",item.getProduct_shopid())));
    }
}
