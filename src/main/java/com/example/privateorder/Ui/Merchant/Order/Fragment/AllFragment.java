/*
 * Shows a shop's orders in a paged list backed by MerchantOrderAdapter, fetched through
 * CustomerServicAllOrderPresenter with the shop id read from SPCommon. Page 1 is requested when
 * the view is set up and again on swipe-to-refresh, and the next page is requested when the
 * adapter reports the end of the list. The presenter answers through getOrderListBean with a page
 * of orders, or through showError with a code. Both callbacks read the page field to tell a first
 * page from a later one.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.Presenter.CustomerServicAllOrder.CustomerServicAllOrderContract;
import com.example.privateorder.Presenter.CustomerServicAllOrder.CustomerServicAllOrderPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Adapter.MerchantOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class AllFragment extends BaseFragment<CustomerServicAllOrderPresenter> implements CustomerServicAllOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private MerchantOrderAdapter merchantOrderAdapter;

    /**
     * Holds the number of the page last requested; load-more raises it before asking, and a failed
     * request lowers it again.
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
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // Built with the row layout only, so the list stays empty until the first callback
        // arrives.
        merchantOrderAdapter = new MerchantOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(merchantOrderAdapter);
        merchantOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        // Reset before the first request so that its reply takes the replace branch in
        // getOrderListBean.
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }
    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        // Other error codes mark a pending load-more as failed and give its page back.
        if (errorCode == 300) {
            merchantOrderAdapter.loadMoreComplete();
            merchantOrderAdapter.loadMoreEnd();
            if (page == 1) {
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else {
            // For example, a failed request for page 3 sets page back to 2, so the next load-more
            // asks for page 3 again.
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
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
                }
            });
        }

    }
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
        merchantOrderAdapter.loadMoreComplete();
        // Page 1 replaces the rows and later pages are appended; an empty or null page ends
        // load-more.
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
