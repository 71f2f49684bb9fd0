/*
 * Loads pages of orders from CustomerServicNotShippedPresenter into a CustomerServicOrderAdapter
 * list with pull-to-refresh and load-more. Setup and refresh request page 1, and load-more
 * requests the next page; every request sends the shop id from SPCommon with a page size of 10.
 * getOrderListBean replaces rows on page 1 and appends them on later pages. showError either ends
 * paging on code 300 or rolls page back so the failed page is asked for again.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.CustomerServicNotShipped.CustomerServicNotShippedContract;
import com.example.privateorder.Presenter.CustomerServicNotShipped.CustomerServicNotShippedPresenter;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Adapter.CustomerServicOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class CustomerServicNotShippedFragment extends BaseFragment<CustomerServicNotShippedPresenter> implements CustomerServicNotShippedContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    private CustomerServicOrderAdapter customerServicOrderAdapter;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Shared between the request paths and the reply handlers, which assume it still names the
     * page whose reply is arriving.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    public void initEventAndData() {

    }


    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        customerServicOrderAdapter = new CustomerServicOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(customerServicOrderAdapter);
        // Lets the adapter call onLoadMoreRequested when the user scrolls to the last row.
        customerServicOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        // Reset so the first reply is treated as page 1 and replaces the list.
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Any error stops the spinner and the footer and gives a failed later page back; only
        // code 300 also ends paging.
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();
        if (code != 300 && page > 1) {
            // Example: page 4 fails with a code other than 300, page becomes 3, and the next
            // scroll to the end requests 4 again.
            page -= 1;
        }
        if (code == 300) {
            customerServicOrderAdapter.loadMoreEnd();
            if (page == 1) {
                customerServicOrderAdapter.setNewData(null);
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        }
    }

    /**
     * 下拉刷新
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            // Pull-to-refresh restarts at page 1; the reply then replaces every row loaded so far.
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
                }
            });
        }
    }

    public void finishRefresh() {
        // Null outside the binding's lifetime, since unbind sets it to null.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; an error reply with a code other than 300 lowers it again.
        page += 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public void getOrderListBean(List<MerchantAllOrderBean> merchantAllOrderBeans) {
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();
        if (page == 1) {
            if (merchantAllOrderBeans == null || merchantAllOrderBeans.size() == 0) {
                customerServicOrderAdapter.loadMoreEnd();
                // No orders at all: paging stops and the header view serves as the empty view.
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            customerServicOrderAdapter.setNewData(merchantAllOrderBeans);
        } else {
            if (merchantAllOrderBeans == null || merchantAllOrderBeans.size() == 0) {
                // An empty later page stops further load-more requests.
                customerServicOrderAdapter.loadMoreEnd();
            }
            customerServicOrderAdapter.addData(merchantAllOrderBeans);
        }
    }
}
