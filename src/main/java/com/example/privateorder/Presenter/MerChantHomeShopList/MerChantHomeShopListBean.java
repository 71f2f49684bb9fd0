package com.example.privateorder.Presenter.MerChantHomeShopList;

/**
 * One product of the shop's own product list (by category or by search); the rows shelve,
 * unshelve and delete by product_id. is_show is the shelf state as api/is_show sets it: 1 on the
 * shelf, 2 off it.
 */
public class MerChantHomeShopListBean {

    /**
     * An int, while the contract methods take product_id as a String, so rows convert it before
     * shelving or deleting.
     */
    private int product_id;
    private String product_name;
    private String product_images;
    private String product_price;
    private int is_show;

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_images() {
        return product_images;
    }

    public String getProduct_price() {
        return product_price;
    }

    public int getIs_show() {
        return is_show;
    }
}
