/*
 * Turns each OrderItemListBean into an order row. convert writes the shop, product, price,
 * quantity and total text, loads the product image, and then sets the action buttons and status
 * label from the order status. Tapping the row opens OrderDetailsActivity with the order id as
 * "pass_id". Taps on the two action buttons and on the shop title all go to one listener set
 * through setListenter, which tells them apart by the view it receives.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Activity.OrderDetailsActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.ItemOnClickListenter;

import java.util.List;

public class PrePaymentAdapter extends BaseQuickAdapter<OrderItemListBean, BaseViewHolder> {

    private OrderItemRecyclerAdapeter orderItemRecyclerAdapeter;
    /**
     * Each click handler reads this at tap time, so it may be set after rows are bound. While it
     * is null, taps on the buttons and the shop title do nothing.
     */
    private ItemOnClickListenter listenter;

    public void setListenter(ItemOnClickListenter listenter) {
        this.listenter = listenter;
    }

    public PrePaymentAdapter(int layoutResId, @Nullable List<OrderItemListBean> data) {
        super(layoutResId, data);
    }

    public PrePaymentAdapter(@Nullable List<OrderItemListBean> data) {
        super(data);
    }

    public PrePaymentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemListBean item) {
        // The total line joins the quantity and pay price with a fixed zero shipping part. For
        // pro_number 2 and pay_price "30" it reads "共 2件商品  合计:¥30 (含运费:¥0)".
        helper.setText(R.id.mTvItemAddress, item.getShop_title())
                .setText(R.id.mTvItemOrderItemTlt, item.getProduct_name())
                .setText(R.id.mTvItemOrderItemMoney, item.getPrice())
                .setText(R.id.mTvItemOrderItemNumber, "x" + item.getPro_number())
                .setText(R.id.mTvItemOrderAllInformation, "共 " + item.getPro_number() + "件商品  合计:¥" + item.getPay_price() + " (含运费:¥0)")
                .setText(R.id.mTvItemOrderItemSpecification, "型号 规格:" + item.getProduct_pro_buff())
                .itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                    .putExtra("pass_id", item.getOrder_id()));
        });
        // The listener gets the tapped view along with the item, so the view id is what separates
        // the two action buttons from the shop title.
        helper.getView(R.id.mTvItemOrderYse).setOnClickListener(v -> {
            if (listenter != null)
                listenter.ItemOnClick(v, item);
        });
        helper.getView(R.id.mTvItemOrderNo).setOnClickListener(v -> {
            if (listenter != null)
                listenter.ItemOnClick(v, item);
        });
        helper.getView(R.id.mTvItemAddress).setOnClickListener(v -> {
            if (listenter != null)
                listenter.ItemOnClick(v, item);
        });
        GlideHelper.setPsth("http://shop.example/" + item.getProduct_images(), helper.getView(R.id.mIvItemItemOrderPs));
        // Only statuses 1 to 5 have a case. Any other value changes no button or status text, so a
        // reused holder keeps what it last showed.
        switch (item.getStatus()) {
            // Status 1 is the only case that shows both buttons, labelled for paying and
            // cancelling.
            case 1:
                helper.setText(R.id.mTvItemOrderYse, "去支付")
                        .setText(R.id.mTvItemOrderNo, "取消订单")
                        .setVisible(R.id.mTvItemOrderYse, true)
                        .setVisible(R.id.mTvItemOrderNo, true)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "待付款");
                break;

            // For statuses 2 to 4, setGone with false makes the second button GONE. The first
            // button stays, with a receipt or review label.
            case 2:
                helper.setText(R.id.mTvItemOrderYse, "确认收货")
                        .setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已付款");
                break;
            case 3:
                helper.setText(R.id.mTvItemOrderYse, "确认收货")
                        .setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已发货");
                break;
            case 4:
                helper.setText(R.id.mTvItemOrderYse, "去评价")
                        .setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "待评价");
                break;

            // Status 5 hides both buttons, leaving only the status text and the total line.
            case 5:
                helper.setText(R.id.mTvItemOrderYse, "去评价")
                        .setGone(R.id.mTvItemOrderNo, false)
                        .setGone(R.id.mTvItemOrderYse, false)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已取消");
                break;
        }
    }
}
