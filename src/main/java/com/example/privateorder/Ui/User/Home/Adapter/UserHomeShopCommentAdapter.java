/*
 * Binds shop comments into rows with an avatar, the commenter's name, time and star rating,
 * optional text, an optional merchant reply and an optional three-column photo grid. Tapping a
 * shown row opens EvaluationDetailsActivity with the comment id. Rows whose comment_is_show is not
 * 1 are hidden. The photo grid gets a new UserHomeShopCommentItemAdapter on each bind, built from
 * that comment's image list.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.UserHomeShopComment.UserHomeShopCommentBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Activity.EvaluationDetailsActivity;
import com.example.privateorder.Util.GlideHelper;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

public class UserHomeShopCommentAdapter extends BaseQuickAdapter<UserHomeShopCommentBean, BaseViewHolder> {

    /**
     * Holds only the grid adapter of the most recently bound row; each row's RecyclerView keeps
     * its own adapter through setAdapter.
     */
    private UserHomeShopCommentItemAdapter userHomeShopCommentItemAdapter;

    public UserHomeShopCommentAdapter(int layoutResId, List<UserHomeShopCommentBean> data) {
        super(layoutResId, data);
    }

    public UserHomeShopCommentAdapter(List<UserHomeShopCommentBean> data) {
        super(data);
    }

    public UserHomeShopCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserHomeShopCommentBean item) {
        // A recycled holder whose comment is not shown is hidden and loses its click target, so
        // nothing the previous row bound into it is displayed or opened.
        if (item.getComment_is_show() == 1) {
            // Reset to visible because the holder may come from a hidden row.
            helper.itemView.setVisibility(View.VISIBLE);
            BaseRatingBar mRatingBar = helper.getView(R.id.SimpleRatingBarComment);
            GlideHelper.setRoundUrl("http://app.shop.example/" + item.getHead_img(),
                    (ImageView) helper.getView(R.id.mIvUserHomeShopCommentPs));
            helper.setText(R.id.mTvUserHomeShopCommentUser, item.getComment_name())
                    .setText(R.id.mTvUserHomeShopCommentTime, item.getComment_time());
            mRatingBar.setRating(item.getComment_shop_pf());
            RecyclerView RecyclerCommentPs = helper.getView(R.id.RecyclerCommentPs);
            // The view with the ShopReply id is always set to GONE. The merchant reply text goes
            // into the separate reply view further down.
            helper.setGone(R.id.mTvUserHomeShopCommentShopReply,false);
            // A null or empty image list hides the grid. Otherwise a new adapter and a
            // three-column grid manager replace whatever the recycled view held.
            if (item.getComment_images() != null && !item.getComment_images().isEmpty()) {
                RecyclerCommentPs.setVisibility(View.VISIBLE);
                userHomeShopCommentItemAdapter = new UserHomeShopCommentItemAdapter(R.layout.item_comment_image, item.getComment_images());
                RecyclerCommentPs.setLayoutManager(new GridLayoutManager(mContext, 3));
                RecyclerCommentPs.setHasFixedSize(true);
                RecyclerCommentPs.setAdapter(userHomeShopCommentItemAdapter);
            } else {
                RecyclerCommentPs.setVisibility(View.GONE);
            }
            // Each optional text view is set visible or gone on every bind, so a recycled row
            // never keeps text from an earlier comment.
            if (TextUtils.isEmpty(item.getComment_content())) {
                helper.setGone(R.id.mTvUserHomeShopCommentMsg, false);
            } else {
                helper.setVisible(R.id.mTvUserHomeShopCommentMsg, true)
                        .setText(R.id.mTvUserHomeShopCommentMsg, item.getComment_content());
            }
            if (TextUtils.isEmpty(item.getComment_hf())) {
                helper.setGone(R.id.mTvUserHomeShopCommentReply, false);
            } else {
                // The reply is shown with a merchant label in front of it.
                helper.setVisible(R.id.mTvUserHomeShopCommentReply, true)
                        .setText(R.id.mTvUserHomeShopCommentReply, "商家：" + item.getComment_hf());
            }
            helper.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, EvaluationDetailsActivity.class)
                    .putExtra("pass_id",item.getComment_id())));
        } else {
            helper.itemView.setVisibility(View.GONE);
            helper.itemView.setOnClickListener(null);
        }
    }
}
