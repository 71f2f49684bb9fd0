/*
 * Shows a paged vertical list of the member's shops, with pull-to-refresh and load-more. The first
 * page loads once in initEventAndDataNoLazy and later pages load through onLoadMoreRequested. A
 * refresh, or a reply to setUserCancelaAttentionMsg, reloads from page 1. Page and limit are
 * passed to setSHopListMsg as strings. Replies reach getSHopListBean, which replaces rows on page
 * 1 and appends them otherwise, or showError, which ends paging on code 300 and steps the page
 * back when a load-more fails.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.Shop.ShopBean;
import com.example.privateorder.Presenter.Shop.ShopContract;
import com.example.privateorder.Presenter.Shop.ShopPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.ShopAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment<ShopPresenter> implements ShopContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private ShopAdapter Adapter;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    private List<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEventAndData() {

    }

    /**
     * Page of the latest request, which the reply handlers read to choose between replacing and
     * appending; limit stays at 10 rows per request.
     */
    private int page = 1;
    private final int limit = 10;

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        initSwipeRefresh();
        Adapter = new ShopAdapter(R.layout.item_shop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(linearLayoutManager);
        recyclerOrder.setAdapter(Adapter);
        // A click reported by the adapter sends setUserCancelaAttentionMsg with that row's
        // shop_id; the reply arrives at getUserCancelaAttentionBean.
        Adapter.setItemOnClickListenter((view, shopBean) -> {
            mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), String.valueOf(shopBean.getShop_id()));
        });
        Adapter.setOnLoadMoreListener(this, recyclerOrder);
        page = 1;
        mPresenter.setSHopListMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        // Code 300 means no more data: paging stops, page 1 gets an empty list, and the empty view
        // is set on any page.
        if (code == 300) {
            Adapter.loadMoreComplete();
            Adapter.loadMoreEnd();
            if (page == 1) {
                Adapter.setNewData(new ArrayList<>());
            }
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
        } else if (Adapter.isLoading()) {
            page--;
            Adapter.loadMoreFail();
        }
    }

    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setSHopListMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
                }
            });
        }
    }

    /**
     * Increments the page before requesting; the response adds that page's rows to the list.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setSHopListMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }


    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getSHopListBean(List<ShopBean> shopBeans) {
        finishRefresh();
        Adapter.loadMoreComplete();
        // The empty check runs on every page, so an empty later page also ends load-more and sets
        // the empty view.
        if (shopBeans == null || shopBeans.isEmpty()) {
            Adapter.loadMoreEnd();
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
        }
        if (page == 1) {
            Adapter.setNewData(shopBeans);
        } else {
            Adapter.addData(shopBeans);
        }
    }

    @Override
    public void getUserCancelaAttentionBean(List<NullBean> shopBeans) {
        ToastUtil.show("删除成功");
        // After the reply to setUserCancelaAttentionMsg, the list reloads from page 1 and replaces
        // every row.
        page = 1;
        mPresenter.setSHopListMsg(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));

    }
}
