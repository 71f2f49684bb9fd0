/*
 * Lists the shop's points. Start-up builds the list and its load-more hook, sets up pull to
 * refresh, and requests page 1 of the points log for the stored shop_id. Replies arrive in
 * getMerchantIntegralBean(), which shows the total and either replaces the list (page 1) or
 * appends to it. showError() stops the spinners and either ends loading or steps the page back.
 * Every request and reply shares the page field, so it must still hold the requested page when the
 * answer comes.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantIntegral.MerchantIntegralContract;
import com.example.privateorder.Presenter.MerchantIntegral.MerchantIntegralPresenter;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Finance.Adapter.MerchantIntegralAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.Util.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shop points: the point total and the paged points log, with pull to refresh and load more; the
 * right icon opens the points rules.
 */
public class MerchantIntegralActivity extends BaseActivity<MerchantIntegralPresenter> implements
        MerchantIntegralContract.View, BaseQuickAdapter.RequestLoadMoreListener {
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
     * Created in initEventAndData(); showError() and the reply handler use it, so they rely on
     * that having run first.
     */
    private MerchantIntegralAdapter merchantIntegralAdapter;

    /**
     * page counts from 1; limit is the number of rows asked for per page.
     */
    private int page = 1, limit = 10;

    @Override
    public void initEventAndData() {
        merchantIntegralAdapter = new MerchantIntegralAdapter(R.layout.item_integral_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerIntegral.setLayoutManager(linearLayoutManager);
        recyclerIntegral.setAdapter(merchantIntegralAdapter);
        // The adapter calls onLoadMoreRequested() when the list is scrolled to its end.
        merchantIntegralAdapter.setOnLoadMoreListener(this, recyclerIntegral);
        initSwipeRefresh();

        page = 1;
        mPresenter.setMerchantIntegralMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public void statusBar() {
        // Unlike the other screens, this one makes the status bar transparent and sets no color or
        // window fitting.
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
        // Both views share this handler, so the view's id picks the action.
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.IvRight:
                /* 积分说明 */
                startActivity(MerchantPointDescriptionActivity.class);
                break;
        }
    }

    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    /* 重新获取积分数据 */
                    page = 1;
                    // Refresh asks for page 1, so the reply replaces the list rather than adding
                    // to it.
                    mPresenter.setMerchantIntegralMsg(SPCommon.getString("shop_id", ""), page, limit);
                }
            });
        }
    }

    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves to the next page before asking; for example, after page 1 the request is for page
        // 2.
        page += 1;
        mPresenter.setMerchantIntegralMsg(SPCommon.getString("shop_id", ""), page, limit);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Both spinners stop before the code is examined, so a failed request never leaves them
        // running.
        finishRefresh();
        merchantIntegralAdapter.loadMoreComplete();
        // Code 300 is "no more rows": loading stops, and on page 1 the list is cleared.
        if (errorCode == 300) {
            merchantIntegralAdapter.loadMoreEnd();
            if (page == 1) {
                merchantIntegralAdapter.setNewData(null);
                merchantIntegralAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerIntegral));
            }
        } else if (page > 1) {
            // Any other error undoes the step made by load more, so the next attempt asks for the
            // same page: a failed page 3 sets page back to 2, and the next load more requests page
            // 3 again. Page 1 stays 1.
            page -= 1;
        }
    }

    @Override
    public void getMerchantIntegralBean(MyIntegralBean bean) {
        finishRefresh();
        merchantIntegralAdapter.loadMoreComplete();
        if (bean == null) {
            return;
        }
        // An empty or missing total shows as "0"; the total is rewritten on every page.
        if (!TextUtils.isEmpty(bean.getIntegral())) {
            mTvIntegralNumber.setText(bean.getIntegral());
        } else {
            mTvIntegralNumber.setText("0");
        }
        if (page == 1) {
            // Page 1 with no rows ends loading and shows the empty view, and the list is still
            // replaced, so older rows go.
            if (bean.getDatas() == null || bean.getDatas().isEmpty()) {
                merchantIntegralAdapter.loadMoreEnd();
                merchantIntegralAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerIntegral));
            }
            merchantIntegralAdapter.setNewData(bean.getDatas());
        } else {
            // A later page with no rows ends loading; otherwise its rows are appended.
            if (bean.getDatas() == null || bean.getDatas().isEmpty()) {
                merchantIntegralAdapter.loadMoreEnd();
            } else {
                merchantIntegralAdapter.addData(bean.getDatas());
            }
        }
    }
}
