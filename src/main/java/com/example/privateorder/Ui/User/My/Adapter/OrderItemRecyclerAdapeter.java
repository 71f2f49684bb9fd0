/*
 * Connects a list of OrderItemListBean to a RecyclerView through BaseQuickAdapter. The three
 * constructors forward the layout id and data, or either one alone, to the base class, which
 * inflates the rows and calls convert for each item.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Bean.OrderItemListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class OrderItemRecyclerAdapeter extends BaseQuickAdapter<OrderItemListBean,BaseViewHolder> {
    public OrderItemRecyclerAdapeter(int layoutResId, List<OrderItemListBean> data) {
        super(layoutResId, data);
    }

    public OrderItemRecyclerAdapeter(List<OrderItemListBean> data) {
        super(data);
    }

    public OrderItemRecyclerAdapeter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderItemListBean item) {

    }
}
