/*
 * Shows search results in a two-column grid and runs a search when a SearchEvent arrives over
 * EventBus with isUp set and non-empty text. The fragment registers in onAttach and unregisters in
 * onDestroy, and events are delivered on the main thread. Each search sends member_id from
 * SPCommon and the search text to the presenter. The presenter answers through getSearchBabyBean
 * or showError, and either way the current rows are replaced, with no paging.
 */
package com.example.privateorder.Ui.User.My.Fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Bean.EventBean.SearchEvent;
import com.example.privateorder.Presenter.SearchBaby.SearchBabyContract;
import com.example.privateorder.Presenter.SearchBaby.SearchBabyPresenter;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBabyFranment extends BaseFragment<SearchBabyPresenter> implements SearchBabyContract.View {

    @BindView(R.id.RecyclerViewSearchResults)
    RecyclerView RecyclerViewSearchResults;

    private UserHomeAdapter userHomeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers before the views are bound. onEvent only uses mPresenter, but the reply
        // handlers it leads to use the adapter created in initEventAndDataNoLazy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initEventAndDataNoLazy() {
        // getSearchBabyBean and showError use userHomeAdapter without a null check, so it must
        // exist before any reply arrives.
        userHomeAdapter = new UserHomeAdapter(R.layout.item_user_home_shop);
        RecyclerViewSearchResults.setLayoutManager(new GridLayoutManager(mContext, 2));
        RecyclerViewSearchResults.setAdapter(userHomeAdapter);
        super.initEventAndDataNoLazy();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Code 300 is treated as "no results": paging stops, the rows are cleared and the empty
        // view is shown.
        if (code == 300) {
            userHomeAdapter.loadMoreComplete();
            userHomeAdapter.loadMoreEnd();
            userHomeAdapter.setNewData(null);
            userHomeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, RecyclerViewSearchResults));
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
        // A search runs only when isUp is true and the text is neither null nor empty; all other
        // events are ignored.
        if (searchEvent.isUp() && !TextUtils.isEmpty(searchEvent.getSearch())) {
            mPresenter.setSearchBabyMsg(SPCommon.getString("member_id", ""), searchEvent.getSearch());
        }
    }

    @Override
    public void getSearchBabyBean(List<UserHomeBean> searchBabyBean) {
        userHomeAdapter.loadMoreComplete();
        // A null or empty result ends load-more and shows the empty view, and setNewData then
        // replaces the rows with that result.
        if (searchBabyBean == null || searchBabyBean.isEmpty()) {
            userHomeAdapter.loadMoreEnd();
            userHomeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, RecyclerViewSearchResults));
        }
        userHomeAdapter.setNewData(searchBabyBean);
    }

}
