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
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.EvaluationMoreDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.willy.ratingbar.BaseRatingBar;

import java.util.List;

/**
 * One review, loaded by the "pass_id" extra: the reviewer, the three scores, the text, the photos
 * and the shop's reply. On their own review the buyer may hide it (or show it again) from the
 * "更多" sheet; replying is the merchant's, on MerchantEvaluationDetailsActivity.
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

    /**
     * Set from the last loaded review, for the hide request and the reload after it. It stays 0
     * until a review has loaded.
     */
    private int commentId;
    /**
     * The review's comment_is_show: 1 shown, 2 hidden by its writer.
     */
    private int isShow;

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
        // The review's photos are laid out in a grid of three columns.
        recyclerEvaluationDetailsPs.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A missing "pass_id" is sent as "-1". The id is read as an int, so a value stored under
        // that key with another type also reads as -1.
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
        // A null bean leaves the screen unchanged, which means blank on the first load.
        if (bean == null) {
            return;
        }
        // Later requests use the id from the server's bean, not the extra.
        commentId = bean.getComment_id();
        // isShow decides both the sheet's label and the type that is sent. Any value other than 1
        // is treated as hidden.
        isShow = bean.getComment_is_show();
        // Only the review's writer gets the sheet that hides it.
        if (SPCommon.getString("member_id", "").equals(bean.getComment_uid())) {
            toolBar.setRight("更多", v -> showMoreDialog());
        }
        // The head image is always prefixed with base_url, so it must be a server path, not a full
        // URL.
        GlideHelper.setRoundUrl(getString(R.string.base_url) + bean.getHead_img(), mIvEvaluationDetailsPs);
        mTvEvaluationDetailsName.setText(bean.getComment_name());
        mTvEvaluationDetailsTime.setText(bean.getComment_time());
        // Shop, logistics and service scores go to their bars in that order. The bars only display
        // them.
        mRatingBarEvaluationDetailsShop.setRating(bean.getComment_shop_pf());
        mRatingBarEvaluationDetailsLogistics.setRating(bean.getComment_wuliu_pf());
        mRatingBarEvaluationDetailsService.setRating(bean.getComment_fuwu_pf());
        mTvEvaluationDetailsMsg.setText(bean.getComment_content());
        // A null or empty photo list hides the grid. Visibility is set both ways because a reload
        // can change the list.
        if (bean.getComment_images() != null && !bean.getComment_images().isEmpty()) {
            recyclerEvaluationDetailsPs.setVisibility(View.VISIBLE);
            // The same thumbnails as the shop's review list; a tap opens the preview.
            recyclerEvaluationDetailsPs.setAdapter(new UserHomeShopCommentItemAdapter(R.layout.item_comment_image, bean.getComment_images()));
        } else {
            recyclerEvaluationDetailsPs.setVisibility(View.GONE);
        }
        // A null or empty reply hides the line. Otherwise the reply is shown after the "商家："
        // prefix.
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
     * The sheet's second item hides the review, or shows it again; there is no editing a review.
     */
    private void showMoreDialog() {
        EvaluationMoreDialog dialog = new EvaluationMoreDialog(mContext);
        dialog.setDialogOnclick(view -> {
            // Only the hide item is handled here. Taps on other items send nothing.
            if (view.getId() == R.id.mTvHide) {
                // type "2" hides the review, "1" shows it again.
                mPresenter.setHideMsg(SPCommon.getString("member_id", ""), String.valueOf(commentId), isShow == 1 ? "2" : "1");
            }
        });
        dialog.show();
        // Edit is hidden. The hide item's label follows isShow: "隐藏评价" while the review is shown
        // (1), "显示评价" otherwise.
        dialog.findViewById(R.id.mTvEdit).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.mTvHide)).setText(isShow == 1 ? "隐藏评价" : "显示评价");
    }

    @Override
    public void getHideBean(List<NullBean> list) {
        // isShow still holds the value from before the request, so 1 means the review was just
        // hidden. The result list is not read.
        ToastUtil.show(isShow == 1 ? "已隐藏" : "已显示");
        // The reload refreshes isShow, so the next sheet offers the opposite action.
        mPresenter.setEvaluationDetailsMsg(String.valueOf(commentId));
    }
}
