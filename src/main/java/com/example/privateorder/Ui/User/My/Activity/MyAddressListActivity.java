/*
 * Lists the member's delivery addresses in a RecyclerView with pull-to-refresh. The list is loaded
 * through the presenter on setup, on each resume and on each swipe, and getAddressListBean or
 * showError receive the reply. When the caller identifies itself as "UserHomeShopOrderActivity",
 * tapping an item returns that address to the caller with result code 10. A status code in
 * IsAddressList is written to SPCommon under "isItemOk" on every pause.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MyAddressList.MyAddressListBean;
import com.example.privateorder.Presenter.MyAddressList.MyAddressListContract;
import com.example.privateorder.Presenter.MyAddressList.MyAddressListPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.MyAddressListAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyAddressListActivity extends BaseActivity<MyAddressListPresenter> implements MyAddressListContract.View{

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.RecyclerAddressList)
    RecyclerView RecyclerAddressList;
    @BindView(R.id.SwipeRefreshLayout)
     SwipeRefreshLayout SwipeRefreshLayout;
    private MyAddressListAdapter adapter;
    private List<MyAddressListBean> mData = new ArrayList<>();
    //是否为选择地址
    private boolean IsSelectAddress = false;
    /**
     * The status saved on pause: -1 means no reply yet, 0 means the server answered with code 300
     * (empty), 1 means an item was picked, and 2 means a non-empty list was loaded.
     */
    private int IsAddressList = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initEventAndData() {
        // With no extras the method returns before the toolbar, adapter and refresh are set up.
        // adapter then stays null, so onResume also skips loading.
        if (getIntent().getExtras()==null){
            return;
        }
        Bundle extras = getIntent().getExtras();
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("我的地址")
                .setBackFinish()
                .setRightDrawable(getResources().getDrawable(R.mipmap.my_add_address))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(MyAddressListEditActivity.class);
                    }
                });
        // The adapter is built before any data exists. Replies replace its contents wholesale
        // through setNewData.
        adapter = new MyAddressListAdapter(R.layout.item_my_address);
        RecyclerAddressList.setHasFixedSize(true);
        RecyclerAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerAddressList.setAdapter(adapter);
        // The extras must carry an "activity" string here, since equals is called on it. Only that
        // one caller value turns item taps into address selection.
        if (extras.getString("activity").equals("UserHomeShopOrderActivity")){
            IsSelectAddress =true;
            adapter.setListener((view, bean) -> {
                      IsAddressList = 1;
                // The launching intent is reused as the result. The address field joins region and
                // detail with no separator, so "A" and "B" give "AB".
                Intent intent = getIntent();
                Bundle bundle =new Bundle();
                bundle.putString("name",bean.getConsignee());
                bundle.putString("phone",bean.getPhone());
                bundle.putString("address",bean.getRegion()+bean.getDetails_address());
                bundle.putInt("addressId",bean.getAddress_id());
                bundle.putInt("isItemOk",1);
                intent.putExtras(bundle);
                // setResult must come before finish for the caller to receive code 10 and the
                // bundle.
                setResult(10,intent);
                finish();
            });
        }
        initSwipeRefresh();
        mPresenter.setAddressListMsg(
                SPCommon.getString("member_id",""));
    }
    @Override
    public void onResume() {
        super.onResume();
        // adapter is non-null only after initEventAndData ran past its extras check, so a screen
        // opened without extras never requests data.
        if (adapter == null) {
            return;
        }
        mPresenter.setAddressListMsg(
                SPCommon.getString("member_id",""));
    }

    private void initSwipeRefresh() {
        // Skips refresh wiring if the layout binding left the field null.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.setAddressListMsg(
                            SPCommon.getString("member_id",""));

                }
            });
        }
    }

    /**
     * Stops the spinner, whether it was started by a swipe or not. It is called on success and on
     * the code-300 reply.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getAddressListBean(List<MyAddressListBean> list) {
        finishRefresh();
        // A null or empty list keeps the old rows and leaves IsAddressList unchanged. Only the
        // spinner is stopped.
        if (list==null || list.isEmpty()){
            return;
        }
        adapter.setNewData(list);
        IsAddressList = 2;
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Code 300 is treated as having no addresses: the rows are cleared, an empty view is shown
        // and the status becomes 0. Other codes get only the base handling.
        if (code ==300){
            finishRefresh();
            adapter.setNewData(null);
            adapter.setEmptyView(ViewUtils.getHeaderView(mContext,RecyclerAddressList));
            IsAddressList = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including the one that follows finish after a pick. A caller
        // reading "isItemOk" therefore sees the latest status, for example 1 after a selection.
        SPCommon.setInt("isItemOk",IsAddressList);
    }
}
