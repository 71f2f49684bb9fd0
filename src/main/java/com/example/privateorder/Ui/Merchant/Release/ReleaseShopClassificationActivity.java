/*
 * Lists the shop's product categories and hands the tapped one back to the screen that opened it.
 * The list is requested from the presenter with the stored shop_id on start and again on
 * pull-to-refresh, and the reply fills the adapter in getReleaseShopClassificationBean. Tapping a
 * row puts the category name under "tlt" and its id under "pass_classification_id" into a
 * RESULT_OK result and closes the activity.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;
import com.example.privateorder.Presenter.ReleaseShopClassification.ReleaseShopClassificationContract;
import com.example.privateorder.Presenter.ReleaseShopClassification.ReleaseShopClassificationPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Release.Adapter.ReleaseShopClassificationAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.SwipeRefreshHelper;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 商品分类
 */
public class ReleaseShopClassificationActivity extends BaseActivity<ReleaseShopClassificationPresenter> implements ReleaseShopClassificationContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerRelease)
    RecyclerView recyclerRelease;
    /**
     * Bound to the recycler in initEventAndData; its row-tap listener delivers the chosen
     * category.
     */
    private ReleaseShopClassificationAdapter releaseShopClassificationAdapter;
    @BindView(R.id.SwipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_shop_classification;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("分类").setBackFinish();
        releaseShopClassificationAdapter = new ReleaseShopClassificationAdapter(R.layout.item_release_order_classifcation);
        recyclerRelease.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRelease.setAdapter(releaseShopClassificationAdapter);

        // The launching intent is reused as the result intent; ReleaseActivity reads these two
        // keys for request code 10, so renaming one breaks the category pick.
        releaseShopClassificationAdapter.setListener((v, bean) -> {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("tlt", bean.getName());
            bundle.putInt("pass_classification_id", bean.getAction_id());
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        initSwipeRefresh();
        // First load; the refresh listener repeats the same request.
        mPresenter.setReleaseShopClassificationMsg(SPCommon.getString("shop_id", ""));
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
     * Registers the listener only when the layout was bound; each refresh asks for the full list
     * again, with no paging.
     */
    private void initSwipeRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshHelper.init(SwipeRefreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    mPresenter.setReleaseShopClassificationMsg(SPCommon.getString("shop_id", ""));
                }
            });
        }
    }

    /**
     * 关闭 刷新
     */
    public void finishRefresh() {
        if (SwipeRefreshLayout != null) {
            SwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Stops the refresh spinner on failure after the base handling runs.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        finishRefresh();
    }

    @Override
    public void getReleaseShopClassificationBean(MerchantHomeBean bean) {
        // Stops the spinner before updating rows, for both first load and refresh.
        finishRefresh();
        // An empty category list leaves the rows already shown in place, so a refresh that returns
        // nothing does not clear them.
        if (!bean.getPro_class().isEmpty()) releaseShopClassificationAdapter.setNewData(bean.getPro_class());
    }
}
