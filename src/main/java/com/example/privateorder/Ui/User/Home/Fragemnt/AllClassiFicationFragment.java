/*
 * Shows the products of one category in a two-column grid, with pull-to-refresh and paged loading.
 * getInstance stores the category index, and initEventAndDataNoLazy builds the adapter and asks
 * the presenter for page 1. Refresh sets page back to 1 and load-more raises it, and both send the
 * same request. The presenter answers through getCommodityListBean or showError. Both read the
 * shared page field to choose between replacing and appending rows, or to roll the page back after
 * a failure, so page must still hold the number of the request being answered.
 */
package com.example.privateorder.Ui.User.Home.Fragemnt;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationContract;
import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationPresenter;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class AllClassiFicationFragment extends BaseFragment<AllClassiFicationPresenter> implements AllClassiFicationContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private UserHomeAdapter userHomeAdapter;
    /**
     * Category index, sent as the last request argument and passed to the adapter through setCid.
     */
    private int mIndex;
    /**
     * Page number of the latest request; it starts at 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;

    /**
     * The category index is stored on the instance and also in arguments, so it survives if the
     * system recreates the fragment.
     */
    public static AllClassiFicationFragment getInstance(int title) {
        AllClassiFicationFragment sf = new AllClassiFicationFragment();
        sf.mIndex = title;
        Bundle args = new Bundle();
        args.putInt("index", title);
        sf.setArguments(args);
        return sf;
    }

    /**
     * Left empty; all setup is done in initEventAndDataNoLazy.
     */
    @Override
    public void initEventAndData() {

    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // A value in the arguments wins, and the field set by getInstance is only the default when
        // the key is absent.
        if (getArguments() != null) {
            mIndex = getArguments().getInt("index", mIndex);
        }
        userHomeAdapter = new UserHomeAdapter(R.layout.item_user_home_shop);
        recyclerOrder.setLayoutManager(new GridLayoutManager(mContext,2));
        userHomeAdapter.setCid(mIndex);
        recyclerOrder.setAdapter(userHomeAdapter);
        recyclerOrder.setBackgroundColor(getResources().getColor(R.color.hl_white));
        userHomeAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();

        // Resets paging so the first result replaces the list instead of being appended.
        page = 1;
        // The member id is read from SPCommon, with an empty string when none is stored; all
        // numbers are sent as strings.
        mPresenter.setCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit),String.valueOf(mIndex));
    }
    private void initSwipeRefresh() {
        // The refresh layout may not be bound, so in that case the listener is skipped.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit),String.valueOf(mIndex));
                }
            });
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request so showError can undo it. For example, page 2
        // becomes 3, and if the request fails it goes back to 2.
        page++;
        mPresenter.setCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit),String.valueOf(mIndex));

    }
    /**
     * 刷新完成
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void getCommodityListBean(List<UserHomeBean> commodityListBeans) {
        // Stops the refresh spinner and the load-more footer first, whatever the result.
        finishRefresh();
        userHomeAdapter.loadMoreComplete();
        // On page 1 the data replaces the list, and an empty or null result also ends load-more
        // and shows the empty view.
        if (page == 1) {
            if (commodityListBeans == null || commodityListBeans.size() == 0) {
                userHomeAdapter.loadMoreEnd();
                userHomeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            userHomeAdapter.setNewData(commodityListBeans);
        } else {
            // On a later page the data is appended, and an empty or null result ends load-more so
            // no further pages are asked for.
            if (commodityListBeans == null || commodityListBeans.size() == 0) {
                userHomeAdapter.loadMoreEnd();
            }
            userHomeAdapter.addData(commodityListBeans);
        }
    }

    @Override
    public void showError(int errorType, String msg) {
        super.showError(errorType, msg);
        finishRefresh();
        // errorType 300 is handled like the end of the data: load-more stops, and on page 1 the
        // empty view is shown. For other errors on a later page, the page is taken back one step
        // and load-more is marked failed so that it can be retried. Other errors on page 1 get
        // only the base handling and the spinner stop.
        if (errorType == 300) {
            userHomeAdapter.loadMoreComplete();
            userHomeAdapter.loadMoreEnd();
            if (page == 1) {
                userHomeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (page > 1) {
            page--;
            userHomeAdapter.loadMoreFail();
        }
    }
}
