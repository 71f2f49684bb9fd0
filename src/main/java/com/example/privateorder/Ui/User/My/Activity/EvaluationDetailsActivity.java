package com.example.privateorder.Ui.User.My.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsBean;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsContract;
import com.example.privateorder.Presenter.EvaluationDetails.EvaluationDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeShopCommentItemAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * One review, read-only, loaded by the "pass_id" extra: the reviewer, the three scores, the
 * text, the photos and the shop's reply. Replying and hiding are the merchant's, on
 * MerchantEvaluationDetailsActivity.
 */
public class EvaluationDetailsActivity extends BaseActivity<EvaluationDetailsPresenter> implements EvaluationDetailsContract.View {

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
    @BindView(R.id.recyclerEvaluationDetailsPs)
    RecyclerView recyclerEvaluationDetailsPs;
    @BindView(R.id.mTvEvaluationDetailsReply)
    TextView mTvEvaluationDetailsReply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_details;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("评价详情").setBackFinish();
        // The scores are shown, not given, so the bars ignore taps.
        mRatingBarEvaluationDetailsShop.setEnabled(false);
        mRatingBarEvaluationDetailsLogistics.setEnabled(false);
        mRatingBarEvaluationDetailsService.setEnabled(false);
        recyclerEvaluationDetailsPs.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPresenter.setEvaluationDetailsMsg(String.valueOf(getIntent().getIntExtra("pass_id", -1)));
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

    @Override
    public void getEvaluationDetailsBean(EvaluationDetailsBean bean) {
        if (bean == null) {
            return;
        }
        GlideHelper.setRoundUrl(getString(R.string.base_url) + bean.getHead_img(), mIvEvaluationDetailsPs);
        mTvEvaluationDetailsName.setText(bean.getComment_name());
        mTvEvaluationDetailsTime.setText(bean.getComment_time());
        mRatingBarEvaluationDetailsShop.setRating(bean.getComment_shop_pf());
        mRatingBarEvaluationDetailsLogistics.setRating(bean.getComment_wuliu_pf());
        mRatingBarEvaluationDetailsService.setRating(bean.getComment_fuwu_pf());
        mTvEvaluationDetailsMsg.setText(bean.getComment_content());
        if (bean.getComment_images() != null && !bean.getComment_images().isEmpty()) {
            recyclerEvaluationDetailsPs.setVisibility(View.VISIBLE);
            // The same thumbnails as the shop's review list; a tap opens the preview.
            recyclerEvaluationDetailsPs.setAdapter(new UserHomeShopCommentItemAdapter(R.layout.item_comment_image, bean.getComment_images()));
        } else {
            recyclerEvaluationDetailsPs.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getComment_hf())) {
            mTvEvaluationDetailsReply.setVisibility(View.GONE);
        } else {
            mTvEvaluationDetailsReply.setVisibility(View.VISIBLE);
            mTvEvaluationDetailsReply.setText("商家：" + bean.getComment_hf());
        }
    }

    /**
     * The buyer never replies; the contract is shared with the merchant's screen.
     */
    @Override
    public void getMerchantReplyCommentBean(List<NullBean> list) {
    }

    /**
     * The buyer never hides a review; the contract is shared with the merchant's screen.
     */
    @Override
    public void getHideBean(List<NullBean> list) {
    }
}
