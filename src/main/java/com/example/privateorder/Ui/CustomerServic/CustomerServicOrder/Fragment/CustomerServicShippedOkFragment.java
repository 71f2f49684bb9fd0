/*
 * Shows a paged list of orders for the shop id stored in preferences and refreshes it by
 * pull-to-refresh or by scrolling to the end. Requests go through mPresenter.setOrderListMsg.
 * Results come back through getOrderListBean, and failures come back through showError. The page
 * field is shared by these paths: refresh resets it, load-more advances it before asking, and a
 * failed load-more rolls it back. The adapter and refresh listener must be wired before the first
 * request, so that the response has an adapter to fill.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.CustomerServicShippedOk.CustomerServicShippedOkContract;
import com.example.privateorder.Presenter.CustomerServicShippedOk.CustomerServicShippedOkPresenter;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Adapter.CustomerServicOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class CustomerServicShippedOkFragment extends BaseFragment<CustomerServicShippedOkPresenter> implements CustomerServicShippedOkContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * One-based number of the page last requested; it decides whether a response replaces the list
     * or is appended to it.
     */
    private int page = 1;
    /**
     * Page size sent with every request, whether from the first load, a refresh or load-more.
     */
    private final int limit = 10;
    private CustomerServicOrderAdapter customerServicOrderAdapter;

    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;


    @Override
    public void initEventAndData() {

    }


    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();

        customerServicOrderAdapter = new CustomerServicOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(customerServicOrderAdapter);
        customerServicOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);

        initSwipeRefresh();
        page = 1;
        // The shop id falls back to an empty string when it is missing from preferences, and the
        // request is still sent with that value.
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);

    }


    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Both the refresh spinner and the load-more footer are stopped first, so neither keeps
        // spinning whatever error code arrives.
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();
        // Rolls back the optimistic increment from onLoadMoreRequested, so the next scroll retries
        // the same page; for example, a failure with code 500 while loading page 3 sets page back
        // to 2.
        if (errorCode != 300 && page > 1) {
            page -= 1;
        }
        // Code 300 is handled as "no more data". It stops further load-more; on page 1 it also
        // clears stale rows and shows the empty view.
        if (errorCode == 300) {
            customerServicOrderAdapter.loadMoreEnd();
            if (page == 1) {
                customerServicOrderAdapter.setNewData(null);
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        }
    }


    private void initSwipeRefresh() {
        // Guards against the bound view being absent, for example after the bindings were cleared.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh restarts at page 1, so its response goes through setNewData and
                    // replaces the rows rather than appending to them.
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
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
    public void getOrderListBean(List<MerchantAllOrderBean> list) {
        // The loading indicators are closed before the data is applied, so they end on every
        // successful response, including an empty one.
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();

        if (page == 1) {
            if (list == null || list.size() == 0) {
                customerServicOrderAdapter.loadMoreEnd();
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            // Called even for an empty or null result, so that rows from an earlier load are
            // cleared on page 1.
            customerServicOrderAdapter.setNewData(list);

        } else {
            // An empty later page marks the end of the list, and onLoadMoreRequested is no longer
            // triggered.
            if (list == null || list.size() == 0) {
                customerServicOrderAdapter.loadMoreEnd();
            }
            customerServicOrderAdapter.addData(list);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the response arrives; showError undoes this if the request
        // fails with a code other than 300.
        page += 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


}
