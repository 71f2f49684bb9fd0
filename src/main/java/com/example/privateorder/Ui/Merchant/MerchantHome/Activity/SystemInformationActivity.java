/*
 * Lists the shop's system messages page by page. Start-up sets the title, builds the list and its
 * load-more hook, sets up pull to refresh and asks the presenter for page 1 with the stored
 * shop_id. Replies come back as a plain list in getSystemInformationNewsBean(), which replaces the
 * rows for page 1 and appends later pages. showError() stops the spinners and either ends loading
 * or steps the page back. All three request paths share the page field, and the handlers read it
 * when the reply arrives.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.SystemInformation.SystemInformationContract;
import com.example.privateorder.Presenter.SystemInformation.SystemInformationPresenter;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.SystemInformationAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 系统消息: the platform's notices to the shop, paged, with pull to refresh and load more; a row
 * opens the notice.
 */
public class SystemInformationActivity extends BaseActivity<SystemInformationPresenter> implements
        SystemInformationContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerSystemInformation)
    RecyclerView recyclerSystemInformation;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Set up in initEventAndData(), which must run before any reply or error arrives.
     */
    private SystemInformationAdapter systemInformationAdapter;

    /**
     * page starts at 1, and limit is the number of rows per request.
     */
    private int page = 1, limit = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_information;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText("系统消息").setBackFinish();

        systemInformationAdapter = new SystemInformationAdapter(R.layout.item_system_message);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerSystemInformation.setLayoutManager(manager);
        recyclerSystemInformation.setAdapter(systemInformationAdapter);
        // When the list scrolls to its end, the adapter calls onLoadMoreRequested().
        systemInformationAdapter.setOnLoadMoreListener(this, recyclerSystemInformation);

        initSwipeRefresh();

        page = 1;
        mPresenter.setSystemInformationNewsMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        systemInformationAdapter.loadMoreComplete();
        // Code 300 is "no more rows": loading stops, and on page 1 the list is cleared.
        if (errorCode == 300) {
            // There are no rows beyond this page, so the load-more footer shows its end state and
            // page is kept.
            systemInformationAdapter.loadMoreEnd();
            if (page == 1) {
                // On page 1 the old rows are cleared before the empty view is set, so stale
                // messages don't stay after a refresh.
                systemInformationAdapter.setNewData(null);
                systemInformationAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerSystemInformation));
            }
        } else if (page > 1) {
            // Other errors undo load more's step, so the next try asks for the same page again;
            // for example, a failed page 2 sets page to 1.
            page -= 1;
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1, so the reply replaces the list.
                    page = 1;
                    mPresenter.setSystemInformationNewsMsg(SPCommon.getString("shop_id", ""), page, limit);
                }
            });
        }
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getSystemInformationNewsBean(List<SystemMessageBean> data) {
        finishRefresh();
        systemInformationAdapter.loadMoreComplete();
        if (page == 1) {
            // Both null and an empty list count as no rows.
            if (data == null || data.size() == 0) {
                systemInformationAdapter.loadMoreEnd();
                systemInformationAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerSystemInformation));
            }
            // Replacing with the reply even when it is empty clears the rows from before the
            // refresh.
            systemInformationAdapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                systemInformationAdapter.loadMoreEnd();
            } else {
                // Later pages add to the end; an empty later page ends loading instead.
                systemInformationAdapter.addData(data);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after pages 1 and 2 have loaded, this asks for page 3.
        page += 1;
        mPresenter.setSystemInformationNewsMsg(SPCommon.getString("shop_id", ""), page, limit);
    }
}
