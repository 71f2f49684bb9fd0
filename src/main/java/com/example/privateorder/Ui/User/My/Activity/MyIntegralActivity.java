/*
 * Shows the member's points total and a points history list. initEventAndData sets up a vertical
 * list with MyIntegralAdapter, installs pull-to-refresh, then asks the presenter for data using
 * the stored member_id; each pull repeats the same request. The presenter answers through
 * getMyIntegralBean, which stops the refresh spinner, shows the total or 0, and fills the list.
 * The back text closes the screen and the right icon opens PointDescriptionActivity.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralContract;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.MyIntegralAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.gyf.immersionbar.ImmersionBar;

public class MyIntegralActivity extends BaseActivity<MyIntegralPresenter> implements MyIntegralContract.View{
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.IvRight)
    ImageView IvRight;
    @BindView(R.id.toolLayout)
    RelativeLayout toolLayout;
    @BindView(R.id.mTvIntegralNumber)
    TextView mTvIntegralNumber;
    @BindView(R.id.recyclerIntegral)
    RecyclerView recyclerIntegral;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    /**
     * Created in initEventAndData before the first request is made, so the adapter exists before
     * any response can reach getMyIntegralBean.
     */
    private MyIntegralAdapter myIntegralAdapter;
    @Override
    public void initEventAndData() {
        myIntegralAdapter = new MyIntegralAdapter(R.layout.item_integral_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerIntegral.setLayoutManager(linearLayoutManager);
        recyclerIntegral.setAdapter(myIntegralAdapter);
        // Set up before the first request; the pull handler repeats the same member_id lookup and
        // presenter call as the initial load.
        initSwipeRefresh();
        mPresenter.setMyIntegralMsg(SPCommon.getString("member_id",""));
    }

    @Override
    public void statusBar()
    {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }


    @OnClick({R.id.tvBack, R.id.IvRight})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.tvBack:
                finish();
                break;
            case R.id.IvRight:
                /* 积分说明 */
                startActivity(PointDescriptionActivity.class);
                break;
        }
    }

    private void initSwipeRefresh() {
        // The null check covers a call after unbind, when the binding has cleared this field.
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    /* 重新获取积分数据 */
                    mPresenter.setMyIntegralMsg(SPCommon.getString("member_id",""));
                }
            });
        }
    }

    /**
     * Called first in each response delivered to getMyIntegralBean, so the spinner stops whether
     * or not the data is usable.
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getMyIntegralBean(MyIntegralBean myIntegralBean) {
        finishRefresh();
        // A null or empty total shows 0. For example, an integral of "" displays "0", while "120"
        // is shown as is.
        if (myIntegralBean.getIntegral() != null && !TextUtils.isEmpty(myIntegralBean.getIntegral())){
            mTvIntegralNumber.setText(myIntegralBean.getIntegral());
        }else {
            mTvIntegralNumber.setText("0");
        }
        // A null or empty list skips setNewData, so the adapter keeps the rows it already had.
        if (myIntegralBean.getDatas() != null && !myIntegralBean.getDatas().isEmpty()){
            myIntegralAdapter.setNewData(myIntegralBean.getDatas());
        }

    }
}
