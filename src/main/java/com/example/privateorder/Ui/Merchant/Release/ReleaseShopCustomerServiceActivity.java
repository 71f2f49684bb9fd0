/*
 * Shows the current shop's customer-service accounts in a pull-to-refresh list and acts as a
 * picker: tapping one returns its account username and shop name to the caller as an OK result,
 * then closes. Data goes from the presenter, which is asked with the shop id saved in SPCommon,
 * back through getCustomerServiceBean into the adapter. The toolbar's right button opens the
 * screen for adding a new account.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceBean;
import com.example.privateorder.Presenter.CustomerService.CustomerServiceContract;
import com.example.privateorder.Presenter.CustomerService.CustomerServicePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.CustomerService.Activity.AddCustomerServiceActivity;
import com.example.privateorder.Ui.Merchant.CustomerService.Adapter.CustomerServiceAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class ReleaseShopCustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    /**
     * Created in initEventAndData before the first request is sent, so the presenter callback
     * always has an adapter to fill.
     */
    private CustomerServiceAdapter customerServiceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_service;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3)
                .setRightDrawable(getResources().getDrawable(R.mipmap.merchant_home_message_add))
                .setTitleSize(18)
                .setTitleText("客服")
                .setBackFinish()
                .setBackGone()
                .setRightOnClickListener(view -> {
                    startActivity(new Intent(mContext, AddCustomerServiceActivity.class));
                });
        customerServiceAdapter = new CustomerServiceAdapter(R.layout.item_customer_service_list);
        recyclerOrder.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerOrder.setAdapter(customerServiceAdapter);
        // Extras are added to the intent this screen was started with and sent back through
        // setResult, so the caller reads keys "username" and "tlt" from the returned data.
        customerServiceAdapter.setListener(new CustomerServiceAdapter.OnclickListener() {
            @Override
            public void onItemClick(View v, CustomerServiceBean bean) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("username", bean.getEasemob_username());
                bundle.putString("tlt", bean.getShop_name());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initSwipeRefresh();
        // An empty string is sent as the shop id when none is saved; the first load and every
        // pull-to-refresh use this same request.
        mPresenter.setCustomerServiceMsg(SPCommon.getString("shop_id",""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Skipped when the layout has no refresh view bound, and then no refresh listener exists; each
     * pull requests the list again with the saved shop id.
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.setCustomerServiceMsg(SPCommon.getString("shop_id",""));
                }
            });
        }
    }

    /**
     * Stops the spinner; it runs on every reply to getCustomerServiceBean and on error code 300.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getCustomerServiceBean(List<CustomerServiceBean> bean) {
        finishRefresh();
        // A null or empty reply returns after the spinner stops and without calling setNewData, so
        // the rows already shown stay on screen.
        if (bean==null || bean.isEmpty()){
            return;
        }
        customerServiceAdapter.setNewData(bean);

    }

    @Override
    public void showError(int errCode, String errorMsg) {
        super.showError(errCode, errorMsg);
        // Base handling runs for every code; only code 300 also clears the refresh indicator here.
        if (errCode == 300) {
            finishRefresh();
        }
    }
}
