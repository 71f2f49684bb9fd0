/*
 * Shows the current shop's orders as a paged list with pull-to-refresh and load-more. The shop id
 * is read from SPCommon under "shop_id" and sent to the presenter with a page number and a page
 * size of 10. Results come back through getOrderListBean and failures through showError. One page
 * counter is shared by all three paths: refresh sets it to 1, load-more increments it, and the
 * callbacks read it to decide whether to replace or append rows.
 */
package com.example.privateorder.Ui.Merchant.Order.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.MerchantAllOrder.MerchantAllOrderBean;
import com.example.privateorder.Presenter.ShippedOk.ShippedOkContract;
import com.example.privateorder.Presenter.ShippedOk.ShippedOkPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Adapter.MerchantOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

/**
 * 商家订单列表界面
 */
public class ShippedOkFragment extends BaseFragment<ShippedOkPresenter> implements ShippedOkContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private MerchantOrderAdapter merchantOrderAdapter;
    /**
     * 1-based page of the last request; the callbacks compare it with 1 to tell a first load from
     * an appended page.
     */
    private int page = 1;
    private final int limit = 10;//每页数量，默认10条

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
        merchantOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);

    }

    /**
     * Every response first stops the refresh spinner and the current load-more, then branches on
     * page.
     */
    @Override
    public void getOrderListBean(List<MerchantAllOrderBean> list) {
        finishRefresh();
        merchantOrderAdapter.loadMoreComplete(); //本次加载完成
        // On the first page an empty or null list also ends load-more and shows the empty view;
        // setNewData then replaces whatever was listed before.
        if (page == 1) {
            if (list == null || list.size() == 0) {
                merchantOrderAdapter.loadMoreEnd();
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            merchantOrderAdapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                merchantOrderAdapter.loadMoreEnd();
            }
            // Later pages are appended; an empty page marks the end, so no further load-more is
            // requested.
            merchantOrderAdapter.addData(list);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        finishRefresh();
        merchantOrderAdapter.loadMoreComplete(); //结束本次加载
        // Code 300 is handled as end of data: load-more stops, and on page 1 the list is cleared
        // and the empty view shown, with page left unchanged.
        if (errorCode == 300) { //暂无数据
            merchantOrderAdapter.loadMoreEnd();//数据全部加载完毕
            if (page == 1) {
                merchantOrderAdapter.setNewData(null);
                merchantOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (page > 1) {
            page--;
        }
    }

    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts from page 1 so its response replaces the list instead of
                    // being appended.
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {//上拉加载更多：
        page++;
        mPresenter.setOrderListMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    /**
     * 关闭 刷新
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }
}
