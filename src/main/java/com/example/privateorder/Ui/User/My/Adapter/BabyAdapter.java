/*
 * Binds BabyBean products into rows showing the name, a follower count with a "人收藏" suffix, a
 * price with a currency sign, and an image loaded from a fixed image host plus the bean's image
 * path. Tapping the row opens UserHomeShopActivity with the product id as "pass_id" and a fixed
 * "activity" extra of "UserHome". Tapping the cancel view is handed to this class's own listener
 * interface, which receives the row's bean.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.Baby.BabyBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class BabyAdapter extends BaseQuickAdapter<BabyBean, BaseViewHolder> {
    /**
     * Callback that takes a BabyBean rather than an order bean, so this adapter does not use the
     * shared ItemOnClickListenter from the Util package.
     */
    public interface ItemOnClickListenter {
        void ItemOnClick(View v, BabyBean bean);
    }

    private ItemOnClickListenter itemOnClickListenter;

    public void setItemOnClickListenter(ItemOnClickListenter itemOnClickListenter) {
        this.itemOnClickListenter = itemOnClickListenter;
    }

    public BabyAdapter(int layoutResId, List<BabyBean> data) {
        super(layoutResId, data);
    }

    public BabyAdapter(List<BabyBean> data) {
        super(data);
    }

    public BabyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyBean item) {

        helper.setText(R.id.mTvBabyName, item.getProduct_name())
                .setText(R.id.mTvBabyCollection, item.getFollow_count() + "人收藏")
                .setText(R.id.mTvBabyMoney, "￥" + item.getProduct_price());
        GlideHelper.setPsth("http://img.shop.example/" + item.getProduct_images(), helper.getView(R.id.mIvBabyPs));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, UserHomeShopActivity.class)
                        .putExtra("pass_id", item.getProduct_id())
                        .putExtra("activity", "UserHome"));
            }
        });
        // The listener field is read at click time, so a null listener turns the cancel tap into a
        // no-op instead of failing.
        helper.getView(R.id.mTvBabyCancel).setOnClickListener(v -> {
            if (itemOnClickListenter != null) {
                itemOnClickListenter.ItemOnClick(v, item);
            }
        });
    }
}
