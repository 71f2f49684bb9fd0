/*
 * Lists orders for the stored shop id through NotShippedPresenter, ten per page, in rows drawn by
 * MerchantOrderAdapter. Page 1 is requested when the view is set up and again on swipe-to-refresh,
 * and the next page is requested when the adapter reaches the end of the list. Results and errors
 * come back through getOrderListBean and showError. Both read the shared page field to tell the
 * first page from later ones.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.Presenter.NotShipped.NotShippedContract;
import com.example.privateorder.Presenter.NotShipped.NotShippedPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Adapter.MerchantOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class NotShippedFragment extends BaseFragment<NotShippedPresenter> implements NotShippedContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private MerchantOrderAdapter merchantOrderAdapter;

    /**
     * Holds the number of the page last requested; onLoadMoreRequested raises it first, and
     * showError lowers it if that request fails.
     */
    private int page = 1;
    private final int limit = 10;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEventAndData() {

    }
    /**
     * Requests page 1 as soon as the view is created.
     */
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        merchantOrderAdapter = new MerchantOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(merchantOrderAdapter);
        // Registers this fragment so the adapter calls onLoadMoreRequested at the end of the list.
        merchantOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        // Code 300 stops paging. On page 1 it also clears the rows with setNewData(null) and shows
        // the empty view, so a refresh that gets 300 leaves no stale orders.
        if (errorCode == 300) {
            merchantOrderAdapter.loadMoreComplete();
            merchantOrderAdapter.loadMoreEnd();
            if (page == 1) {
                merchantOrderAdapter.setNewData(null);
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else {
            // Any other code marks the pending load-more as failed and gives back its page. For
            // example, a failed request for page 2 sets page to 1, so the next load-more asks for
            // page 2 again.
            if (page > 1) {
                page = page - 1;
            }
            merchantOrderAdapter.loadMoreFail();
        }
    }
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1 so the reply replaces the list.
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
                }
            });
        }

    }
    /**
     * Steps to the next page when the list reaches its end.
     */
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }
    @Override
    public void getOrderListBean(List<MerchantAllOrderBean> bean) {
        finishRefresh();
        // The footer's loading state ends first in both branches. Page 1 replaces the rows and
        // later pages append, and an empty or null result ends load-more.
        merchantOrderAdapter.loadMoreComplete();
        if (page == 1){
            if(bean == null || bean.size() == 0){
                merchantOrderAdapter.loadMoreEnd();
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            merchantOrderAdapter.setNewData(bean);
        }else{
            if (bean == null || bean.size() == 0) {
                merchantOrderAdapter.loadMoreEnd();
            }
            merchantOrderAdapter.addData(bean);
        }
    }

}
