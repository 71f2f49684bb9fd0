/*
 * Holds an order item list together with an int status; the constructor keeps the given list
 * itself, not a copy.
 */
package com.example.privateorder.Presenter.SubstitutingGoods;

import com.example.privateorder.Bean.OrderItemListBean;

import java.util.List;

public class SubstitutingGoodsBean {

    public List<OrderItemListBean> mData;

    public int status;

    public SubstitutingGoodsBean(List<OrderItemListBean> data, int status) {
        mData = data;
        this.status = status;
    }

}
