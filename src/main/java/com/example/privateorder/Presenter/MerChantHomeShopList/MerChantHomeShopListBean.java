package com.example.privateorder.Presenter.MerChantHomeShopList;

/**
 * One product of the shop's own product list (by category or by search); the rows shelve,
 * unshelve and delete by product_id.
 */
public class MerChantHomeShopListBean {

    private int product_id;

    public int getProduct_id() {
        return product_id;
    }
}
