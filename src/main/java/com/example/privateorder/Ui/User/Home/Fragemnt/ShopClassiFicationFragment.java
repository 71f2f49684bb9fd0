/*
 * Shows the products of one category within a single shop in a two-column grid, with
 * pull-to-refresh and paged loading. getInstance stores the category index and shop id, and
 * initEventAndDataNoLazy builds the adapter and requests page 1. Every request sends the member
 * id, page, limit, shop id and category index. Refresh sets page to 1, load-more raises it, and
 * the callbacks getShopCommodityListBean and showError read that same page field to choose between
 * replacing and appending rows, or to roll the page back after a failure.
 */
package com.example.privateorder.Ui.User.Home.Fragemnt;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.ShopClassiFication.ShopClassiFicationContract;
import com.example.privateorder.Presenter.ShopClassiFication.ShopClassiFicationPresenter;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.ShopClassiFicationAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class ShopClassiFicationFragment extends BaseFragment<ShopClassiFicationPresenter> implements ShopClassiFicationContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private ShopClassiFicationAdapter shopClassiFicationAdapter;
    /**
     * Category index, sent as the last request argument.
     */
    private int mIndex;
    /**
     * Shop id, sent as the fourth request argument; it is null if neither getInstance nor the
     * arguments supply one.
     */
    private String Shop_id;
    /**
     * Page number of the latest request; the result handlers read it too.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int limit = 10;

    /**
     * The category index and shop id are kept as fields and also as arguments, so they survive
     * fragment recreation.
     */
    public static ShopClassiFicationFragment getInstance(int title,String Shop_id) {
        ShopClassiFicationFragment sf = new ShopClassiFicationFragment();
        sf.mIndex = title;
        sf.Shop_id = Shop_id;
        Bundle args = new Bundle();
        args.putInt("index", title);
        args.putString("Shop_id", Shop_id);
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
        if (getArguments() != null) {
            // Values in the arguments win. Bundle.getString with a default falls back to the
            // current field when the key is missing or holds null.
            mIndex = getArguments().getInt("index", mIndex);
            Shop_id = getArguments().getString("Shop_id", Shop_id);
        }
        shopClassiFicationAdapter = new ShopClassiFicationAdapter(R.layout.item_user_home_shop);
        recyclerOrder.setLayoutManager(new GridLayoutManager(mContext,2));
        recyclerOrder.setAdapter(shopClassiFicationAdapter);
        recyclerOrder.setBackgroundColor(getResources().getColor(R.color.hl_white));
        shopClassiFicationAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();
        // Resets paging so the first result replaces the list.
        page = 1;
        mPresenter.setShopCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit), Shop_id,String.valueOf(mIndex));
    }
    private void initSwipeRefresh() {
        // The listener is only set up when the refresh layout is bound.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setShopCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit), Shop_id,String.valueOf(mIndex));
                }
            });
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request so showError can step it back. For example, page 3
        // becomes 4, and after a failure it returns to 3.
        page++;
        mPresenter.setShopCommodityListMsg(SPCommon.getString("member_id", ""), String.valueOf(page),String.valueOf(limit), Shop_id,String.valueOf(mIndex));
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
    public void getShopCommodityListBean(List<UserHomeBean> commodityListBeans) {
        // Clears the refresh spinner and the load-more footer before any rows change.
        finishRefresh();
        shopClassiFicationAdapter.loadMoreComplete();
        // A page-1 result replaces all rows, and an empty or null result also ends load-more and
        // shows the empty view.
        if (page == 1) {
            if (commodityListBeans == null || commodityListBeans.size() == 0) {
                shopClassiFicationAdapter.loadMoreEnd();
                shopClassiFicationAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            shopClassiFicationAdapter.setNewData(commodityListBeans);
        } else {
            // A later page is appended, and an empty or null result ends load-more.
            if (commodityListBeans == null || commodityListBeans.size() == 0) {
                shopClassiFicationAdapter.loadMoreEnd();
            }
            shopClassiFicationAdapter.addData(commodityListBeans);
        }
    }

    @Override
    public void showError(int errorType, String msg) {
        super.showError(errorType, msg);
        finishRefresh();
        // errorType 300 stops load-more, and on page 1 it also shows the empty view. Other errors
        // after page 1 take the page back one step and mark load-more failed so the same page is
        // asked for again. Other errors on page 1 only get the base handling.
        if (errorType == 300) {
            shopClassiFicationAdapter.loadMoreComplete();
            shopClassiFicationAdapter.loadMoreEnd();
            if (page == 1) {
                shopClassiFicationAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (page > 1) {
            page--;
            shopClassiFicationAdapter.loadMoreFail();
        }
    }
}
