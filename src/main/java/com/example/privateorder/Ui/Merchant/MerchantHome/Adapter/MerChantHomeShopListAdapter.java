package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerChantHomeShopBabyDetailsActivity;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

/**
 * One row per product of the shop: image, name, price and shelf state, with the shelve, unshelve
 * and delete buttons handed to the listener. A tap on the row opens the product details.
 */
public class MerChantHomeShopListAdapter extends BaseQuickAdapter<MerChantHomeShopListBean, BaseViewHolder> {

    /**
     * Optional. While it is unset, the shelve, unshelve and delete buttons do nothing.
     */
    private OnclickListener listener;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public MerChantHomeShopListAdapter(int layoutResId, @Nullable List<MerChantHomeShopListBean> data) {
        super(layoutResId, data);
    }

    public MerChantHomeShopListAdapter(@Nullable List<MerChantHomeShopListBean> data) {
        super(data);
    }

    public MerChantHomeShopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerChantHomeShopListBean item) {
        // Image paths are stored names on the server, so they are read from the same host as the
        // api.
        GlideHelper.setPsth(mContext.getString(R.string.base_url) + item.getProduct_images(),
                (ImageView) helper.getView(R.id.mIvItemMerChantHomeListShopPs));
        helper.setText(R.id.mTvItemMerChantHomeListShopTlt, item.getProduct_name())
                .setText(R.id.mTvItemMerChantHomeListShopMoney, "￥" + item.getProduct_price());

        // 1 on the shelf, 2 off: only the button that changes the state is shown.
        boolean onShelf = item.getIs_show() == 1;
        // Any is_show value other than 1 is shown as off the shelf.
        helper.setText(R.id.mTvItemMerChantHomeListShopState, onShelf ? "已上架" : "已下架")
                .setGone(R.id.mTvItemMerChantHomeListShopShelf, !onShelf)
                .setGone(R.id.mTvItemMerChantHomeListShopObtained, onShelf);

        // Rows are recycled, so the listeners are set again on every bind. Each lambda captures
        // the item now shown, not the one the view first held.
        helper.getView(R.id.mTvItemMerChantHomeListShopShelf).setOnClickListener(v -> click(v, item));
        helper.getView(R.id.mTvItemMerChantHomeListShopObtained).setOnClickListener(v -> click(v, item));
        helper.getView(R.id.mTvItemMerChantHomeListShopDelete).setOnClickListener(v -> click(v, item));

        //产品详情
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, MerChantHomeShopBabyDetailsActivity.class)
                .putExtra("pass_id", item.getProduct_id())));
    }

    /**
     * Forwards only when a listener is set.
     */
    private void click(View view, MerChantHomeShopListBean item) {
        if (listener != null) {
            listener.click(view, item);
        }
    }

    /**
     * Gets the clicked view, so the handler tells shelve, unshelve and delete apart by its id.
     */
    public interface OnclickListener {
        void click(View view, MerChantHomeShopListBean bean);
    }
}
