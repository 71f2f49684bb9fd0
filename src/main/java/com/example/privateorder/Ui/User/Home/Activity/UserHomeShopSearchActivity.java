/*
 * Lets a user search the goods of one shop and shows the matches in a two-column grid.
 * initEventAndData reads the shop id from the launching intent, attaches the result adapter and
 * watches the search field. Tapping tvRight sends the trimmed query, the stored member id and the
 * shop id to the presenter. The presenter answers through getShopSearchInitiateBean or showError,
 * which fill or empty the same adapter. Clearing the text field empties the grid.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.UserHome.UserHomeBean;
import com.example.privateorder.Presenter.UserHomeShopSearch.UserHomeShopSearchContract;
import com.example.privateorder.Presenter.UserHomeShopSearch.UserHomeShopSearchPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeShopSearchAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.Util.ViewUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class UserHomeShopSearchActivity extends BaseActivity<UserHomeShopSearchPresenter>
        implements UserHomeShopSearchContract.View, TextWatcher {

    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.tvTitle)
    EditText tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.toolLayout)
    LinearLayout toolLayout;
    @BindView(R.id.mIvUserHomeSearchDelete)
    ImageView mIvUserHomeSearchDelete;
    @BindView(R.id.mLlSearchHistory)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.RecyclerViewSearchResults)
    RecyclerView RecyclerViewSearchResults;
    @BindView(R.id.FlexboxLayoutSearchHistory)
    FlexboxLayout FlexboxLayoutSearchHistory;
    /**
     * Shop id taken from the intent; it is sent to the presenter as a string with every search.
     */
    private int Shop_id;

    /**
     * Created only in initEventAndData after the extras check, so it stays null when the activity
     * is started without extras.
     */
    private UserHomeShopSearchAdapter userHomeShopSearchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_search;
    }

    @Override
    public void initEventAndData() {
        // Without extras the method returns before the adapter, layout manager and text watcher
        // are set up, so the search list and field stay unconfigured.
        if (getIntent().getExtras() == null) {
            return;
        }
        // getInt returns 0 when the key is absent from the extras bundle, so a search would then
        // be sent with shop id "0".
        Shop_id = getIntent().getExtras().getInt("pass_shop_id");
        userHomeShopSearchAdapter = new UserHomeShopSearchAdapter(R.layout.item_user_home_shop);
        // Two columns, so results fill row by row in pairs.
        RecyclerViewSearchResults.setLayoutManager(new GridLayoutManager(mContext,2));
        RecyclerViewSearchResults.setAdapter(userHomeShopSearchAdapter);
        // Registers the activity itself as the watcher; only afterTextChanged acts, the other two
        // callbacks are empty.
        tvTitle.addTextChangedListener(this);

        // The history panel is hidden and the result grid shown from the start, so the history
        // views bound above are never displayed by this code.
        mLlSearchHistory.setVisibility(View.GONE);
        RecyclerViewSearchResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void statusBar() {
        // reset() clears earlier ImmersionBar settings, then sets a white status bar with dark
        // icons and lets the content fit below it.
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    @OnClick({R.id.tvBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvRight:
                // Trimming first means input of only spaces counts as empty and shows a toast
                // without calling the presenter.
                if (TextUtils.isEmpty(tvTitle.getText().toString().trim())){
                    ToastUtil.show("输入不能为空");
                    return;
                }
                // The member id falls back to an empty string when no value is stored under
                // "member_id".
                mPresenter.setShopSearchInitiateMsg(SPCommon.getString("member_id",""), tvTitle.getText().toString().trim(),String.valueOf(Shop_id));
                break;
        }
    }

    @Override
    public void getShopSearchInitiateBean(List<UserHomeBean> shopSearchInitiateBeans) {
        // A null or empty result list returns early and leaves whatever results were already
        // shown.
        if (shopSearchInitiateBeans == null || shopSearchInitiateBeans.isEmpty()) {
            return;
        }
        userHomeShopSearchAdapter.setNewData(shopSearchInitiateBeans);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Only error code 300 clears the grid and shows an empty view; other codes fall through
        // after the base class handling.
        if (errorCode == 300) {
            userHomeShopSearchAdapter.setNewData(null);
            userHomeShopSearchAdapter.setEmptyView(ViewUtils.getHeaderView(mContext,RecyclerViewSearchResults));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires only once the field becomes fully empty, not on every edit, so results stay shown
        // while text is being deleted.
        if (editable.length() == 0) {
            //清空搜索结果
            userHomeShopSearchAdapter.setNewData(null);
        }
    }
}
