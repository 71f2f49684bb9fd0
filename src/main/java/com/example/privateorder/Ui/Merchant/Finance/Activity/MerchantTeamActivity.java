/*
 * Shows the current shop's team members in a paged, vertically scrolling list with pull-to-refresh
 * and load-more. Each request goes through the presenter with the shop id from shared preferences,
 * the page counter and a page size of 10. The presenter answers through getMerchantTeamBean on
 * success or showError on failure. The page field is the shared state: refresh resets it to 1,
 * load-more advances it, and both callbacks read it to decide between replacing rows and appending
 * them.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantTeam.MerchantTeamConract;
import com.example.privateorder.Presenter.MerchantTeam.MerchantTeamPresenter;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Finance.Adapter.MerchantTeamAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class MerchantTeamActivity extends BaseActivity<MerchantTeamPresenter> implements
        MerchantTeamConract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerTeam)
    RecyclerView recyclerTeam;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private MerchantTeamAdapter merchantTeamAdapter;

    /**
     * page counts from 1; limit is the fixed number of rows requested each time.
     */
    private int page = 1, limit = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText("我的团队").setBackFinish();

        merchantTeamAdapter = new MerchantTeamAdapter(R.layout.item_my_team_list);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerTeam.setLayoutManager(manager);
        recyclerTeam.setAdapter(merchantTeamAdapter);

        // Registering with the recycler view lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        merchantTeamAdapter.setOnLoadMoreListener(this, recyclerTeam);

        initSwipeRefresh();

        page = 1;
        mPresenter.setMerchantTeamMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        merchantTeamAdapter.loadMoreComplete();
        // Error code 300 means no more data: load-more is ended, and on the first page the list is
        // emptied and the empty view is shown.
        if (errorCode == 300) {
            merchantTeamAdapter.loadMoreEnd();
            if (page == 1) {
                //没有数据
                merchantTeamAdapter.setNewData(null);
                merchantTeamAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerTeam));
            }
        } else if (page > 1) {
            page -= 1;
        }
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化下拉刷新
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts from the first page, so the reply replaces the list instead
                    // of being appended to it.
                    page = 1;
                    mPresenter.setMerchantTeamMsg(SPCommon.getString("shop_id", ""), page, limit);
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
    public void getMerchantTeamBean(List<MyTeamBean> data) {
        // Completing first clears the loading footer; loadMoreEnd below then switches the footer
        // to its end state when a page comes back empty.
        merchantTeamAdapter.loadMoreComplete();
        if (page == 1) {
            if (data == null || data.size() == 0) {
                merchantTeamAdapter.loadMoreEnd();
                merchantTeamAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerTeam));
            }
            merchantTeamAdapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                merchantTeamAdapter.loadMoreEnd();
            }
            merchantTeamAdapter.addData(data);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request so that the callbacks see the page being loaded; showError
        // steps it back on failure.
        page += 1;
        mPresenter.setMerchantTeamMsg(SPCommon.getString("shop_id", ""), page, limit);
    }
}
