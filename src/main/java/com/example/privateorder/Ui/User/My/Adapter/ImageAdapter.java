/*
 * Shows a picked-image strip: one tile per URL in mUrl, followed by an "add" tile, with at most
 * Max tiles in total. A URL tile loads the image and shows its delete icon; the add tile shows the
 * add icon and hides the delete icon. All clicks go through OnRecyclerViewItemClickListener. The
 * add tile reports position -1, while an image tile and its delete icon both report the item's
 * index, so the receiver tells those two apart by view id. setmUrl swaps in a new list and rebinds
 * everything.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mUrl;
    /**
     * Tile limit. Once the list has Max or more URLs, getItemCount returns Max and the add tile is
     * no longer shown.
     */
    private int Max;

    public ImageAdapter(Context mContext, int Max, List<String> mUrl) {
        this.mContext = mContext;
        this.Max = Max;
        this.mUrl = mUrl;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up only after another notify call.
     */
    public void setmUrl(List<String> mUrl) {
        this.mUrl = mUrl;
        notifyDataSetChanged();
    }

    // 1.定义一个回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    // 2.定义一个成员变量
    private OnRecyclerViewItemClickListener listener;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if (mUrl != null) {
            if (mUrl.size() != 0) {
                // The position just past the last URL is the extra add tile that getItemCount
                // reserves while the list is below Max.
                if (i == mUrl.size()) {
                    myViewHolder.mIvImageDelete.setVisibility(View.GONE);
                    GlideHelper.setPsth(R.mipmap.image_add, myViewHolder.mIvImageAdd);
                    myViewHolder.mIvImageAdd.setOnClickListener(v -> {
                        if (listener != null) {
                            //4.具体使用回调方法的回调
                            listener.onItemClick(v, -1);
                        }
                    });
                } else {
                    myViewHolder.mIvImageDelete.setVisibility(View.VISIBLE);
                    GlideHelper.setPsth(mUrl.get(i), myViewHolder.mIvImageAdd);
                    myViewHolder.mIvImageAdd.setOnClickListener(v -> {
                        if (listener != null) {
                            //4.具体使用回调方法的回调
                            listener.onItemClick(v, i);
                        }
                    });
                }

                // Set for every non-empty binding, but on the add tile the delete icon is GONE, so
                // in practice only URL tiles deliver this click, with their index i.
                myViewHolder.mIvImageDelete.setOnClickListener(v -> {
                    if (listener != null) {
                        //4.具体使用回调方法的回调
                        listener.onItemClick(v, i);
                    }
                });
            } else {
                // With an empty list getItemCount is 1 whenever Max is above 0, so this single
                // tile is the add button.
                myViewHolder.mIvImageDelete.setVisibility(View.GONE);
                GlideHelper.setPsth(R.mipmap.image_add, myViewHolder.mIvImageAdd);
                myViewHolder.mIvImageAdd.setOnClickListener(v -> {
                    if (listener != null) {
                        //4.具体使用回调方法的回调
                        listener.onItemClick(v, -1);
                    }
                });
            }
        } else {
            myViewHolder.mIvImageDelete.setVisibility(View.GONE);
            GlideHelper.setPsth(R.mipmap.image_add, myViewHolder.mIvImageAdd);
            myViewHolder.mIvImageAdd.setOnClickListener(v -> {
                if (listener != null) {
                    //4.具体使用回调方法的回调
                    listener.onItemClick(v, -1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Examples with Max 3: null list gives 1 add tile; one URL gives 2 tiles (image plus add);
        // three or more URLs give 3 image tiles and no add tile, and URLs beyond index 2 are not
        // shown.
        if (mUrl == null) {
            return 1;
        }
        if (Max > mUrl.size()) {
            return mUrl.size() + 1;
        } else {
            return Max;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvImageAdd)
        ImageView mIvImageAdd;
        @BindView(R.id.mIvImageDelete)
        ImageView mIvImageDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs the ButterKnife binding class for this holder, which fills mIvImageAdd and
            // mIvImageDelete; onBindViewHolder relies on these being non-null.
            ButterKnife.bind(this, itemView);
        }
    }

}
