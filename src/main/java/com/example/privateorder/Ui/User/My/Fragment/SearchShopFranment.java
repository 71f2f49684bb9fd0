/*
 * Shows shop search results in a vertical list and runs a search when a SearchEvent with isUp set
 * and non-empty text arrives over EventBus on the main thread. The fragment registers in
 * initEventAndDataNoLazy, after the base setup, and stays registered until onDestroy. Each search
 * sends member_id from SPCommon and the text to the presenter. A reply through getSearchShopBean
 * replaces every row, and a showError with code 300 clears them.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.EventBean.SearchEvent;
import com.example.privateorder.Presenter.SearchShop.SearchShopBean;
import com.example.privateorder.Presenter.SearchShop.SearchShopContract;
import com.example.privateorder.Presenter.SearchShop.SearchShopPrensenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.SearchShopAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchShopFranment extends BaseFragment<SearchShopPrensenter>implements SearchShopContract.View {

    @BindView(R.id.RecyclerViewSearchResults)
    RecyclerView RecyclerViewSearchResults;
    /**
     * Created in initEventAndDataNoLazy; both reply handlers use it without a null check.
     */
    private SearchShopAdapter Adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        // Registers just before Adapter is created. onEvent itself does not touch Adapter, but the
        // replies to the searches it starts do.
        EventBus.getDefault().register(this);
        Adapter = new SearchShopAdapter(R.layout.item_shop);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerViewSearchResults.setLayoutManager(linearLayoutManager);
        RecyclerViewSearchResults.setAdapter(Adapter);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Code 300 ends paging, clears the rows and shows the empty view.
        if (code == 300) {
            Adapter.loadMoreComplete();
            Adapter.loadMoreEnd();
            Adapter.setNewData(null);
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, RecyclerViewSearchResults));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent searchEvent) {
        if (searchEvent == null) {
            return;
        }
        // Only events with isUp true and text that is neither null nor empty start a search.
        if (searchEvent.isUp() && !TextUtils.isEmpty(searchEvent.getSearch())) {
            mPresenter.setSearchShopMsg(SPCommon.getString("member_id", ""), searchEvent.getSearch());
        }
    }

    @Override
    public void getSearchShopBean(List<SearchShopBean> searchShopBean) {
        Adapter.loadMoreComplete();
        // A null or empty result ends load-more and shows the empty view before setNewData
        // replaces the rows.
        if (searchShopBean == null || searchShopBean.isEmpty()) {
            Adapter.loadMoreEnd();
            Adapter.setEmptyView(ViewUtils.getHeaderView(mContext, RecyclerViewSearchResults));
        }
        Adapter.setNewData(searchShopBean);
    }
}
