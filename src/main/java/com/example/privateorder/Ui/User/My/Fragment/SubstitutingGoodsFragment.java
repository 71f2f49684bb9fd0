/*
 * Lists the member's orders in pages of ten and lets the member confirm receipt or open an order's
 * shop. Every load goes through mPresenter.setOrderListMsg with the member_id read from SPCommon.
 * Results come back in getOrderListBean and failures in showError. The page field is shared state
 * across these methods. First setup, pull-to-refresh and a confirmed receipt reset it to 1,
 * scrolling to the end increments it, and a failed load-more steps it back. Confirming receipt
 * goes through a dialog to setOrderReceiptMsg, and its answer in getOrderReceiptBean reloads page
 * 1.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Presenter.SubstitutingGoods.SubstitutingGoodsContract;
import com.example.privateorder.Presenter.SubstitutingGoods.SubstitutingGoodsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.My.Adapter.SubstitutingGoodsAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.LogoutDialog;

import java.util.List;

//待收货
public class SubstitutingGoodsFragment extends BaseFragment<SubstitutingGoodsPresenter> implements SubstitutingGoodsContract.View,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private SubstitutingGoodsAdapter substitutingGoodsAdapter;
    /**
     * Number of the last requested page; getOrderListBean and showError both check whether it is 1
     * to decide between replacing and appending.
     */
    private int page=1;
    /**
     * Page size sent with every list request.
     */
    private final int limit=10;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * Holds the receipt dialog only while it is open; both of its buttons dismiss it and set this
     * back to null.
     */
    LogoutDialog logoutDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initEventAndData() {

    }

    /**
     * All setup runs here, since initEventAndData is left empty. The swipe listener, adapter and
     * load-more listener are wired before the first request, because getOrderListBean uses the
     * adapter as soon as a result arrives.
     */
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        initSwipeRefresh();

        substitutingGoodsAdapter = new SubstitutingGoodsAdapter(R.layout.item_my_order_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerOrder.setLayoutManager(linearLayoutManager);
        recyclerOrder.setAdapter(substitutingGoodsAdapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        substitutingGoodsAdapter.setOnLoadMoreListener(this, recyclerOrder);

        page=1;//默认刷新第一页
        mPresenter.setOrderListMsg( SPCommon.getString("member_id",""),page,limit);
        // Item clicks arrive with the tapped child view and that item's order, and the view id
        // picks the action.
        substitutingGoodsAdapter.setListenter((view, bean) -> {
            switch (view.getId()) {
                case R.id.mTvItemOrderYse:
                    // Only status 3 opens the receipt dialog. Status 2 just warns that the shop
                    // hasn't shipped, and status 1 and any other status do nothing.
                    switch (bean.getStatus()) {
                        case 1:
                            break;
                        case 2:
                            ToastUtil.show("商家未发货，无法确认收货");
                            break;
                        case 3:
                            //是否收货
                            logoutDialog=new LogoutDialog(mContext);
                            logoutDialog.setNoStr("取消");
                            logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    logoutDialog.dismiss();
                                    logoutDialog = null;
                                }
                            });
                            logoutDialog.setTltMsg("是否确认收到货并验看无误");
                            logoutDialog.setYesStr("确认");
                            logoutDialog.setYesTextColor(R.color.dialog_text_ok);

                            logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    logoutDialog.dismiss();
                                    logoutDialog = null;
                                    //确认收货
                                    mPresenter.setOrderReceiptMsg(SPCommon.getString("member_id",""),String.valueOf(bean.getOrder_id()),String.valueOf(bean.getStatus()));
                                }
                            });
                            logoutDialog.show();

                            break;
                        default:
                    }
                    break;
                case R.id.mTvItemAddress:
                     // Opens the order's shop page, passing the shop id under the key
                     // pass_shop_id.
                     mContext.startActivity(new Intent(mContext, UserHomeShopShopActivity.class).putExtra("pass_shop_id", bean.getShop_id()));
                    break;
            }
        });
    }

    /**
     * Does nothing if the refresh layout wasn't bound. A pull reloads from page 1, and its result
     * replaces the list.
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page=1;
                    mPresenter.setOrderListMsg( SPCommon.getString("member_id",""),page,limit);
                }
            });
        }
    }

    /**
     * Advances the page before asking for it. If this request fails, showError steps the page
     * back, so the next scroll asks for the same page again.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mPresenter.setOrderListMsg( SPCommon.getString("member_id",""),page,limit);
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    //订单列表数据
    @Override
    public void getOrderListBean(List<OrderItemListBean> value) {
        // Stops both the pull-to-refresh spinner and the load-more footer, whichever of them
        // started this load.
        finishRefresh();
        substitutingGoodsAdapter.loadMoreComplete();
        // Page 1 replaces the list, and a null or empty result ends load-more and shows the empty
        // view, as for a member with no orders. Later pages append, and an empty page ends
        // load-more so that no further pages are requested.
        if (page==1){//首页
            if (value == null||value.isEmpty()) {
                substitutingGoodsAdapter.loadMoreEnd();
                substitutingGoodsAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
            substitutingGoodsAdapter.setNewData(value);
        }else{
            if (value == null||value.isEmpty()) {
                substitutingGoodsAdapter.loadMoreEnd();
            }
            substitutingGoodsAdapter.addData(value);
        }
    }

    /**
     * After a receipt is confirmed, the list is reloaded from page 1 so that it reflects the
     * change.
     */
    @Override
    public void getOrderReceiptBean(List<NullBean> value) {
        //刷新数据
        page=1;
        mPresenter.setOrderListMsg( SPCommon.getString("member_id",""),page,limit);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        finishRefresh();
        // This is read before loadMoreComplete, which ends the loading state, so that it tells
        // whether the failure came from a load-more request.
        boolean loadingMore = substitutingGoodsAdapter.isLoading();
        substitutingGoodsAdapter.loadMoreComplete();
        // Code 300 ends load-more, and on page 1 it also clears the list and shows the empty view.
        if(code==300){
            substitutingGoodsAdapter.loadMoreEnd();
            if(page==1) {
                substitutingGoodsAdapter.setNewData(null);
                substitutingGoodsAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerOrder));
            }
        }else if(loadingMore){
            page--;
        }
    }
}
