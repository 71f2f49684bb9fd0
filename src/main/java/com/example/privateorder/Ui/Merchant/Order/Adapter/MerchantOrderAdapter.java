/*
 * Turns each MerchantAllOrderBean into one merchant order row. convert fills the row's text views
 * from the bean and loads the product image through GlideHelper. It then switches on the order
 * status to set the action button's label and the click listeners. Taps open
 * MerchantConfirmationActivity, LogisticsFillingActivity or MerchantOrderDetailsActivity, and each
 * is given the order id as the "pass_id" extra. The order list fragments create it with only a
 * layout id and supply rows later through setNewData and addData.
 */
package com.example.privateorder.Ui.Merchant.Order.Adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Activity.LogisticsFillingActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantConfirmationActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantOrderDetailsActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

/**
 * The three constructors hand their arguments straight to BaseQuickAdapter, and none adds state of
 * its own.
 */
public class MerchantOrderAdapter extends BaseQuickAdapter<MerchantAllOrderBean, BaseViewHolder> {
    public MerchantOrderAdapter(int layoutResId, List<MerchantAllOrderBean> data) {

        super(layoutResId, data);
    }

    public MerchantOrderAdapter(List<MerchantAllOrderBean> data) {

        super(data);
    }

    public MerchantOrderAdapter(int layoutResId) {

        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantAllOrderBean item) {
        Bundle b = new Bundle();
        b.putSerializable("pass_item",item);

        // Prefixed fields are built by string concatenation, so a null getter shows as the word
        // null after the prefix. The quantity appears twice, as "x" plus the count and again in
        // the buyer summary. The address joins region and detail with no separator, so region "R"
        // and detail "D" show as "RD".
        holder.setText(R.id.mTvItemMerchantOrderNumber,"订单号:"+item.getOrder_no())
                .setText(R.id.mTvItemMerchantTime,item.getCreate_time())
                .setText(R.id.mTvItemOrderItemTlt,item.getProduct_name())
                .setText(R.id.mTvItemOrderItemMoney,"¥"+item.getPrice())
                .setText(R.id.mTvItemOrderItemNumber,"x"+item.getPro_number())
                .setText(R.id.mTvItemOrderBuyerInformation,"买家信息：共"+item.getPro_number()+"件商品 合计："+item.getPay_price())
                .setText(R.id.mTvOrderAddressName,item.getMember_consignee())
                .setText(R.id.mTvOrderAddressPhone,item.getMember_phone())
                .setText(R.id.mTvItemOrderItemSpecification,"型号 规格:"+item.getProduct_pro_buff())
                .setText(R.id.mTvOrderAddressLocation,item.getMember_region()+item.getMember_details_address());
        // The image address is a fixed host prefix followed by getProduct_images(), so that value
        // must be a path under that host rather than a full address.
        GlideHelper.setPsth("http://img.shop.example/"+item.getProduct_images(),(ImageView) holder.getView(R.id.mIvItemItemOrderPs));
        // The button does nothing unless the status below gives it an action. Only codes 1 to 6
        // are handled; any other status leaves the button text and the row's click listener as the
        // recycled view had them.
        holder.getView(R.id.mTvItemOrderYse).setOnClickListener(null);
        switch (item.getStatus()){
            // Each lambda captures the item bound on this call, so a rebind replaces the listener
            // with one for the new order instead of keeping the old order's id.
            case 1:
                holder.setText(R.id.mTvItemOrderYse,"编辑确认函")
                        .getView(R.id.mTvItemOrderYse).setOnClickListener(v -> {
                            mContext.startActivity(new Intent(mContext, MerchantConfirmationActivity.class).putExtra("pass_id",item.getOrder_id()));
                        });
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
            // The ship button passes the order id under the same "pass_id" key that the
            // confirmation and details screens are given.
            case 2: //待发货
                holder.setText(R.id.mTvItemOrderYse,"去发货")
                        .getView(R.id.mTvItemOrderYse).setOnClickListener(v -> {
                            mContext.startActivity(new Intent(mContext, LogisticsFillingActivity.class).putExtra("pass_id",item.getOrder_id()));
                        });
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
            // Statuses 3 to 6 only relabel the button.
            case 3:
                holder.setText(R.id.mTvItemOrderYse,"已发货");
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
            case 4:
                holder.setText(R.id.mTvItemOrderYse,"交易完成");
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
            case 5:
                holder.setText(R.id.mTvItemOrderYse,"订单已取消");
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
            case 6:
                holder.setText(R.id.mTvItemOrderYse,"已评价");
                holder.itemView.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext,MerchantOrderDetailsActivity.class).putExtra("pass_id",item.getOrder_id()));

                });
                break;
        }

    }
}
