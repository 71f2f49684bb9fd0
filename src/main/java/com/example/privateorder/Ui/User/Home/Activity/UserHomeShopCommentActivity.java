/*
 * Shows a paged list of comments for one shop, whose id comes from the "pass_shop_id" intent
 * extra. Every load (on resume, on pull-to-refresh and on scroll to the end) calls the presenter
 * with four values as strings: the member id from SPCommon, the shop id, the page and the page
 * size. The presenter answers through getUserHomeShopCommentBean or showError. The page field is
 * shared by all these paths. Resume and refresh reset it to 1, load-more raises it, and both
 * callbacks read it to decide between replacing the rows and appending to them.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.UserHomeShopComment.UserHomeShopCommentBean;
import com.example.privateorder.Presenter.UserHomeShopComment.UserHomeShopCommentContract;
import com.example.privateorder.Presenter.UserHomeShopComment.UserHomeShopCommentPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeShopCommentAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class UserHomeShopCommentActivity extends BaseActivity<UserHomeShopCommentPresenter> implements UserHomeShopCommentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;

    @BindView(R.id.recyclerComment)
    RecyclerView recyclerComment;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * One-based page number sent with each request; both result callbacks compare it with 1 to
     * tell a fresh list from a later page.
     */
    private int page = 1;
    /**
     * Rows asked for per request.
     */
    private final int limit = 10;

    private UserHomeShopCommentAdapter userHomeShopCommentAdapter;


    /**
     * Builds the toolbar, a vertical list and the swipe-refresh handler but sends no request
     * itself; the first load comes from onResume, which runs after this.
     */
    @Override
    public void initEventAndData() {

        //未传商家id 直接返回
        if (getIntent().getIntExtra("pass_shop_id", -1) == -1) {
            // With no shop id the toolbar, adapter and refresh listener are never set up, and
            // onResume sends no request either.
            return;
        }

        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("评价")
                .setBackFinish();

        userHomeShopCommentAdapter = new UserHomeShopCommentAdapter(R.layout.item_user_home_shop_comment);
        recyclerComment.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerComment.setAdapter(userHomeShopCommentAdapter);
        // Reaching the end of recyclerComment now calls onLoadMoreRequested on this activity.
        userHomeShopCommentAdapter.setOnLoadMoreListener(this, recyclerComment);


        initSwipeRefresh();
    }


    /**
     * Runs on first display and on every return to the front, so the list is reloaded from page 1
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().getIntExtra("pass_shop_id", -1) == -1) {
            return;
        }
        page = 1;
        mPresenter.setUserHomeShopCommentMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)), String.valueOf(page), String.valueOf(limit));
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
    public int getLayoutId() {
        return R.layout.activity_user_home_shop_comment;
    }


    /**
     * The refresh listener is attached only when the layout supplied the view; it restarts from
     * page 1 exactly as onResume does.
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting the page makes the callback replace the rows instead of appending
                    // them.
                    page = 1;
                    mPresenter.setUserHomeShopCommentMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)), String.valueOf(page), String.valueOf(limit));
                }
            });
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; showError lowers it again if the request fails.
        page++;
        mPresenter.setUserHomeShopCommentMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)), String.valueOf(page), String.valueOf(limit));
    }

    /**
     * Called from both callbacks, so the spinner stops whether the request succeeded or failed.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getUserHomeShopCommentBean(List<UserHomeShopCommentBean> mDataBeans) {
        finishRefresh();
        // Clears the footer's loading state before the new rows are applied.
        userHomeShopCommentAdapter.loadMoreComplete();
        // A first page replaces everything; e.g. after pages 1 to 3 (30 rows), a pull-to-refresh
        // sets page to 1 and the next 10 rows replace all 30.
        if (page == 1) {//下拉刷新
            //如果数据为空 显示空布局 禁止加载
            if (mDataBeans == null || mDataBeans.size() == 0) {
                // An empty first page stops further load-more and shows the empty view; setNewData
                // still runs with the empty or null list.
                userHomeShopCommentAdapter.loadMoreEnd();
                userHomeShopCommentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerComment));
            }
            userHomeShopCommentAdapter.setNewData(mDataBeans);
        } else {
            // An empty later page stops load-more, so scrolling to the end sends no more requests.
            if (mDataBeans == null || mDataBeans.size() == 0) {
                userHomeShopCommentAdapter.loadMoreEnd();
            }

            userHomeShopCommentAdapter.addData(mDataBeans);
        }
    }


    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        finishRefresh();

        //无评价数据
        if (errCode == 300) {
            userHomeShopCommentAdapter.loadMoreComplete();
            userHomeShopCommentAdapter.loadMoreEnd();

            if (page == 1) {
                userHomeShopCommentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerComment));
            }
        } else if (page > 1) {
            // Only a failed later page is rolled back; e.g. if page 3 fails, page becomes 2, so
            // the next load-more asks for page 3 again.
            page--;
            userHomeShopCommentAdapter.loadMoreFail();
        }
    }
}
