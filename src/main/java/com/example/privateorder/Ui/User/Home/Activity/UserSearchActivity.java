/*
 * Search screen: a text box, a history of past queries shown as tappable chips, and a two-tab
 * pager of result fragments (items, shops). On start it registers with EventBus, requests the
 * history and builds the pager. A search from the button or from a chip hides the history, posts a
 * SearchEvent and asks the presenter to record the query. Emptying the box shows the history again
 * and reloads it. The delete icon asks the presenter to clear the history, and that reply triggers
 * another reload. register in initEventAndData is paired with unregister in onDestroy.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.EventBean.SearchEvent;
import com.example.privateorder.Bean.LabelText;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.Presenter.UserSearch.UserSearchContract;
import com.example.privateorder.Presenter.UserSearch.UserSearchLogBean;
import com.example.privateorder.Presenter.UserSearch.UserSearchPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.example.privateorder.Ui.User.My.Fragment.SearchBabyFranment;
import com.example.privateorder.Ui.User.My.Fragment.SearchShopFranment;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户搜索
 */
public class UserSearchActivity extends BaseActivity<UserSearchPresenter> implements UserSearchContract.View, TextWatcher {

    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.tvTitle)
    EditText tvTitle;//搜索输入框
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.toolLayout)
    LinearLayout toolLayout;
    @BindView(R.id.FlexboxLayoutSearchHistory)
    FlexboxLayout FlexboxLayoutSearchHistory;
    @BindView(R.id.mIvUserHomeSearchDelete)
    ImageView mIvUserHomeSearchDelete;
    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    @BindView(R.id.mLlSearchHistory)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.mLlClassification)
    LinearLayout mLlClassification;

    /**
     * 分类导航
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    /**
     * Index-aligned with mFragmentArrays: "宝贝" pairs with SearchBabyFranment and "店铺" with
     * SearchShopFranment.
     */
    private List<String> mTabTitles = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_search;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent news) {

    }

    @Override
    public void initEventAndData() {
        // Registers before any SearchEvent is posted; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mPresenter.setSearchLogMsg(SPCommon.getString("member_id", ""));
        tvTitle.addTextChangedListener(this);
        mTabTitles.add("宝贝");
        mTabTitles.add("店铺");
        mFragmentArrays.add(new SearchBabyFranment());
        mFragmentArrays.add(new SearchShopFranment());

        // Tab order follows list order: tab 0 is items, tab 1 is shops.
        HomeFragmentPagerAdapter pagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(),
                mFragmentArrays, mTabTitles);
        //左右切换
        noSlipViewPager.setAdapter(pagerAdapter);
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.tvBack, R.id.tvRight, R.id.mIvUserHomeSearchDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvRight://搜索
                // Text is trimmed first, so whitespace-only input counts as empty, and the return
                // skips RecordAdd.
                if (TextUtils.isEmpty(tvTitle.getText().toString().trim())){
                    ToastUtil.show("输入不能为空");
                    return;
                }
                RecordAdd(tvTitle.getText().toString().trim());
                break;
            case R.id.mIvUserHomeSearchDelete://清空搜索记录
                mPresenter.setSearchDeleteMsg(SPCommon.getString("member_id", ""));
                break;
        }
    }

    /**
     * Shared by the search button and the history chips.
     */
    private void RecordAdd(String title) {
        // Swaps the history panel out and leaves the result tabs showing.
        mLlSearchHistory.setVisibility(View.GONE);
        mLlClassification.setVisibility(View.VISIBLE);
        // Posted to all EventBus subscribers before the presenter call, so subscribers see the
        // query without waiting for the server.
        EventBus.getDefault().post(new SearchEvent(title,true));
        // Sends the query with the stored member id, or an empty string if none is stored.
        mPresenter.setSearchInitiateMsg(SPCommon.getString("member_id", ""),title);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only a fully emptied box triggers this; partial edits do nothing. Both panels become
        // visible and the history is fetched again so it includes the latest searches.
        if (editable.length() == 0) {
            mLlSearchHistory.setVisibility(View.VISIBLE);
            mLlClassification.setVisibility(View.VISIBLE);
            mPresenter.setSearchLogMsg(SPCommon.getString("member_id", ""));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Builds one history chip. The tag holds the label id, and a tap both fills the box and runs
     * the search.
     */
    private TextView createNewFlexItemTextView(LabelText label) {
        final TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label.getName());
        textView.setTextSize(13);
        textView.setTextColor(mContext.getResources().getColor(R.color.hl_6x3));
        textView.setBackgroundColor(mContext.getResources().getColor(R.color.text_search));
        textView.setTag(label.getId());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting non-empty text fires afterTextChanged with a non-zero length, so the
                // history is not reloaded. The search then proceeds as if the button were pressed.
                tvTitle.setText(textView.getText().toString().trim());
                RecordAdd(textView.getText().toString().trim());
            }
        });

        // Sizes are converted from dp to pixels for the screen density: 6dp padding on every side,
        // and 6dp margins left, top and right with none below.
        int paddingV = QMUIDisplayHelper.dp2px(mContext, 6);
        int paddingH = QMUIDisplayHelper.dp2px(mContext, 6);
        ViewCompat.setPaddingRelative(textView, paddingH, paddingV, paddingH, paddingV);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = QMUIDisplayHelper.dp2px(mContext, 6);
        layoutParams.setMargins(margin, QMUIDisplayHelper.dp2px(mContext, 6), margin, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void getSearchLogBean(List<UserSearchLogBean> responeseData) {
        // A null or empty list returns before removeAllViews, so any chips already shown stay in
        // place.
        if (responeseData == null || responeseData.isEmpty()) return;
        FlexboxLayoutSearchHistory.removeAllViews();
        for (int i = 0; i < responeseData.size(); i++) {
            // Ids are 1-based positions; for example, the third entry gets id 3.
            FlexboxLayoutSearchHistory.addView(createNewFlexItemTextView(
                    new LabelText(i + 1, responeseData.get(i).getName_news())));
        }
    }

    @Override
    public void getSearchInitiateBean(List<UserHomeBean> responeseData) {
        if (responeseData == null) return;
        if (responeseData.isEmpty()) return;
    }

    @Override
    public void getSearchDeleteBean(List<NullBean> responeseData) {//清空记录
        // The reply body is ignored; the history is requested again so the display follows the
        // server.
        mPresenter.setSearchLogMsg(SPCommon.getString("member_id", ""));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Error code 300 additionally removes every history chip, on top of the base class
        // handling.
        if (errorCode == 300) {
            FlexboxLayoutSearchHistory.removeAllViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData so that no further events reach this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
