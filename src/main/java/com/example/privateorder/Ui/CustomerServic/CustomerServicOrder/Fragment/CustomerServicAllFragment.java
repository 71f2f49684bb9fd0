/*
 * Lists a shop's orders page by page: it asks the presenter for pages of ten using the shop id
 * stored in SPCommon and feeds the replies into a CustomerServicOrderAdapter. Setup,
 * pull-to-refresh and load-more each set page and then send a request. The replies come back
 * through getOrderListBean or showError, which read page to choose between replacing and appending
 * rows and to decide whether to step back a failed page. Page must therefore still hold the
 * requested number when its reply arrives.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.CustomerServicAllOrder.CustomerServicAllOrderContract;
import com.example.privateorder.Presenter.CustomerServicAllOrder.CustomerServicAllOrderPresenter;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Adapter.CustomerServicOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

/**
 * 全部
 */

public class CustomerServicAllFragment extends BaseFragment<CustomerServicAllOrderPresenter> implements CustomerServicAllOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    private CustomerServicOrderAdapter customerServicOrderAdapter;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * 1-based number of the page last requested; setup and refresh put it back to 1, and load-more
     * raises it.
     */
    private int page=1;
    /**
     * Page size sent with every request; the end of the data is detected only from an empty page
     * or code 300, not from a short one.
     */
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
        // Attached to the RecyclerView so the adapter calls onLoadMoreRequested when the list
        // scrolls to its last row.
        customerServicOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        page=1;
        // An unset shop id is sent as an empty string rather than skipped.
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }


    /**
     * Code 300 is treated as "no more data": paging stops, and on the first page the list is
     * cleared and the empty view shown. Other codes stop the refresh spinner, mark the load-more
     * as failed and step a later page back so it can be requested again.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        if (code==300){
            // Code 300 ends paging; any other error marks the load-more as failed below.
            customerServicOrderAdapter.loadMoreComplete();
            customerServicOrderAdapter.loadMoreEnd();
            if (page==1){
                customerServicOrderAdapter.setNewData(null);
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext,recyclerOrder));
            }
        }else {
            customerServicOrderAdapter.loadMoreFail();
            if (page>1){
                // Example: loading page 3 fails, page drops to 2, and the next load-more asks for
                // 3 again; page 1 is never lowered.
                page-=1;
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

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the reply handlers see the page being fetched.
        page+=1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }
    public void finishRefresh() {
        // The field is null before binding and after unbind, so a late reply does not touch a
        // released view.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOrderListBean(List<MerchantAllOrderBean> merchantAllOrderBeans) {
        finishRefresh();
        customerServicOrderAdapter.loadMoreComplete();
        if (page==1){
            if (merchantAllOrderBeans==null||merchantAllOrderBeans.size()==0){
                customerServicOrderAdapter.loadMoreEnd();
                // An empty first page shows the header view as the empty view and stops further
                // load-more.
                customerServicOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext,recyclerOrder));
            }
            // Replaces the whole list, which also drops rows from earlier pages after a refresh.
            customerServicOrderAdapter.setNewData(merchantAllOrderBeans);
        }else {
            if (merchantAllOrderBeans==null||merchantAllOrderBeans.size()==0){
                customerServicOrderAdapter.loadMoreEnd();
            }
            customerServicOrderAdapter.addData(merchantAllOrderBeans);
        }
    }

}
