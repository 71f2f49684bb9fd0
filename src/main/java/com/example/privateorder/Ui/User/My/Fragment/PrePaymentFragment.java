/*
 * Shows a paged list of the member's orders, with pull-to-refresh and load-more, and fetches each
 * page through the presenter's setOrderListMsg. Every request reads member_id from SPCommon and
 * passes the shared page counter with a fixed limit of 10. The page resets to 1 on resume, on
 * refresh and after a cancel reply, and goes up by one for load-more. Replies come back through
 * getOrderListBean, which replaces rows on page 1 and appends them otherwise. They can also come
 * through showError, which ends paging on code 300 and steps the page back when a load-more fails.
 * Row clicks cancel an order, open its confirmation screen or open its shop.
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
import com.example.privateorder.Presenter.PrePayment.PrePaymentContract;
import com.example.privateorder.Presenter.PrePayment.PrePaymentPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeOrderConfirmationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.My.Adapter.PrePaymentAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class PrePaymentFragment extends BaseFragment<PrePaymentPresenter>implements PrePaymentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private PrePaymentAdapter prePaymentAdapter;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * Page number of the latest request. The reply handlers read it to choose between replacing
     * and appending rows, so it must be set before each setOrderListMsg call.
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
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the fragment resumes, replacing whatever rows were
        // shown.
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        initSwipeRefresh();
        prePaymentAdapter = new PrePaymentAdapter(R.layout.item_my_order_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(linearLayoutManager);
        recyclerOrder.setAdapter(prePaymentAdapter);
        // Makes this fragment the adapter's load-more listener on recyclerOrder, so
        // onLoadMoreRequested runs when the list reaches its end.
        prePaymentAdapter.setOnLoadMoreListener(this, recyclerOrder);
        prePaymentAdapter.setListenter((view, orderItemListBean) -> {
            switch (view.getId()) {
                case R.id.mTvItemOrderNo:
                    // A cancel is sent only for orders whose status is 1; clicks on orders with
                    // any other status do nothing.
                    if (orderItemListBean.getStatus() == 1) {
                        mPresenter.setOrderCancelMsg(SPCommon.getString("member_id", ""), String.valueOf(orderItemListBean.getOrder_id()));
                    }
                    break;
                case R.id.mTvItemOrderYse:
                    // confirm_status picks the action: 0 and 3 only show a toast, 1 and 2 open the
                    // confirmation screen with the order id as pass_id, and any other value does
                    // nothing.
                    switch (orderItemListBean.getConfirm_status()) {
                        case 0:
                            ToastUtil.show("确认函还未上传，请稍后…");
                            break;
                        case 1:
                        case 2:
                            mContext.startActivity(new Intent(mContext, UserHomeOrderConfirmationActivity.class).putExtra("pass_id", orderItemListBean.getOrder_id()));
                            break;
                        case 3:
                            ToastUtil.show("确认函已退回,请稍后…");
                            break;
                    }
                    break;
                case R.id.mTvItemAddress:
                    mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class).
                            putExtra("pass_shop_id", orderItemListBean.getShop_id()));
                    break;
            }
        });
    }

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

    @Override
    public void onLoadMoreRequested() {
        // The page goes up before the request, so showError takes it back down if the load fails.
        // For example, if page 3 fails it drops to 2, and the retry asks for 3 again.
        page++;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOrderListBean(List<OrderItemListBean> orderItemListBean) {
        finishRefresh();
        // Clears the adapter's loading state first, so a later scroll can ask for another page.
        prePaymentAdapter.loadMoreComplete();
        if (page == 1) {
            // A null or empty first page stops load-more and shows the empty view; setNewData
            // still runs with that list.
            if (orderItemListBean == null || orderItemListBean.isEmpty()) {
                prePaymentAdapter.loadMoreEnd();
                prePaymentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            prePaymentAdapter.setNewData(orderItemListBean);
        } else {
            // A null or empty later page marks the end of paging before addData runs.
            if (orderItemListBean == null || orderItemListBean.isEmpty()) {
                prePaymentAdapter.loadMoreEnd();
            }
            prePaymentAdapter.addData(orderItemListBean);
        }
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        // Code 300 means no more data: paging ends, and on page 1 the rows are cleared and the
        // empty view is shown.
        if (code == 300) {
            prePaymentAdapter.loadMoreComplete();
            prePaymentAdapter.loadMoreEnd();
            if (page == 1) {
                prePaymentAdapter.setNewData(null);
                prePaymentAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        } else if (prePaymentAdapter.isLoading()) {
            page--;
            prePaymentAdapter.loadMoreFail();
        }
    }

    @Override
    public void getOrderCancelBean(List<NullBean> orderListBean) {
        ToastUtil.show("取消成功");
        // After a cancel reply the list reloads from page 1, replacing every row.
        page = 1;
        mPresenter.setOrderListMsg(SPCommon.getString("member_id", ""), page, limit);
    }
}
