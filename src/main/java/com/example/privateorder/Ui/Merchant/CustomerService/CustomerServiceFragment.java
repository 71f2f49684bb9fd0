/*
 * Lists the current shop's staff members in a pull-to-refresh RecyclerView and opens the add and
 * modify screens from it. The list is requested from the presenter on every onResume and on each
 * pull, both times with the shop id from shared preferences, so returning from either screen
 * reloads it. getCustomerServiceBean replaces the adapter data. showError stops the refresh
 * spinner, shows any message as a toast and, for error code 300, empties the list.
 */
package com.example.privateorder.Ui.Merchant.CustomerService;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceBean;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceContract;
import com.example.privateorder.Presenter.CustomerService.CustomerServicePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.CustomerService.Activity.AddCustomerServiceActivity;
import com.example.privateorder.Ui.Merchant.CustomerService.Activity.ModifyCustomerServiceActivity;
import com.example.privateorder.Ui.Merchant.CustomerService.Adapter.CustomerServiceAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;

import java.util.List;

public class CustomerServiceFragment extends BaseFragment<CustomerServicePresenter> implements CustomerServiceContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    private CustomerServiceAdapter customerServiceAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_service;
    }

    @Override
    public void initEventAndData() {

    }
    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // The right icon opens the add screen.
        toolBar.setTitleColor(R.color.hl_6x3)
                .setRightDrawable(getResources().getDrawable(R.mipmap.merchant_home_message_add))
                .setTitleSize(18)
                .setTitleText("客服")
                .setBackFinish()
                .setBackGone()
                .setRightOnClickListener(view -> startActivity(new Intent(mContext,AddCustomerServiceActivity.class)));
        customerServiceAdapter = new CustomerServiceAdapter(R.layout.item_customer_service_list);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(customerServiceAdapter);
        // Tapping a row opens the modify screen with the row's service id as "pass_id". The modify
        // screen reads it with getIntExtra, so a non-int value would arrive as -1 and load
        // nothing.
        customerServiceAdapter.setListener((view, list) -> mContext.startActivity(new Intent(mContext,ModifyCustomerServiceActivity.class).putExtra("pass_id",list.getService_id())));
        initSwipeRefresh();
    }


    @Override
    public void showError(int errorCode, String errorMsg) {
        // The spinner is stopped on every error, so a failed pull does not leave it spinning.
        finishRefresh();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(errorMsg);

        }
        // Error code 300 clears the list rather than keeping stale rows; other codes leave the
        // shown rows untouched.
        if (errorCode == 300) {
            customerServiceAdapter.setNewData(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including on return from the add or modify screen, both of
        // which close on success.
        mPresenter.setCustomerServiceMsg(SPCommon.getString("shop_id",""));
    }

    //    初始化下拉刷新
    private void initSwipeRefresh() {
        // When the layout field is null, no refresh listener is attached and pulling does nothing.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.setCustomerServiceMsg(SPCommon.getString("shop_id",""));
                }
            });
        }
    }

//    完成刷新
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getCustomerServiceBean(List<CustomerServiceBean> list) {
        finishRefresh();
        // Replaces rather than appends, so each load shows only the latest list.
        customerServiceAdapter.setNewData(list);
    }
}
