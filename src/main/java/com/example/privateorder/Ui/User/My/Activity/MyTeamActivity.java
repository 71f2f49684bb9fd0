/*
 * Lists the team of the stored member in a vertical RecyclerView with pull-to-refresh. Setup
 * builds the adapter, attaches the refresh listener, then makes the first request to the
 * presenter; each refresh repeats that same request. Results arrive in getMyTeamBean and failures
 * in showError. Both stop the spinner through finishRefresh, and both can swap in the empty view.
 */
package com.example.privateorder.Ui.User.My.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MyTeam.MyTeamBean;
import com.example.privateorder.Presenter.MyTeam.MyTeamContract;
import com.example.privateorder.Presenter.MyTeam.MyTeamPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.MyTeamAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * The members and shops the buyer invited, after the merchant's MerchantTeamActivity. The
 * member's team comes in one list (its request has no paging), reloaded by pull-to-refresh.
 */
public class MyTeamActivity extends BaseActivity<MyTeamPresenter> implements MyTeamContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerTeam)
    RecyclerView recyclerTeam;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Created in initEventAndData. getMyTeamBean and showError use it without a check, so they
     * must not run before setup.
     */
    private MyTeamAdapter myTeamAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText("我的团队").setBackFinish();

        myTeamAdapter = new MyTeamAdapter(R.layout.item_my_team_list);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerTeam.setLayoutManager(manager);
        recyclerTeam.setAdapter(myTeamAdapter);

        // The refresh listener is attached before the first request, so a pull made during that
        // load triggers another request.
        initSwipeRefresh();

        // member_id falls back to an empty string when nothing is stored.
        mPresenter.setMyTeamMsg(SPCommon.getString("member_id", ""));
    }

    @Override
    public void showError(int errorCode, String msg) {
        // The base handling runs first, and the spinner then stops for every error code, not just
        // 300.
        super.showError(errorCode, msg);
        finishRefresh();
        // Code 300 is "no data": the list is cleared and the empty view shown.
        if (errorCode == 300) {
            myTeamAdapter.setNewData(null);
            myTeamAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerTeam));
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
        // The field is null before binding and after unbind, so the check keeps a call at those
        // times from throwing.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.setMyTeamMsg(SPCommon.getString("member_id", ""));
                }
            });
        }
    }

    /**
     * Shared by the success path and the error path, so the spinner stops however the request
     * ends.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getMyTeamBean(List<MyTeamBean> list) {
        finishRefresh();
        // For a null or empty list the empty view is set first. setNewData(list) still runs
        // afterwards, so the earlier rows are cleared in that case too.
        if (list == null || list.isEmpty()) {
            myTeamAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerTeam));
        }
        myTeamAdapter.setNewData(list);
    }
}
