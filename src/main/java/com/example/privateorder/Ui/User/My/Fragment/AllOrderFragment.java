/*
 * Shows the signed-in member's orders in a paged list with pull-to-refresh and
 * scroll-to-load-more, and turns taps on each row's buttons into order actions. Setup in
 * initEventAndDataNoLazy binds the adapter and requests page 1. Every list request goes through
 * the presenter with the member_id read from SPCommon, and the reply comes back through
 * getOrderListBean or showError. The shared page field holds the index of the last page requested.
 * Refresh, cancel, receipt and delete all reset it to 1 before asking again, while load-more
 * raises it first. After a cancel, receipt or delete succeeds, the whole list is reloaded from
 * page 1 rather than edited in place.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Presenter.UserAllOrder.UserAllOrderContract;
import com.example.privateorder.Presenter.UserAllOrder.UserAllOrderPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeOrderConfirmationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.My.Activity.EvaluationDetailsActivity;
import com.example.privateorder.Ui.User.My.Activity.TanningListEvaluationActivity;
import com.example.privateorder.Ui.User.My.Adapter.AllOrderAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class AllOrderFragment extends BaseFragment<UserAllOrderPresenter> implements UserAllOrderContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Index of the page most recently requested, starting at 1; getOrderListBean reads it to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Rows requested per page, sent with every list request.
     */
    private final int limit = 10;

    private AllOrderAdapter allOrderAdapter;

    /**
     * Left empty; all setup happens in initEventAndDataNoLazy.
     */
    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    /**
     * Runs setup without waiting for lazy loading, so the first page is requested as soon as the
     * view exists.
     */
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        initSwipeRefresh();
        allOrderAdapter = new AllOrderAdapter(R.layout.item_my_order_list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(manager);
        recyclerOrder.setAdapter(allOrderAdapter);
        // Registers this fragment as the load-more listener, so scrolling to the end calls
        // onLoadMoreRequested.
        allOrderAdapter.setOnLoadMoreListener(this, recyclerOrder);

        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
        // Row taps are routed first by view id and then by the order's status; any status not
        // listed does nothing.
        allOrderAdapter.setListenter((view, bean) -> {
            switch (view.getId()) {
                case R.id.mTvItemOrderYse:
                    // Status 1 also depends on confirm_status. Values 1 and 2 open the
                    // confirmation screen for this order id, while 0 and 3 only show a toast, and
                    // other values do nothing.
                    switch (bean.getStatus()) {
                        case 1:
                            switch (bean.getConfirm_status()) {
                                case 0:
                                    ToastUtil.show("确认函还未上传，请稍后…");
                                    break;
                                case 1:
                                case 2:
                                    mContext.startActivity(new Intent(mContext, UserHomeOrderConfirmationActivity.class).putExtra("pass_id", bean.getOrder_id()));
                                    break;
                                case 3:
                                    ToastUtil.show("确认函已退回,请稍后…");
                                    break;
                            }
                            break;
                        // Status 2 only shows a toast; no request is sent.
                        case 2:
                            ToastUtil.show("商家未发货，无法确认收货");
                            break;

                        // Status 3 sends a receipt request with the order id and current status as
                        // strings; success lands in getOrderReceiptBean, which reloads the list.
                        case 3:
                            mPresenter.setOrderReceiptMsg(SPCommon.getString("member_id", ""), String.valueOf(bean.getOrder_id()), String.valueOf(bean.getStatus()));
                            break;

                        // Status 4 opens the evaluation screen with order id, shop id and product
                        // images as extras.
                        case 4:
                            mContext.startActivity(new Intent(mContext, TanningListEvaluationActivity.class)
                                    .putExtra("pass_id", bean.getOrder_id())
                                    .putExtra("pass_shop_id", bean.getShop_id())
                                    .putExtra("pass_img", bean.getProduct_images()));
                            break;
                        // Status 5 sends a delete request; success lands in getOrderDeleteBean.
                        case 5:
                            mPresenter.setOrderDeleteMsg(SPCommon.getString("member_id", ""), String.valueOf(bean.getOrder_id()));
                            break;
                        default:
                            break;
                    }
                    break;

                // The second button acts on status 1 (cancel request) and status 6 (view the
                // evaluation); other statuses do nothing.
                case R.id.mTvItemOrderNo:
                    if (bean.getStatus() == 1) {
                        mPresenter.setOrderCancelMsg(SPCommon.getString("member_id", ""), String.valueOf(bean.getOrder_id()));
                    }
                    if (bean.getStatus() == 6) {
                        // The evaluation screen opens only when comment_is_show is 1, and it
                        // passes the comment status value as pass_id; otherwise a toast is shown.
                        if (bean.getComment_is_show() == 1) {
                            mContext.startActivity(new Intent(mContext, EvaluationDetailsActivity.class).putExtra("pass_id", bean.getComment_status()));
                        } else {
                            ToastUtil.show("该评价已隐藏，无法查看 ");
                        }
                    }

                    break;

                // The address view opens the shop page for the row's shop id, whatever the status.
                case R.id.mTvItemAddress:
                    mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class).putExtra("pass_shop_id", bean.getShop_id()));
                    break;
            }

        });
    }


    /**
     * 初始化swipe
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh restarts paging at 1, so the reply replaces the list instead of
                    // being appended.
                    page = 1;
                    mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
                }
            });
        }
    }

    /**
     * Increments before the request, so page already holds the requested index when the response
     * arrives. If the request fails, showError steps the page back.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    /**
     * Stops the refresh spinner; called first in the list reply and error handlers so the spinner
     * does not stay on.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    //订单列表
    @Override
    public void getOrderListBean(List<OrderItemListBean> bean) {
        finishRefresh();
        allOrderAdapter.loadMoreComplete();
        // Page 1 replaces the data, so a refresh or a reload after an action drops stale rows. An
        // empty first page also ends paging and shows the empty header view. Example: after the
        // only order is deleted, page is 1 and an empty list arrives, so loadMoreEnd and the empty
        // view are set and setNewData clears the rows.
        if (page == 1) {
            if (bean == null || bean.isEmpty()) {
                allOrderAdapter.loadMoreEnd();
                allOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            allOrderAdapter.setNewData(bean);

        } else {
            // On later pages an empty reply ends paging; a non-empty one is appended after the
            // rows already shown.
            if (bean == null || bean.isEmpty()) {
                allOrderAdapter.loadMoreEnd();
            }
            allOrderAdapter.addData(bean);
        }
    }

    //取消订单
    @Override
    public void getOrderCancelBean(List<NullBean> bean) {
        ToastUtil.show("取消成功");
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    //订单收货
    @Override
    public void getOrderReceiptBean(List<NullBean> bean) {
        ToastUtil.show("收货成功");
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    //删除订单
    @Override
    public void getOrderDeleteBean(List<NullBean> bean) {
        ToastUtil.show("删除成功");
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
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
        // Only code 300 ends paging. Other errors stop the refresh spinner and, if a load-more was
        // pending, mark it failed and step the page back so it can be retried.
        if (code == 300) {
            allOrderAdapter.loadMoreComplete();
            allOrderAdapter.loadMoreEnd();
            // Rows are cleared and the empty view shown only when the first page fails with code
            // 300; on later pages the rows already loaded stay.
            if (page == 1) {
                allOrderAdapter.setNewData(null);
                allOrderAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (allOrderAdapter.isLoading()) {
            // Example: scrolling to the end raises page from 2 to 3. If that request fails, page
            // returns to 2, so the next load-more asks for 3 again.
            page--;
            allOrderAdapter.loadMoreFail();
        }
    }

}
