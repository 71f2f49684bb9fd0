package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's certification photos (ID front and back, studio, fans screenshot, logo) in the grid
 * of the shop profile.
 */
public class MerchantHomeShopGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned by the adapter and never null, so getCount() works before the first setData().
     */
    private List<String> mList = new ArrayList<>();

    public MerchantHomeShopGridViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is copied, so the caller may clear and refill its own list later.
     */
    public void setData(List<String> list) {
        mList.clear();
        // A null list just empties the grid.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not stay with an image across setData().
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled one. Otherwise its holder is reused
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_home_shop_grid, parent, false);
            holder = new ViewHolder();
            holder.mIvItemMerchantHomeShopGrid = convertView.findViewById(R.id.mIvItemMerchantHomeShopGrid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The shop data holds stored image names; a full URL is used as it is.
        String path = mList.get(position);
        // The prefix check also lets "https" through unchanged. A stored name such as "a.jpg"
        // becomes base_url + "a.jpg".
        if (!path.startsWith("http")) {
            path = mContext.getString(R.string.base_url) + path;
        }
        GlideHelper.setPsth(path, holder.mIvItemMerchantHomeShopGrid);
        return convertView;
    }

    static class ViewHolder {
        ImageView mIvItemMerchantHomeShopGrid;
    }
}
