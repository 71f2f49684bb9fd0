/*
 * Binds OrderItemListBean rows for the comment list. It fills in the same shop, product, price,
 * quantity, total and specification text as the all-orders list and loads the product image from
 * the fixed image host. The action buttons are configured from the status code, but status 5 and
 * status 6 end up differently here. Tapping the row opens OrderDetailsActivity with the order id
 * as "pass_id". Taps on the two buttons and the shop title all go to the listener set via
 * setListenter.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Activity.OrderDetailsActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.ItemOnClickListenter;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<OrderItemListBean, BaseViewHolder> {
    private OrderItemRecyclerAdapeter orderItemRecyclerAdapeter;
    private ItemOnClickListenter listenter;

    public void setListenter(ItemOnClickListenter listenter) {
        this.listenter = listenter;
    }

    public CommentAdapter(int layoutResId, List<OrderItemListBean> data) {
        super(layoutResId, data);
    }

    public CommentAdapter(List<OrderItemListBean> data) {
        super(data);
    }

    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemListBean item) {
        // The quantity appears twice, once as "x" plus the count and once inside the total line,
        // e.g. pro_number 3 gives "x3" and "共 3件商品  合计:¥…".
        helper
                .setText(R.id.mTvItemAddress, item.getShop_title())
                .setText(R.id.mTvItemOrderItemTlt, item.getProduct_name())
                .setText(R.id.mTvItemOrderItemMoney, item.getPrice())
                .setText(R.id.mTvItemOrderItemNumber, "x" + item.getPro_number())
                .setText(R.id.mTvItemOrderAllInformation, "共 " + item.getPro_number() + "件商品  合计:¥" + item.getPay_price() + " (含运费:¥0)")
                .setText(R.id.mTvItemOrderItemSpecification, "型号 规格:" + item.getProduct_pro_buff())
                .itemView.setOnClickListener(view ->
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
        // One callback serves both buttons and the shop title; the handler distinguishes them by
        // the view's id and gets the whole bean to act on.
        helper.getView(R.id.mTvItemOrderYse).setOnClickListener(v -> {
            if (listenter != null) {
                listenter.ItemOnClick(v, item);
            }
        });
        helper.getView(R.id.mTvItemOrderNo).setOnClickListener(v -> {
            if (listenter != null) {
                listenter.ItemOnClick(v, item);
            }
        });
        helper.getView(R.id.mTvItemAddress).setOnClickListener(v -> {
            if (listenter != null) {
                listenter.ItemOnClick(v, item);
            }
        });
        GlideHelper.setPsth("http://img.shop.example/" + item.getProduct_images(), helper.getView(R.id.mIvItemItemOrderPs));
        // Each case overwrites the labels and visibility on the recycled view. A status code
        // outside 1–6 leaves both buttons as the view last had them.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.mTvItemOrderYse, "去支付")
                        .setText(R.id.mTvItemOrderNo, "取消订单").setVisible(R.id.mTvItemOrderYse, true)
                        .setVisible(R.id.mTvItemOrderNo, true).setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "待付款");
                break;
            case 2:
                helper.setText(R.id.mTvItemOrderYse, "确认收货").setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已付款");
                break;
            case 3:
                helper.setText(R.id.mTvItemOrderYse, "确认收货").setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已发货");
                break;
            case 4:
                helper.setText(R.id.mTvItemOrderYse, "去评价").setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "待评价");
                break;
            case 5:
                // For status 5 both action buttons are set GONE, so the row offers no button
                // action at all. The "去评价" label is still written but is not visible.
                helper.setText(R.id.mTvItemOrderYse, "去评价").setGone(R.id.mTvItemOrderNo, false).setGone(R.id.mTvItemOrderYse, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已取消");
                break;
            case 6:
                // Status 6 keeps the first button and labels it "已评价", the same text as the status
                // field, and hides the second button.
                helper.setText(R.id.mTvItemOrderYse, "已评价")
                        .setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已评价");
        }
    }
}
