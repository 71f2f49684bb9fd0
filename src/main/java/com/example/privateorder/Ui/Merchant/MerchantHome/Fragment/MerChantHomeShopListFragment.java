/*
 * Lists one shop's products ten at a time for the index mIndex, with pull-to-refresh, load-more,
 * and per-item shelf, unshelf and delete actions. Every request goes through the presenter with
 * the shop_id read from SPCommon. Results come back through getShopProductListBean or showError,
 * and the shared page counter decides whether the list is replaced or appended. A successful shelf
 * change or deletion resets to page 1 and reloads. The adapter is built in initEventAndDataNoLazy,
 * and every callback uses it, so it must exist before any result arrives.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListContract;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.MerChantHomeShopListAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.LogoutDialog;

import java.util.List;

public class MerChantHomeShopListFragment extends BaseFragment<MerChantHomeShopListPresenter>
        implements MerChantHomeShopListContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Counts from 1. Every fresh load resets it to 1, and only load-more advances it.
     */
    private int page = 1;//第1页
    /**
     * Page size sent with every list request.
     */
    private final int limit = 10;//10条
    /**
     * Non-null while a delete confirmation is open, and the check below uses it to stop a second
     * dialog from opening.
     */
    LogoutDialog logoutDialog;
    private MerChantHomeShopListAdapter merChantHomeShopListAdapter;
    /**
     * Sent as a string with every list request.
     */
    private int mIndex;

    /**
     * mIndex is also kept in the arguments, so it survives if the system recreates the fragment.
     */
    public static MerChantHomeShopListFragment getInstance(int mIndex) {
        MerChantHomeShopListFragment merChantHomeShopListFragment = new MerChantHomeShopListFragment();
        merChantHomeShopListFragment.mIndex = mIndex;
        Bundle args = new Bundle();
        args.putInt("mIndex", mIndex);
        merChantHomeShopListFragment.setArguments(args);
        return merChantHomeShopListFragment;
    }

    /**
     * Restores mIndex from the arguments, using the current field value as the default when the
     * key is absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIndex = getArguments().getInt("mIndex", mIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Reloads from page 1 whenever the fragment comes back to the foreground, and the page-1
     * branch of the callback replaces the whole list.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        mPresenter.setShopProductListMsg(SPCommon.getString("shop_id", ""), String.valueOf(mIndex), page, limit);
    }

    @Override
    public void initEventAndData() {

    }

    /*第一次不加载懒加载 重写方法*/
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        merChantHomeShopListAdapter = new MerChantHomeShopListAdapter(R.layout.item_merchant_home_shop_list);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(merChantHomeShopListAdapter);
        // Registers this fragment for load-more on recyclerOrder, which leads to
        // onLoadMoreRequested.
        merChantHomeShopListAdapter.setOnLoadMoreListener(this, recyclerOrder);

        merChantHomeShopListAdapter.setListener((view, bean) -> {
            switch (view.getId()) {
                // The take-off button sends shelf flag "2" and the shelve button sends "1" for the
                // tapped product. On success, getShopIsShelfBean reloads from page 1.
                case R.id.mTvItemMerChantHomeListShopObtained:
                    mPresenter.setShopIsShelfMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()), "2");
                    break;
                case R.id.mTvItemMerChantHomeListShopShelf:
                    mPresenter.setShopIsShelfMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()), "1");
                    break;
                case R.id.mTvItemMerChantHomeListShopDelete://删除
                    if (logoutDialog == null) {
                        logoutDialog = new LogoutDialog(mContext);
                        logoutDialog.setNoStr("取消");
                        logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing the field on either button lets the next delete tap
                                // build a fresh dialog whose listener holds that row's bean. If
                                // the field were not cleared, the null check would block every
                                // later delete.
                                logoutDialog.dismiss();
                                logoutDialog = null;
                            }
                        });
                        logoutDialog.setTltMsg("是否要删除");
                        logoutDialog.setYesStr("删除");
                        // Passes a color resource id, not a resolved color.
                        logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                        logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logoutDialog.dismiss();
                                logoutDialog = null;
                                //发起接口请求
                                mPresenter.setDeteleProductMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()));
                            }
                        });
                        logoutDialog.show();
                    }
                    break;
            }
        });

        initSwipeRefresh();
    }


    private void initSwipeRefresh() {
        // Guards against the view not being bound yet.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setShopProductListMsg(SPCommon.getString("shop_id", ""), String.valueOf(mIndex), page, limit);
                }
            });
        }
    }

    /**
     * page advances before the request goes out, and showError steps it back if that load-more
     * fails.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setShopProductListMsg(SPCommon.getString("shop_id", ""), String.valueOf(mIndex), page, limit);
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * On page 1 the data replaces the list, and on later pages it is appended. An empty result
     * ends load-more, and on page 1 the empty view is shown as well. Example with 25 products:
     * pages 1 to 3 return 10, 10 and 5 items, then page 4 returns none and load-more stops.
     */
    @Override
    public void getShopProductListBean(List<MerChantHomeShopListBean> bean) {
        finishRefresh();
        // Called before the branches so the adapter leaves its loading state whatever came back.
        merChantHomeShopListAdapter.loadMoreComplete();
        if (page == 1) {
            if (bean == null || bean.size() == 0) {
                merChantHomeShopListAdapter.loadMoreEnd();
                merChantHomeShopListAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            merChantHomeShopListAdapter.setNewData(bean);
        } else {
            if (bean == null || bean.size() == 0) {
                merChantHomeShopListAdapter.loadMoreEnd();
            }
            merChantHomeShopListAdapter.addData(bean);
        }
    }

    @Override
    public void getShopIsShelfBean(List<NullBean> bean) {
        // The products' shelf states have changed, so the list is reloaded from the first page.
        page = 1;
        mPresenter.setShopProductListMsg(SPCommon.getString("shop_id", ""), String.valueOf(mIndex), page, limit);
    }

    @Override
    public void getDeteleProductBean(List<NullBean> bean) {
        // After a deletion, reloading page 1 drops the deleted product and discards any later
        // pages already loaded.
        page = 1;
        mPresenter.setShopProductListMsg(SPCommon.getString("shop_id", ""), String.valueOf(mIndex), page, limit);
    }

    @Override
    public void showError(int error, String msg) {
        // Code 300 is treated as "no data": load-more ends, and on page 1 the list is cleared and
        // the empty view shown. For other errors during a load-more, page is stepped back so the
        // next load-more asks for the same page. For example, a failed page 3 returns page to 2,
        // and page 3 is requested again.
        super.showError(error, msg);
        finishRefresh();
        // Read before loadMoreComplete, which clears the loading state.
        boolean loadingMore = merChantHomeShopListAdapter.isLoading();
        merChantHomeShopListAdapter.loadMoreComplete();
        if (error == 300) {
            merChantHomeShopListAdapter.loadMoreEnd();
            if (page == 1) {
                merChantHomeShopListAdapter.setNewData(null);
                merChantHomeShopListAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (loadingMore) {
            page--;
        }
    }


}
