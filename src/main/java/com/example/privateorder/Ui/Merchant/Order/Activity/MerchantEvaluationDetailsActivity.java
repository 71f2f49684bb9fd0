/*
 * Loads one buyer review by id through the presenter and lays it out: avatar, name, time, three
 * read-only star scores, optional text and photo grid, then either the shop's reply or an open
 * reply box. Sending a reply posts the stored shop id, the current commentId and the typed text.
 * On success the box is cleared and the same review is fetched again, so the box gives way to the
 * shown reply. commentId is shared by the first load, the reply and the reload, and it is
 * refreshed from each loaded bean.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsBean;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsContract;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeShopCommentItemAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * 评价详情（商家）: one buyer review with its scores, text, photos and the shop's reply. The merchant
 * replies from the bottom bar while the review has no reply, as on the review list. Hiding a
 * review is the buyer's own (api/up_comment_status takes the member). Opened with the comment id
 * as the int extra "pass_id".
 */
public class MerchantEvaluationDetailsActivity extends BaseActivity<EvaluationDetailsPresenter> implements EvaluationDetailsContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvEvaluationDetailsPs)
    ImageView mIvEvaluationDetailsPs;
    @BindView(R.id.mTvEvaluationDetailsName)
    TextView mTvEvaluationDetailsName;
    @BindView(R.id.mTvEvaluationDetailsTime)
    TextView mTvEvaluationDetailsTime;
    @BindView(R.id.mRatingBarEvaluationDetailsShop)
    BaseRatingBar mRatingBarEvaluationDetailsShop;
    @BindView(R.id.mRatingBarEvaluationDetailsLogistics)
    BaseRatingBar mRatingBarEvaluationDetailsLogistics;
    @BindView(R.id.mRatingBarEvaluationDetailsService)
    BaseRatingBar mRatingBarEvaluationDetailsService;
    @BindView(R.id.mTvEvaluationDetailsMsg)
    TextView mTvEvaluationDetailsMsg;
    @BindView(R.id.RecyclerEvaluationDetailsPs)
    RecyclerView RecyclerEvaluationDetailsPs;
    @BindView(R.id.mTvEvaluationDetailsReply)
    TextView mTvEvaluationDetailsReply;
    @BindView(R.id.mTvEvaluationDetailsHide)
    TextView mTvEvaluationDetailsHide;
    @BindView(R.id.mLlEvaluationDetailsReply)
    LinearLayout mLlEvaluationDetailsReply;
    @BindView(R.id.mEtEvaluationDetailsReply)
    EditText mEtEvaluationDetailsReply;
    @BindView(R.id.mTvEvaluationDetailsReplySend)
    TextView mTvEvaluationDetailsReplySend;

    /**
     * The id the screen was opened with; the loaded review's own id replaces it for the actions.
     */
    private int commentId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_evaluation_details;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("评价详情")
                .setBackFinish();

        // Read-only stars.
        mRatingBarEvaluationDetailsShop.setEnabled(false);
        // Disabling each bar stops the merchant from changing the scores by touch.
        mRatingBarEvaluationDetailsLogistics.setEnabled(false);
        mRatingBarEvaluationDetailsService.setEnabled(false);
        // Review photos are laid out three to a row.
        RecyclerEvaluationDetailsPs.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The reply bar stays hidden until a review has loaded, so the send button cannot be
        // tapped while commentId is still -1 from a missing extra.
        mLlEvaluationDetailsReply.setVisibility(View.GONE);

        // -1 is the default returned for an absent extra, and in that case no request is made and
        // the screen stays empty.
        commentId = getIntent().getIntExtra("pass_id", -1);
        if (commentId == -1) {
            return;
        }
        // The presenter takes the id as a string, so the int is converted here and again for the
        // reply and the reload.
        mPresenter.setEvaluationDetailsMsg(String.valueOf(commentId));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.mTvEvaluationDetailsReplySend)
    public void onViewClicked() {
        // Only an empty box is refused, so text made of spaces alone still passes this check.
        if (TextUtils.isEmpty(mEtEvaluationDetailsReply.getText().toString())) {
            ToastUtil.show("请输入回复内容");
            return;
        }
        // The id sent is the one taken from the loaded review, which replaced the one from the
        // intent.
        mPresenter.setMerchantReplyCommentMsg(SPCommon.getString("shop_id", ""), String.valueOf(commentId), mEtEvaluationDetailsReply.getText().toString());
    }

    @Override
    public void getEvaluationDetailsBean(EvaluationDetailsBean bean) {
        // A null bean leaves both the screen and commentId as they were.
        if (bean == null) {
            return;
        }
        // From here on, the reply and the reload use the id the server returned.
        commentId = bean.getComment_id();

        // The avatar is a stored path joined to the base url and drawn rounded.
        GlideHelper.setRoundUrl(mContext.getString(R.string.base_url) + bean.getHead_img(), mIvEvaluationDetailsPs);
        mTvEvaluationDetailsName.setText(bean.getComment_name());
        mTvEvaluationDetailsTime.setText(bean.getComment_time());
        // Scores for shop, logistics and service go straight to the bars, in that order.
        mRatingBarEvaluationDetailsShop.setRating(bean.getComment_shop_pf());
        mRatingBarEvaluationDetailsLogistics.setRating(bean.getComment_wuliu_pf());
        mRatingBarEvaluationDetailsService.setRating(bean.getComment_fuwu_pf());

        // A review with no text hides the text view, so it leaves no empty gap.
        if (TextUtils.isEmpty(bean.getComment_content())) {
            mTvEvaluationDetailsMsg.setVisibility(View.GONE);
        } else {
            mTvEvaluationDetailsMsg.setVisibility(View.VISIBLE);
            mTvEvaluationDetailsMsg.setText(bean.getComment_content());
        }

        if (bean.getComment_images() != null && !bean.getComment_images().isEmpty()) {
            // A new adapter is built on every load, so a reload replaces the grid instead of
            // adding to it.
            RecyclerEvaluationDetailsPs.setAdapter(new UserHomeShopCommentItemAdapter(R.layout.item_comment_image, bean.getComment_images()));
            RecyclerEvaluationDetailsPs.setVisibility(View.VISIBLE);
        } else {
            RecyclerEvaluationDetailsPs.setVisibility(View.GONE);
        }

        // Without a reply yet the reply box is open; with one, the reply is shown instead.
        String reply = bean.getComment_hf();
        // The reply text and the reply box are shown one at a time. With a reply of 好 the text
        // view reads 商家回复：好 and the box is hidden.
        if (TextUtils.isEmpty(reply)) {
            mTvEvaluationDetailsReply.setVisibility(View.GONE);
            mLlEvaluationDetailsReply.setVisibility(View.VISIBLE);
        } else {
            mTvEvaluationDetailsReply.setVisibility(View.VISIBLE);
            mTvEvaluationDetailsReply.setText("商家回复：" + reply);
            mLlEvaluationDetailsReply.setVisibility(View.GONE);
        }

        // A review its buyer has hidden is marked.
        mTvEvaluationDetailsHide.setVisibility(bean.getComment_is_show() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * The list result is ignored, and any call here counts as success.
     */
    @Override
    public void getMerchantReplyCommentBean(List<NullBean> list) {
        ToastUtil.show("回复成功");
        // The box is cleared before the reload, so a leftover draft cannot be sent again.
        mEtEvaluationDetailsReply.setText("");
        // The reload comes back through getEvaluationDetailsBean, which now finds the reply and
        // hides the box.
        mPresenter.setEvaluationDetailsMsg(String.valueOf(commentId));
    }

    @Override
    public void getHideBean(List<NullBean> list) {
    }
}
