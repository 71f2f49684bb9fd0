/*
 * Backs the unpaid-order list with NopaymentPresenter, asking for pages of ten orders for the shop
 * id kept in SPCommon. The page field is shared by the initial load, swipe-to-refresh, load-more
 * and both presenter callbacks. Each request sets it first, and the callbacks read it to decide
 * whether to replace the rows, append to them or show the empty view. Refresh and the initial load
 * both restart at page 1.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.Presenter.Nopayment.NopaymentContract;
import com.example.privateorder.Presenter.Nopayment.NopaymentPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Adapter.MerchantOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

/**
 * List of unpaid orders, sharing the merchant order layout and adapter, loading further pages
 * when the list reaches its end.
 */
public class NopaymentFragment extends BaseFragment<NopaymentPresenter> implements NopaymentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private MerchantOrderAdapter merchantOrderAdapter;

    private int page = 1;
    /**
     * Page size sent with every request; it never changes.
     */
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
        merchantOrderAdapter = new MerchantOrderAdapter(R.layout.item_order_merchan);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(merchantOrderAdapter);
        // Registers this fragment so the adapter calls onLoadMoreRequested when the last row comes
        // into view.
        merchantOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        page = 1;
        // The shop id falls back to an empty string when none is stored, and the request is still
        // sent.
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id",""),page,limit);
    }

    /**
     * loadMoreComplete runs for every error code, and other codes give a later page back. With
     * code 300 on page 1 the rows are also cleared before the empty view is shown.
     */
    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        merchantOrderAdapter.loadMoreComplete();
        if (errorCode == 300) {
            // Here loadMoreEnd runs on any page, so after code 300 the adapter stops asking for
            // further pages.
            merchantOrderAdapter.loadMoreEnd();
            if (page == 1) {
                merchantOrderAdapter.setNewData(null);
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (page > 1) {
            // For example, a failure while asking for page 4 sets page to 3, so the next load-more
            // asks for page 4 again.
            page = page - 1;
        }
    }
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Restarting at page 1 makes the reply replace the rows rather than append to
                    // them.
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
        merchantOrderAdapter.loadMoreComplete();
        // On page 1 the rows are replaced, and an empty or null result also ends load-more and
        // sets the empty view. Later pages are appended, and an empty one ends load-more.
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
