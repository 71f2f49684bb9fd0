/*
 * Shows a paged order list backed by CustomerServicNopaymentPresenter, using the same
 * CustomerServicOrderAdapter rows as the other fragments shown here. initEventAndDataNoLazy builds
 * the list and requests page 1. Pull-to-refresh resets to page 1, and load-more advances page
 * before each request. Replies land in getOrderListBean or showError, and both use the current
 * page value to decide between replacing rows, appending rows and ending paging.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.CustomerServicNopayment.CustomerServicNopaymentContract;
import com.example.privateorder.Presenter.CustomerServicNopayment.CustomerServicNopaymentPresenter;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Adapter.CustomerServicOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

/**
 * 未付款
 */

public class CustomerServicNopaymentFragment extends BaseFragment<CustomerServicNopaymentPresenter> implements CustomerServicNopaymentContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    private CustomerServicOrderAdapter customerServicOrderAdapter;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * Page last requested, starting at 1; it is the only state shared between the request paths
     * and the reply callbacks.
     */
    private int page=1;
    private final int limit=10;
    @Override
    public void initEventAndData() {

    }


    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        customerServicOrderAdapter=new CustomerServicOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(customerServicOrderAdapter);
        // Load-more fires onLoadMoreRequested when the list reaches its end; the footer state is
        // driven by the loadMore calls in the reply handlers.
        customerServicOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        page=1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * loadMoreComplete runs for every error code, so the footer always leaves its loading state,
     * and other codes than 300 give a later page back.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();
        // The rollback runs before the 300 check but only for other codes, so the page==1 test
        // below still sees the page that was requested.
        if (code!=300&&page>1){
            page-=1;
        }
        if (code==300){
            customerServicOrderAdapter.loadMoreEnd();
            if (page==1){
                // Only a first page clears the list; on a later page the rows already shown stay
                // and only the footer changes.
                customerServicOrderAdapter.setNewData(null);
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext,recyclerOrder));
            }
        }
    }

    /**
     * 下拉刷新
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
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
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with page at 1, scrolling to the end requests page 2 with limit 10.
        page+=1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }

    @Override
    public void getOrderListBean(List<MerchantAllOrderBean> merchantAllOrderBeans) {
        finishRefresh();
        // Called before any loadMoreEnd so the footer leaves its loading state on every successful
        // reply.
        customerServicOrderAdapter.loadMoreComplete();
        if (page==1){
            if (merchantAllOrderBeans==null||merchantAllOrderBeans.size()==0){
                customerServicOrderAdapter.loadMoreEnd();
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext,recyclerOrder));
            }
            // The empty view is set before the data so an empty first page shows it at once.
            customerServicOrderAdapter.setNewData(merchantAllOrderBeans);
        }else {
            if (merchantAllOrderBeans==null||merchantAllOrderBeans.size()==0){
                // An empty later page ends paging; the rows already shown are kept.
                customerServicOrderAdapter.loadMoreEnd();
            }
            customerServicOrderAdapter.addData(merchantAllOrderBeans);
        }
    }
}
