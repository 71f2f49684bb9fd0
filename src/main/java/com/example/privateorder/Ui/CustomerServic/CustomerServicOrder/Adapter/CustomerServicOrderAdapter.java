/*
 * Binds one order bean to each row of a list, filling the row's text and image views from the
 * bean's getters and, by the order's status code, setting the label and click action of the
 * mTvItemOrderYse view. BaseQuickAdapter calls convert each time a row is bound, and rows are
 * recycled, so every listener set here replaces one left by an earlier item. For statuses 1 to 6 a
 * tap on the whole row opens CustomerServicOrderDetailsActivity. Each screen started here gets the
 * order id under the extra key "pass_id".
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Adapter;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicOrderDetailsActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.LogisticsFillingActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantConfirmationActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class CustomerServicOrderAdapter extends BaseQuickAdapter<MerchantAllOrderBean, BaseViewHolder> {
    public CustomerServicOrderAdapter(int layoutResId, List<MerchantAllOrderBean> data) {
        super(layoutResId, data);
    }

    public CustomerServicOrderAdapter(List<MerchantAllOrderBean> data) {
        super(data);
    }

    /**
     * Constructor the order fragments use: it takes only the row layout, and rows are supplied
     * later through setNewData or addData.
     */
    public CustomerServicOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantAllOrderBean item) {
        final Bundle bundle =new Bundle();
        bundle.putSerializable("pass_item",item);
        // Money fields get a currency sign and the count an x prefix. The buyer summary reuses the
        // item count together with the paid total, and the location joins region and detail
        // address with no separator between them.
        helper.setText(R.id.mTvItemMerchantOrderNumber,"订单号："+item.getOrder_no())
                .setText(R.id.mTvItemMerchantTime,item.getCreate_time())
                .setText(R.id.mTvItemOrderItemTlt,item.getProduct_name())
                .setText(R.id.mTvItemOrderItemMoney,"¥"+item.getPrice())
                .setText(R.id.mTvItemOrderItemNumber,"x"+item.getPro_number())
                .setText(R.id.mTvItemOrderBuyerInformation,"买家信息：共"+item.getPro_number()+"件商品 合计："+item.getPay_price())
                .setText(R.id.mTvOrderAddressName,item.getMember_consignee())
                .setText(R.id.mTvOrderAddressPhone,item.getMember_phone())
                .setText(R.id.mTvItemOrderItemSpecification,"型号 规格:"+item.getProduct_pro_buff())
                .setText(R.id.mTvOrderAddressLocation,item.getMember_region()+item.getMember_details_address());
        // The bean's image path is appended to a fixed host prefix, so it is used as a path
        // relative to that host; GlideHelper puts the result into the row's image view.
        GlideHelper.setPsth("http://images.shop.example/"+item.getProduct_images(), helper.getView(R.id.mIvItemItemOrderPs));
        // Statuses 1 and 2 make mTvItemOrderYse a button to another screen; 3 to 6 only relabel
        // it, and it does nothing. Any other value leaves the label and the row's click listener
        // from the recycled row in place.
        helper.getView(R.id.mTvItemOrderYse).setOnClickListener(null);
        switch (item.getStatus()){
            case 1:
                 // Status 1: the action view opens MerchantConfirmationActivity for this order.
                 helper.setText(R.id.mTvItemOrderYse,"编辑确认函")
                         .getView(R.id.mTvItemOrderYse)
                         .setOnClickListener(v -> {
                            mContext.startActivity(new Intent(mContext, MerchantConfirmationActivity.class)
                                    .putExtra("pass_id", item.getOrder_id()));
                });
                // Set again in each case from 1 to 6, so a recycled row opens the details of the
                // order it now shows, not those of its previous item.
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
            case 2:
                // Status 2: the action view opens LogisticsFillingActivity for this order.
                helper.setText(R.id.mTvItemOrderYse,"去发货")
                        .getView(R.id.mTvItemOrderYse)
                        .setOnClickListener(v -> {
                            mContext.startActivity(new Intent(mContext, LogisticsFillingActivity.class)
                                    .putExtra("pass_id", item.getOrder_id()));
                        });
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
            case 3:
                // From here on the action view keeps the null listener set before the switch, so
                // only its text changes.
                helper.setText(R.id.mTvItemOrderYse,"已发货");
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
            case 4:
                helper.setText(R.id.mTvItemOrderYse,"交易完成");
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
            case 5:
                helper.setText(R.id.mTvItemOrderYse,"订单已取消");
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
            case 6:
                helper.setText(R.id.mTvItemOrderYse,"已评价");
                helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, CustomerServicOrderDetailsActivity.class)
                        .putExtra("pass_id", item.getOrder_id())));
                break;
        }
    }
}
