/*
 * Shows a paged list of order messages, with pull-to-refresh, load-more, long-press delete and a
 * tap on an item's dot. The page field is shared by every request: refresh and both delete
 * responses reset it to 1, and load-more advances it before asking the presenter for the next
 * page. When a result arrives, page 1 replaces the list and any later page is appended. Error code
 * 300 ends paging and shows the empty view, while a failed load-more steps page back.
 */
package com.example.privateorder.Ui.User.Msg.Fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.OrderMessage.OrderMessageBean;
import com.example.privateorder.Presenter.OrderMessage.OrderMessageContract;
import com.example.privateorder.Presenter.OrderMessage.OrderMessagePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Adapter.OrderMessageAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

public class OrderMessageFragment extends BaseFragment<OrderMessagePresenter> implements OrderMessageContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private OrderMessageAdapter orderMessageAdapter;
    /**
     * page is the 1-based page last requested and limit is how many rows each request asks for.
     */
    private int page = 1;
    private int limit = 10;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        finishRefresh();
        // 300: no data
        if (errorCode == 300) {
            // Code 300 stops further load-more and sets the empty view, whatever page the request
            // was for.
            orderMessageAdapter.loadMoreComplete();
            orderMessageAdapter.loadMoreEnd();
            orderMessageAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
        } else if (orderMessageAdapter.isLoading()) {
            // A failed load-more returns to the last loaded page so a retry asks for it again.
            if (page > 1) {
                page--;
            }
            // Other errors during load-more show the adapter's load-more failure state, so the
            // next attempt repeats the same page.
            orderMessageAdapter.loadMoreFail();
        }
    }
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // The adapter is created before the first request, so any result or error callback finds
        // it set.
        orderMessageAdapter = new OrderMessageAdapter(R.layout.item_order_message);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerOrder.setLayoutManager(manager);
        recyclerOrder.setAdapter(orderMessageAdapter);
        // 长按
        orderMessageAdapter.setViewLongItem((view, bean) -> {
            // A long press asks the presenter to delete that item by its news_id for the member_id
            // read through SPCommon. The list reloads in getOrderMsgDeleteBean.
            mPresenter.setOrderMsgDeleteMsg(SPCommon.getString("member_id", ""), bean.getNews_id());
        });

        // 点击小点
        orderMessageAdapter.setItemViewClick((view, bean) -> {
            // Tapping the dot sends a separate dots request for the item, and its response reloads
            // the list from page 1.
            mPresenter.setOrderMsgDeleteDotsMsg(SPCommon.getString("member_id",""), bean.getNews_id());
        });

        orderMessageAdapter.setOnLoadMoreListener(this, recyclerOrder);
        initSwipeRefresh();

        // The first page is requested here, since initEventAndData does nothing.
        mPresenter.setOrderMessageMsg(SPCommon.getString("member_id",""), page, limit);
    }

    private void initSwipeRefresh() {
        if (SwipeRefreshLayout!=null){
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting to page 1 makes the response replace the list instead of appending
                    // to it.
                    page=1;
                    mPresenter.setOrderMessageMsg(SPCommon.getString("member_id", ""), page, limit);
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the call, so the response handler knows which page it holds.
        // After pages 1 and 2, this asks for page 3 and appends it.
        page++;
        mPresenter.setOrderMessageMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout!=null){
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOrderMessageBean(List<OrderMessageBean> bean) {
        finishRefresh();
        orderMessageAdapter.loadMoreComplete();
        if (page==1){
            // An empty or null first page ends load-more and shows the empty view before the data
            // is replaced.
            if (bean==null || bean.isEmpty()){
                orderMessageAdapter.loadMoreEnd();
                orderMessageAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            orderMessageAdapter.setNewData(bean);
        }else {
            if (bean==null || bean.isEmpty()){
                // An empty later page ends load-more, and nothing new is appended.
                orderMessageAdapter.loadMoreEnd();
            }
            orderMessageAdapter.addData(bean);
        }
    }

    @Override
    public void getOrderMsgDeleteBean(List<NullBean> bean) {
        // After a delete, paging restarts from page 1 so the removed item leaves the list.
        page = 1;
        mPresenter.setOrderMessageMsg(SPCommon.getString("member_id", ""), page, limit);
    }

    @Override
    public void getOrderMsgDeleteDotsBean(List<NullBean> bean) {
        // The dots response also reloads from page 1 so the item's changed state is shown.
        page = 1;
        mPresenter.setOrderMessageMsg(SPCommon.getString("member_id", ""), page, limit);
    }


}
