package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import androidx.annotation.Nullable;

import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;

import java.util.List;

/**
 * The search results of the shop's own products: the same rows, buttons and listener as the
 * category list.
 */
public class MerchantHomeSearchAdapter extends MerChantHomeShopListAdapter {

    /**
     * Adds nothing: binding, click routing and setListener all come from
     * MerChantHomeShopListAdapter.
     */
    public MerchantHomeSearchAdapter(int layoutResId, @Nullable List<MerChantHomeShopListBean> data) {
        super(layoutResId, data);
    }

    public MerchantHomeSearchAdapter(@Nullable List<MerChantHomeShopListBean> data) {
        super(data);
    }

    public MerchantHomeSearchAdapter(int layoutResId) {
        super(layoutResId);
    }
}
