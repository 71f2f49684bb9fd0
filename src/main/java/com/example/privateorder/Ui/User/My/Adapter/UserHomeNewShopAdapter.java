/*
 * Binds one product card per UserHomeShopBean: a video player with its controls hidden, a shop
 * header with follow state, the product name, price and image, and a scrolling comment list. Taps
 * on the follow text, attention icon and cancel icon go to the OnClickItem listener with the
 * tapped view and the row's current position. Buy, chat, shop and comment taps are handled here by
 * opening the matching screen, and the buy path first passes through a BuyNowDialog.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopCommentActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopOrderActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.Home.Adapter.AutoScrollRecyclerViewAdapter;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.View.AutoScrollRecyclerView;
import com.example.privateorder.View.BuyNowDialog;
import com.example.privateorder.View.CycleVideo;

import java.util.List;

public class UserHomeNewShopAdapter extends BaseQuickAdapter<UserHomeShopBean, BaseViewHolder> {
    /**
     * Overwritten on every bind with the adapter made for that row, so it only refers to the most
     * recently bound row's comment list.
     */
    private AutoScrollRecyclerViewAdapter autoScrollRecyclerViewAdapter;
    /**
     * Null until setOnClickItem is called. The handlers read it at tap time, and taps on the three
     * forwarded views do nothing while it is null.
     */
    private OnClickItem onClickItem;

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public UserHomeNewShopAdapter(int layoutResId, @Nullable List<UserHomeShopBean> data) {
        super(layoutResId, data);
    }

    public UserHomeNewShopAdapter(@Nullable List<UserHomeShopBean> data) {
        super(data);
    }

    public UserHomeNewShopAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHomeShopBean item) {
        CycleVideo videoplayer = helper.getView(R.id.videoplayer);
        // A fresh adapter per bind keeps comments from the row this holder showed before from
        // carrying over. If the new item has no comments, the list stays empty.
        autoScrollRecyclerViewAdapter = new AutoScrollRecyclerViewAdapter(R.layout.item_auto_scroll_recycler_view);
        ImageView mIvUserHomeShopShopComment = helper.getView(R.id.mIvUserHomeShopShopComment);
        ImageView mIvUserHomeShopShopShop = helper.getView(R.id.mIvUserHomeShopShopShop);
        ImageView mIvUserHomeShopShopHeadPs = helper.getView(R.id.mIvUserHomeShopShopHeadPs);
        TextView mTvUserHomeShopShopName = helper.getView(R.id.mTvUserHomeShopShopName);
        TextView mTvUserHomeShopShopAttention = helper.getView(R.id.mTvUserHomeShopShopAttention);
        ImageView mIvUserHomeShopShopCancel = helper.getView(R.id.mIvUserHomeShopShopCancel);
        ImageView mIvUserHomeShopShopPs = helper.getView(R.id.mIvUserHomeShopShopPs);
        TextView mTvUserHomeShopShopShopName = helper.getView(R.id.mTvUserHomeShopShopShopName);
        TextView mTvUserHomeShopShopShopMoney = helper.getView(R.id.mTvUserHomeShopShopShopMoney);
        TextView mTvUserHomeShopShopBuyNow = helper.getView(R.id.mTvUserHomeShopShopBuyNow);
        RelativeLayout mRlUserHomeShopShopLayout = helper.getView(R.id.mRlUserHomeShopShopLayout);
        AutoScrollRecyclerView RecyclerViewBarrage = helper.getView(R.id.RecyclerViewBarrage);
        ImageView mIvUserHomeShopShopAttention = helper.getView(R.id.mIvUserHomeShopShopAttention);
        // The player is shown bare: the fullscreen, progress, time, title, start, battery and
        // replay views are hidden on each bind.
        videoplayer.fullscreenButton.setVisibility(View.GONE);
        videoplayer.progressBar.setVisibility(View.GONE);
        videoplayer.totalTimeTextView.setVisibility(View.GONE);
        videoplayer.titleTextView.setVisibility(View.GONE);
        videoplayer.videoCurrentTime.setVisibility(View.GONE);
        videoplayer.startButton.setVisibility(View.GONE);
        videoplayer.batteryTimeLayout.setVisibility(View.GONE);
        videoplayer.replayTextView.setVisibility(View.GONE);
        // A null item leaves the holder's views and click handlers as the previous bind left them.
        if (item != null) {
            GlideHelper.setRoundPsth("http://shop.example/" + item.getShop_img(), mIvUserHomeShopShopHeadPs);
            mTvUserHomeShopShopName.setText(item.getShop_title());
            // The player and the thumbnail both get the video value with the host prefix, like the
            // image paths.
            videoplayer.setUp("http://shop.example/" + item.getProduct_video().toString(), "");
            Glide.with(mContext).load("http://shop.example/" + item.getProduct_video()).into(videoplayer.thumbImageView);
            GlideHelper.setPsth("http://shop.example/" + item.getProduct_images(), mIvUserHomeShopShopPs);
            mTvUserHomeShopShopShopName.setText(item.getProduct_name());
            mTvUserHomeShopShopShopMoney.setText("¥" + item.getProduct_price());
            // Only comment_status 1 shows the comment list. Any other value sets it GONE.
            if (item.getComment_status() == 1)
                RecyclerViewBarrage.setVisibility(View.VISIBLE);
            else
                RecyclerViewBarrage.setVisibility(View.GONE);
            // A new layout manager and adapter are attached on every bind, replacing the ones left
            // by the previous bind; the previous item's scrolling, on the old manager, stops first.
            RecyclerViewBarrage.stop();
            RecyclerViewBarrage.setLayoutManager(new LinearLayoutManager(mContext));
            RecyclerViewBarrage.setAdapter(autoScrollRecyclerViewAdapter);
            // A null or empty comment list is skipped, so the new adapter keeps its empty data.
            if (item.getComment() != null && !item.getComment().isEmpty())
                autoScrollRecyclerViewAdapter.setNewData(item.getComment());
            // The attention icon follows follow_status, while the text button follows shop_follow.
            // The two come from separate fields, so they can disagree.
            if (item.getFollow_status() == 1)
                mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_yes);
            else
                mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_no);

            if (item.getShop_follow() == 1)
                mTvUserHomeShopShopAttention.setText("已关注");
            else
                mTvUserHomeShopShopAttention.setText("关注");
            // The position is read with getLayoutPosition when tapped rather than captured at bind
            // time. It therefore tracks the row after items above it are added or removed.
            mTvUserHomeShopShopAttention.setOnClickListener(v -> {
                if (onClickItem != null)
                    onClickItem.ItemClick(item, mTvUserHomeShopShopAttention, helper.getLayoutPosition());
            });
            mIvUserHomeShopShopAttention.setOnClickListener(v -> {
                if (onClickItem != null)
                    onClickItem.ItemClick(item, mIvUserHomeShopShopAttention, helper.getLayoutPosition());
            });
            mIvUserHomeShopShopCancel.setOnClickListener(v -> {
                if (onClickItem != null)
                    onClickItem.ItemClick(item, mIvUserHomeShopShopCancel, helper.getLayoutPosition());
            });
            mTvUserHomeShopShopBuyNow.setOnClickListener(v -> {
                // A new dialog is built per tap, with the product name as its message and the
                // price, with a ¥ sign, as its title.
                BuyNowDialog dialog = new BuyNowDialog(mContext);
                dialog.setMsg(item.getProduct_name());
                dialog.setTlt("¥" + item.getProduct_price());
                dialog.setListener(new BuyNowDialog.OnclickListener() {
                    @Override
                    public void onBuyClick(View view, int num) {
                        // The dialog closes before the order screen starts. That screen receives
                        // the product id and the quantity picked in the dialog as "product_id" and
                        // "number".
                        dialog.dismiss();
                        mContext.startActivity(new Intent(mContext, UserHomeShopOrderActivity.class)
                                .putExtra("product_id", item.getProduct_id())
                                .putExtra("number", num));
                    }
                });
                dialog.show();
            });
            mIvUserHomeShopShopComment.setOnClickListener(v -> {
                        // Chat opens with the item's shop easemob username as "userId" and its
                        // kefu name as "recipient".
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        //传入要与哪个用户聊天，输入对方用户ID
                        intent.putExtra("userId", item.getShop_easemob_username());
                        intent.putExtra("recipient", item.getKefu_name());
                        mContext.startActivity(intent);
                    }
            );
            // Both the shop icon and the comment list pass product_shopid under "pass_shop_id",
            // the same key the shop lists use with shop_id.
            mIvUserHomeShopShopShop.setOnClickListener(v -> {
                mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class)
                        .putExtra("pass_shop_id", item.getProduct_shopid()));
            });
            // Every touch on the comment list is consumed by returning true, so it cannot be
            // dragged by hand. Only the finger-up event opens the comment screen.
            RecyclerViewBarrage.setOnTouchListener((v, event) -> {
                if (MotionEvent.ACTION_UP == event.getAction())
                    mContext.startActivity(new Intent(mContext, UserHomeShopCommentActivity.class)
                            .putExtra("pass_shop_id", item.getProduct_shopid()));
                return true;
            });
        }
    }

    public interface OnClickItem {
        void ItemClick(UserHomeShopBean item, View view, int position);
    }
}
