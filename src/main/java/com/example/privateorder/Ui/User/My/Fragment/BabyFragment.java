/*
 * Lists the member's followed products in a paged list with pull-to-refresh and load-more, and
 * lets a row's button cancel the follow. Setup requests page 1 through BabyPresenter, passing
 * member_id, page and limit as strings. Replies arrive in getBabyListBean and errors in showError.
 * Refresh, load-more and the unfollow reply all share the page field: refresh and a successful
 * unfollow reset it to 1 and reload, while load-more raises it before asking.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.Baby.BabyBean;
import com.example.privateorder.Presenter.Baby.BabyContract;
import com.example.privateorder.Presenter.Baby.BabyPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.BabyAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class BabyFragment extends BaseFragment<BabyPresenter> implements BabyContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;

    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;


    private int page = 1;
    private final int limit = 10;

    /**
     * Created in initEventAndDataNoLazy; every reply handler uses it, so those handlers depend on
     * setup having run first.
     */
    private BabyAdapter Adapter;

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        initSwipeRefresh();
        Adapter = new BabyAdapter(R.layout.item_baby);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(manager);
        recyclerOrder.setAdapter(Adapter);
        // A row click sends an unfollow request for that row's product id; success lands in
        // getUserCancelaAttentionBean.
        Adapter.setItemOnClickListenter(new BabyAdapter.ItemOnClickListenter() {
            @Override
            public void ItemOnClick(View v, BabyBean bean) {
                mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), String.valueOf(bean.getProduct_id()));
            }
        });
        Adapter.setOnLoadMoreListener(this, recyclerOrder);

        page = 1;
        mPresenter.setBabyListMag(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));

    }

    /**
     * 网络请求错误
     *
     * @param code 错误代码
     * @param msg  错误信息
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        // Code 300 ends paging and shows the empty view. Other errors roll page back only when a
        // load-more was in progress, so a failed refresh leaves page at 1.
        if (code == 300) {
            Adapter.loadMoreComplete();
            Adapter.loadMoreEnd();
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));

        } else if (Adapter.isLoading()) {
            page--;
            Adapter.loadMoreFail();
        }
    }

    /**
     * 初始化swipe
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    mPresenter.setBabyListMag(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setBabyListMag(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getBabyListBean(List<BabyBean> bean) {
        finishRefresh();
        Adapter.loadMoreComplete();
        // Any empty reply, first page or later, ends paging and sets the empty view; the list is
        // still replaced or appended below.
        if (bean == null || bean.isEmpty()) {
            Adapter.loadMoreEnd();
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));

        }
        // Page 1 replaces the rows and later pages append. Example: after two load-mores page is
        // 3, so a reply of ten items is added after the twenty already shown.
        if (page == 1) {
            Adapter.setNewData(bean);
        } else {
            Adapter.addData(bean);
        }
    }

    @Override
    public void getUserCancelaAttentionBean(List<NullBean> bean) {
        ToastUtil.show("删除成功");
        page = 1;
        mPresenter.setBabyListMag(SPCommon.getString("member_id", ""), String.valueOf(page), String.valueOf(limit));
    }

}
