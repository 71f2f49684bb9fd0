/*
 * Turns each OrderItemListBean into an order row. It fills in the shop, product, unit price,
 * quantity, specification and total text, loads the product image from a fixed image host plus the
 * bean's image path, and picks the labels and visibility of the two action buttons from the
 * order's status code. Tapping the row opens OrderDetailsActivity with the order id under
 * "pass_id". Taps on either action button or on the shop title all go to the one listener
 * installed through setListenter.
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

public class AllOrderAdapter extends BaseQuickAdapter<OrderItemListBean, BaseViewHolder> {
    private OrderItemRecyclerAdapeter orderItemRecyclerAdapeter;
    /**
     * Optional callback for the action buttons and shop title. It is read when a click happens
     * rather than when the row is bound, so it can be set after the list is shown; while it is
     * null those taps do nothing.
     */
    private ItemOnClickListenter listenter;

    public void setListenter(ItemOnClickListenter listenter) {
        this.listenter = listenter;
    }

    public AllOrderAdapter(int layoutResId, List<OrderItemListBean> data) {
        super(layoutResId, data);
    }

    public AllOrderAdapter(List<OrderItemListBean> data) {
        super(data);
    }

    public AllOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemListBean item) {
        // The summary line is built from two bean fields plus fixed freight text, e.g. pro_number
        // 2 and pay_price "59.8" give "共 2件商品  合计:¥59.8 (含运费:¥0)".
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
        // All three click targets report to the same callback with the same item, so the receiver
        // must tell them apart by the clicked view's id.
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
        // Rows are recycled, so every status case sets the button labels and visibility it needs.
        // A status outside 1–6 matches no case and changes neither button.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.mTvItemOrderYse, "去支付")
                        .setText(R.id.mTvItemOrderNo, "取消订单").setVisible(R.id.mTvItemOrderYse, true)
                        .setVisible(R.id.mTvItemOrderNo, true).setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "待付款");
                break;
            case 2:
                // setGone(id, false) sets the second button to GONE, so statuses 2 to 5 leave a
                // single action button in the row.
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
                helper.setText(R.id.mTvItemOrderYse, "删除订单").setGone(R.id.mTvItemOrderNo, false)
                        .setVisible(R.id.mTvItemOrderYse, true)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已取消");
                break;
            case 6:
                // Status 6 is the only case besides status 1 that shows both buttons; here the
                // second one is relabelled for viewing the review.
                helper.setText(R.id.mTvItemOrderYse, "交易成功").setText(R.id.mTvItemOrderNo, "查看评价")
                        .setVisible(R.id.mTvItemOrderNo, true)
                        .setVisible(R.id.mTvItemOrderYse, true)
                        .setVisible(R.id.mTvItemOrderAllInformation, true)
                        .setText(R.id.mTvItemOrderStatus, "已评价");
        }
    }
}
