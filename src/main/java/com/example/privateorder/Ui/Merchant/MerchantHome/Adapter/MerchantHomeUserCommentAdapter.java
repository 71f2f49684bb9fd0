/*
 * Fills each merchant-home comment row from a MerchantHomeUserCommentBean: avatar, star rating,
 * name, time, comment text, shop reply, and a nested three-column grid of comment images. Tapping
 * the shop-reply button passes the view and bean to the OnclickListener given through setListener.
 * Tapping the row itself opens MerchantEvaluationDetailsActivity for that comment. Whether the
 * message, the reply text and the reply button show depends on which of the two texts are empty.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MerchantHomeUserComment.MerchantHomeUserCommentBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantEvaluationDetailsActivity;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeShopCommentItemAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * Binds one merchant-home comment row; rows whose comment_is_show is not 1 are cleared, so a
 * recycled view does not keep whatever the previous row put in it.
 */
public class MerchantHomeUserCommentAdapter extends BaseQuickAdapter<MerchantHomeUserCommentBean, BaseViewHolder> {

    /**
     * May stay null, in which case taps on the reply button do nothing.
     */
    private OnclickListener listener;
    /**
     * Holds only the image adapter of the row bound most recently, because every bind of a shown
     * comment replaces it.
     */
    private UserHomeShopCommentItemAdapter userHomeShopCommentItemAdapter;

    /**
     * The click lambda reads this field when the tap happens, so rows bound before this call still
     * reach the new listener.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public MerchantHomeUserCommentAdapter(int layoutResId, @Nullable List<MerchantHomeUserCommentBean> data) {
        super(layoutResId, data);
    }

    public MerchantHomeUserCommentAdapter(@Nullable List<MerchantHomeUserCommentBean> data) {
        super(data);
    }

    public MerchantHomeUserCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantHomeUserCommentBean item) {
        // Every view below is filled only for shown comments; for other values the row is cleared.
        if (item.getComment_is_show() == 1) {
            //图片
            GlideHelper.setPsth("http://app-server.example/" + item.getHead_img(), helper.getView(R.id.mIvUserHomeShopCommentPs));
            //星星
            ((BaseRatingBar) helper.getView(R.id.SimpleRatingBarComment)).setRating(item.getComment_shop_pf());
            //文字
            helper.setText(R.id.mTvUserHomeShopCommentUser, item.getComment_name())
                    .setText(R.id.mTvUserHomeShopCommentTime, item.getComment_time())
                    .setText(R.id.mTvUserHomeShopCommentMsg, item.getComment_content())
                    .setText(R.id.mTvUserHomeShopCommentReply, item.getComment_hf());

            // Reattached on every bind so that a recycled view reports the item it shows now, not
            // the one it showed before.
            helper.getView(R.id.mTvUserHomeShopCommentShopReply).setOnClickListener(v -> {
                if (listener != null) {
                    listener.click(v, item);
                }
            });

            // In this adapter library setGone with false sets the view to GONE, so an empty
            // comment leaves no blank space.
            if (TextUtils.isEmpty(item.getComment_content())) {
                helper.setGone(R.id.mTvUserHomeShopCommentMsg, false);
            } else {
                helper.setVisible(R.id.mTvUserHomeShopCommentMsg, true);
            }

            // With no shop reply yet, the reply text is hidden and the reply button is shown so
            // the merchant can answer. Once a reply exists the two swap places.
            if (TextUtils.isEmpty(item.getComment_hf())) {
                helper.setGone(R.id.mTvUserHomeShopCommentReply, false)
                        .setVisible(R.id.mTvUserHomeShopCommentShopReply, true);
            } else {
                helper.setVisible(R.id.mTvUserHomeShopCommentReply, true)
                        .setGone(R.id.mTvUserHomeShopCommentShopReply, false);
            }

            //评论图集合
            RecyclerView mRecyclerCommentPs = helper.getView(R.id.RecyclerCommentPs);
            // A new image adapter and layout manager are created on each bind. The image list may
            // be null, and the check below then hides the grid.
            userHomeShopCommentItemAdapter = new UserHomeShopCommentItemAdapter(R.layout.item_comment_image, item.getComment_images());
            mRecyclerCommentPs.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRecyclerCommentPs.setHasFixedSize(true);
            mRecyclerCommentPs.setAdapter(userHomeShopCommentItemAdapter);
            // The grid shows only for a non-null, non-empty image list, so null and [] both give
            // GONE.
            if (item.getComment_images() != null && item.getComment_images().isEmpty() == false) {
                mRecyclerCommentPs.setVisibility(View.VISIBLE);
            } else {
                mRecyclerCommentPs.setVisibility(View.GONE);
            }
            // The comment id is sent under the "pass_id" extra. The detail screen receives it as
            // whatever type getComment_id returns.
            helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, MerchantEvaluationDetailsActivity.class)
                    .putExtra("pass_id", item.getComment_id())));

        } else {
            ((ImageView) helper.getView(R.id.mIvUserHomeShopCommentPs)).setImageDrawable(null);
            ((BaseRatingBar) helper.getView(R.id.SimpleRatingBarComment)).setRating(0);
            // The reply button is also hidden here, so a hidden comment offers no way to answer.
            helper.setText(R.id.mTvUserHomeShopCommentUser, "")
                    .setText(R.id.mTvUserHomeShopCommentTime, "")
                    .setText(R.id.mTvUserHomeShopCommentMsg, "")
                    .setText(R.id.mTvUserHomeShopCommentReply, "")
                    .setGone(R.id.mTvUserHomeShopCommentShopReply, false);
            // Both listeners are removed so that a hidden row neither opens details nor fires a
            // callback set up during an earlier bind.
            helper.getView(R.id.mTvUserHomeShopCommentShopReply).setOnClickListener(null);
            helper.getView(R.id.RecyclerCommentPs).setVisibility(View.GONE);
            helper.itemView.setOnClickListener(null);
        }
    }

    /**
     * Callback for the reply button, given the tapped view and the row's bean.
     */
    public interface OnclickListener {
        void click(View view, MerchantHomeUserCommentBean bean);
    }
}
