/*
 * Callback for clicks inside an order list item, passing the clicked view and that item's order.
 */
package com.example.privateorder.Util;

import android.view.View;

import com.example.privateorder.Bean.OrderItemListBean;

public interface ItemOnClickListenter {
    /**
     *
     * @param view
     * @param bean 传过来的数据
     */
    void ItemOnClick(View view, OrderItemListBean bean);
}
