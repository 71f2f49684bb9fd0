/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. One page field drives
 * every request: setup and refresh set it to 1, and load-more increments it before calling the
 * presenter. Page 1 results replace the list and later pages are appended. On errors, code 300
 * ends paging and any other code steps page back, so the next load-more asks for the failed page
 * again.
 */
package com.example.privateorder.Ui.User.Msg.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageContract;
import com.example.privateorder.Presenter.SystemMessage.SystemMessagePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Adapter.SystemMessageAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class SystemMessageFragment extends BaseFragment<SystemMessagePresenter> implements SystemMessageContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private SystemMessageAdapter systemMessageAdapter;
    private int page = 1;
    /**
     * limit is fixed, and the presenter gets both page and limit as strings.
     */
    private final int limit = 10;

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        // The load-more footer is cleared first on every error, before the error code is checked.
        systemMessageAdapter.loadMoreComplete();
        // A failed later page is requested again on the next load-more.
        if (errorCode != 300 && page > 1) {
            // This runs whether or not a load-more was in progress. Page 3 failing with a code
            // other than 300 leaves page at 2, so the next load-more requests 3 again.
            page--;
        }
        // 300: no data
        if (errorCode == 300) {
            systemMessageAdapter.loadMoreEnd();
            // Only an empty first page shows the empty view. A 300 on a later page just stops
            // load-more and keeps the rows already shown.
            if (page == 1) {
                systemMessageAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        }
    }
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        systemMessageAdapter = new SystemMessageAdapter(R.layout.item_system_message);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerOrder.setLayoutManager(manager);
        recyclerOrder.setAdapter(systemMessageAdapter);
        systemMessageAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        // page is reset before the first request so that the response replaces the list.
        page = 1;
        mPresenter.setSystemMessageMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }

    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh starts again from page 1, and the result replaces the list.
                    page = 1;
                    mPresenter.setSystemMessageMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
                }
            });
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Incrementing first means the response arrives with page greater than 1 and is appended.
        page++;
        mPresenter.setSystemMessageMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getSystemMessageBean(List<SystemMessageBean> bean) {
        finishRefresh();
        systemMessageAdapter.loadMoreComplete();
        if (page == 1) {
            // An empty or null first page ends load-more and shows the empty view, and the list is
            // then replaced.
            if (bean == null || bean.size() == 0) {
                systemMessageAdapter.loadMoreEnd();
                systemMessageAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            systemMessageAdapter.setNewData(bean);
        } else {
            if (bean == null || bean.size() == 0) {
                // An empty later page ends load-more, and nothing new is appended.
                systemMessageAdapter.loadMoreEnd();
            }
            systemMessageAdapter.addData(bean);
        }
    }


}
