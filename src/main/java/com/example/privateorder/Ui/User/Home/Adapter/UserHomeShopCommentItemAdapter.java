/*
 * Shows one comment's photos as thumbnails and opens PreviewActivity on tap with the full list of
 * photo addresses and the tapped index. Only the constructor that takes a layout and data fills
 * that address list, by joining each path to a fixed server prefix. Adapters built another way
 * pass an empty list to the preview.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.View.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class UserHomeShopCommentItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Parallel to the adapter data: entry i is the prefixed address of data item i. It is filled
     * once at construction, so later changes to the data do not reach it.
     */
    private List<String> photoviews =new ArrayList<>(); //图片地址链接

    public UserHomeShopCommentItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UserHomeShopCommentItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        for (int i=0;i<data.size();i++){
            photoviews.add("http://app.shop.example/"+data.get(i));
        }
    }

    public UserHomeShopCommentItemAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideHelper.setPsth("http://app.shop.example/" + item,
                (ImageView) helper.getView(R.id.mIvItemCommentImage));
        // The index is read at click time from the holder's adapter position. It matches the
        // tapped entry in photoviews only while the data is unchanged since construction.
        helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, PreviewActivity.class)
                .putStringArrayListExtra("photoviews", (ArrayList<String>) photoviews)
                .putExtra("Position",helper.getAdapterPosition())));
    }
}
