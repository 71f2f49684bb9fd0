/*
 * Shows a shop's user comments in a paged list with pull-to-refresh and load-more, lets the
 * merchant reply to a chosen comment, and can open the dialer for a stored phone number.
 * initEventAndData wires the list and asks the presenter for page 1. The presenter answers through
 * getMerchantHomeUserCommentBean, getMerchantReplyCommentBean or showError. The page field is
 * shared by the request methods and these callbacks and decides whether a response replaces or
 * extends the list. The shop id is read from SPCommon on every request, never cached.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantHomeUserComment.MerchantHomeUserCommentBean;
import com.example.privateorder.Presenter.MerchantHomeUserComment.MerchantHomeUserCommentContract;
import com.example.privateorder.Presenter.MerchantHomeUserComment.MerchantHomeUserCommentPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.MerchantHomeUserCommentAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MerchantHomeUserCommentActivity extends BaseActivity<MerchantHomeUserCommentPresenter> implements MerchantHomeUserCommentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.toolBar)
  MyToolBar toolBar;
  @BindView(R.id.recyclerComment)
  RecyclerView recyclerComment;
  @BindView(R.id.SwipeRefreshLayout)
  SwipeRefreshLayout SwipeRefreshLayout;
  @BindView(R.id.mEtMerchantHomeUserCommentReply)
  EditText mEtMerchantHomeUserCommentReply;
  @BindView(R.id.mTvMerchantHomeUserCommentReply)
  TextView mTvMerchantHomeUserCommentReply;
  @BindView(R.id.mRlMerchantHomeUserCommentReply)
  LinearLayout mRlMerchantHomeUserCommentReply;
  @BindView(R.id.mTvTiShi)
  TextView mTvTiShi;
  @BindView(R.id.mRlPingJia)
  RelativeLayout mRlPingJia;
  /**
   * One-based page number. Refresh and a successful reply reset it to 1, load-more increments it
   * before requesting, and a failed load-more steps it back.
   */
  private int page = 1;
  private final int limit = 10;
  /**
   * Stays -1 until a comment's reply action sets it. The reply request sends it as text, so a
   * comment id of 42 is sent as "42".
   */
  private int CommentId = -1;
  private MerchantHomeUserCommentAdapter merchantHomeUserCommentAdapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_merchant_home_user_comment;
  }

  @Override
  public void initEventAndData() {
    toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("评价").setBackFinish();
    mRlMerchantHomeUserCommentReply.setVisibility(View.GONE);
    merchantHomeUserCommentAdapter = new MerchantHomeUserCommentAdapter(R.layout.item_user_home_shop_comment);
    recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerComment.setAdapter(merchantHomeUserCommentAdapter);
    // Attaching the load-more listener together with the RecyclerView lets the adapter call
    // onLoadMoreRequested when the list is scrolled to its end.
    merchantHomeUserCommentAdapter.setOnLoadMoreListener(this, recyclerComment);
    // Picking a comment swaps the bottom area from mRlPingJia to the reply bar and records which
    // comment the next reply targets.
    merchantHomeUserCommentAdapter.setListener((view, bean) -> {
      mRlMerchantHomeUserCommentReply.setVisibility(View.VISIBLE);
      mRlPingJia.setVisibility(View.GONE);
      CommentId = bean.getComment_id();
    });
    initSwipeRefresh();
    page = 1;
    mPresenter.setMerchantHomeUserCommentMsg(SPCommon.getString("shop_id", ""), page, limit);
    // After setup the reply bar is hidden and mRlPingJia is shown until a comment is picked.
    mRlMerchantHomeUserCommentReply.setVisibility(View.GONE);
    mRlPingJia.setVisibility(View.VISIBLE);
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

  private void initSwipeRefresh() {
    if (null != SwipeRefreshLayout) {
      SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          // Refresh restarts from page 1, so the response goes through the page-1 branch of
          // getMerchantHomeUserCommentBean and replaces the list.
          page = 1;
          mPresenter.setMerchantHomeUserCommentMsg(SPCommon.getString("shop_id", ""), page, limit);
        }
      });
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // The page is advanced before the request is sent, e.g. from 2 to 3. If that request fails
    // while loading, showError moves it back to 2.
    page++;
    mPresenter.setMerchantHomeUserCommentMsg(SPCommon.getString("shop_id", ""), page, limit);
  }

  public void finishRefresh() {
    if (null != SwipeRefreshLayout) {
      SwipeRefreshLayout.setRefreshing(false);
    }
  }

  @OnClick({R.id.mTvMerchantHomeUserCommentReply, R.id.mRlPingJia})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mTvMerchantHomeUserCommentReply:
        // A blank reply only shows a toast; nothing is sent and the reply bar stays open.
        if (TextUtils.isEmpty(mEtMerchantHomeUserCommentReply.getText().toString())) {
          ToastUtil.show("请输入回复内容");
          return;
        }
        mPresenter.setMerchantReplyCommentMsg(SPCommon.getString("shop_id", ""), String.valueOf(CommentId), mEtMerchantHomeUserCommentReply.getText().toString());
        break;
      case R.id.mRlPingJia:
        // The number comes from preferences on each tap. ACTION_DIAL only opens the dialer with
        // the number filled in and does not start the call.
        if (TextUtils.isEmpty(SPCommon.getString("kefu_phone", ""))) {
          ToastUtil.show("平台未设置电话");
          return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SPCommon.getString("kefu_phone", "")));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        break;
    }
  }

  @Override
  public void getMerchantHomeUserCommentBean(List<MerchantHomeUserCommentBean> list) {
    // The spinner and the loading state are cleared before the data is applied, whatever the list
    // contains.
    finishRefresh();
    merchantHomeUserCommentAdapter.loadMoreComplete();
    // Page 1 replaces the adapter data, and an empty first page also sets the empty view. Later
    // pages append. Any empty result marks the end, e.g. an empty page 3 stops further load-more
    // requests.
    if (page == 1) {
      if (null == list || list.isEmpty()) {
        merchantHomeUserCommentAdapter.loadMoreEnd();
        merchantHomeUserCommentAdapter.setEmptyView(ViewUtils.getHeaderView(this.mContext, recyclerComment));
      }
      merchantHomeUserCommentAdapter.setNewData(list);
    } else {
      if (null == list || list.isEmpty()) {
        merchantHomeUserCommentAdapter.loadMoreEnd();
      }
      merchantHomeUserCommentAdapter.addData(list);
    }
  }

  @Override
  public void getMerchantReplyCommentBean(List<NullBean> list) {
    // On success the reply bar is hidden and the list is reloaded from page 1.
    ToastUtil.show("回复成功");
    mRlMerchantHomeUserCommentReply.setVisibility(View.GONE);
    page = 1;
    mPresenter.setMerchantHomeUserCommentMsg(SPCommon.getString("shop_id", ""), page, limit);
  }

  @Override
  public void showError(int status, String msg) {
    super.showError(status, msg);
    finishRefresh();
    // isLoading is read before loadMoreComplete, because that call ends the loading state and the
    // check would no longer tell a load-more failure apart.
    boolean loadingMore = merchantHomeUserCommentAdapter.isLoading();
    merchantHomeUserCommentAdapter.loadMoreComplete();
    // Status 300 is treated as no more data. On page 1 it clears the list and shows the empty
    // view, while on later pages the loaded items are kept.
    if (status == 300) {
      merchantHomeUserCommentAdapter.loadMoreEnd();
      if (page == 1) { //只有第一页才清空
        merchantHomeUserCommentAdapter.setNewData(null); //当没有数据清空adapter
        merchantHomeUserCommentAdapter.setEmptyView(ViewUtils.getHeaderView(this.mContext, recyclerComment));
      }
    } else if (loadingMore) {
      // Other failures during load-more undo the increment made in onLoadMoreRequested, so the
      // next attempt requests the same page again.
      page -= 1;
    }
  }
}
