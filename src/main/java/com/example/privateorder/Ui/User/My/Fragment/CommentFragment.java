/*
 * Shows the member's orders for commenting in a paged list with pull-to-refresh and load-more, and
 * routes row button taps by order status. Page 1 is requested in onResume rather than at setup, so
 * the list reloads each time the fragment resumes, including after returning from the evaluation
 * screen. The page field is shared by onResume, refresh and load-more. Replies come back through
 * getOrderListBean and errors through showError.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Presenter.Comment.CommentContract;
import com.example.privateorder.Presenter.Comment.CommentPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.My.Activity.TanningListEvaluationActivity;
import com.example.privateorder.Ui.User.My.Adapter.CommentAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Index of the last page requested; reset to 1 in onResume and on refresh.
     */
    private int page = 1;
    private final int limit = 10;
    private CommentAdapter commentAdapter;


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
        // Uses the same row layout as the full order list.
        commentAdapter = new CommentAdapter(R.layout.item_my_order_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(manager);
        recyclerOrder.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this, recyclerOrder);

        // The first button acts only on status 4, which opens the evaluation screen with order id,
        // shop id and images, and on status 6, which shows a toast. The address view opens the
        // shop page.
        commentAdapter.setListenter((view, bean) -> {
            switch (view.getId()) {
                case R.id.mTvItemOrderYse:
                    switch (bean.getStatus()) {
                        case 4:
                            mContext.startActivity(new Intent(mContext, TanningListEvaluationActivity.class)
                                    .putExtra("pass_id", bean.getOrder_id())
                                    .putExtra("pass_shop_id", bean.getShop_id())
                                    .putExtra("pass_img", bean.getProduct_images()));
                            break;
                        case 6:
                            ToastUtil.show("已评价");
                            break;
                        default:
                            break;
                    }
                    break;

                case R.id.mTvItemAddress:
                    mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class).putExtra("pass_shop_id", bean.getShop_id()));
                    break;
            }

        });

    }

    /**
     * Reloads page 1 on every resume, because initEventAndDataNoLazy makes no first request;
     * without this the list would stay empty.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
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
                    mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
                }
            });
        }
    }

    /**
     * Raises page before requesting, so page already names the page being fetched when the reply
     * arrives; showError lowers it again on failure.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOrderListBean(List<OrderItemListBean> bean) {
        finishRefresh();
        commentAdapter.loadMoreComplete();
        // Page 1 replaces the rows and, when the reply is empty, ends paging and shows the empty
        // header view. Later pages append, and an empty later page only ends paging.
        if (page == 1) {
            if (bean == null || bean.isEmpty()) {
                commentAdapter.loadMoreEnd();
                commentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            commentAdapter.setNewData(bean);

        } else {
            if (bean == null || bean.isEmpty()) {
                commentAdapter.loadMoreEnd();
            }
            commentAdapter.addData(bean);
        }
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
        // Load-more is completed for every error, and a failed page is given back, so it can be
        // retried by scrolling.
        commentAdapter.loadMoreComplete();
        // Code 300 ends paging; on page 1 it also clears the rows and shows the empty view.
        if (code == 300) {
            commentAdapter.loadMoreEnd();
            if (page == 1) {
                commentAdapter.setNewData(null);
                commentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (page > 1) {
            // The page > 1 check keeps page from dropping below 1 when the first page fails.
            // Example: a failed request for page 3 sets page to 2, so the next load-more asks for
            // 3 again.
            page--;
        }
    }
}
