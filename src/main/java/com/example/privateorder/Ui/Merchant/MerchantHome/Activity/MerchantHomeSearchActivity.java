/*
 * Lets a merchant search their own shop's products and act on the results. A tap on tvRight sends
 * the shop id from SPCommon and the typed text to the presenter, and results come back through
 * getMerchantHomeSearchBean into the adapter. Shelf, obtain and delete buttons inside each row
 * also go to the presenter. Each success callback re-runs the same search with the current text so
 * the list reflects the change.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerChantHomeShopList.MerChantHomeShopListBean;
import com.example.privateorder.Presenter.MerchantHomeSearch.MerchantHomeSearchContract;
import com.example.privateorder.Presenter.MerchantHomeSearch.MerchantHomeSearchPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.MerchantHomeSearchAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/*  * 商户主页搜索
 * */

public class MerchantHomeSearchActivity extends BaseActivity<MerchantHomeSearchPresenter> implements MerchantHomeSearchContract.View {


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
    @BindView(R.id.FlexboxLayoutSearchHistory)
    FlexboxLayout FlexboxLayoutSearchHistory;
    @BindView(R.id.mLlSearchHistory)
    LinearLayout mLlSearchHistory;
    @BindView(R.id.RecyclerViewSearchResults)
    RecyclerView RecyclerViewSearchResults;


    List<MerChantHomeShopListBean> merChantHomeShopListBeans = new ArrayList<>();
    private MerchantHomeSearchAdapter merchantHomeSearchAdapter;

    @Override
    public void initEventAndData() {
        merchantHomeSearchAdapter = new MerchantHomeSearchAdapter(R.layout.item_merchant_home_shop_list);
        RecyclerViewSearchResults.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewSearchResults.setAdapter(merchantHomeSearchAdapter);
        // Row button clicks arrive here together with that row's bean. The view id picks the
        // request, and any other id is ignored.
        merchantHomeSearchAdapter.setListener((view, bean) -> {
            switch (view.getId()) {
                case R.id.mTvItemMerChantHomeListShopShelf:
                    // The shelf button sends "1" and the obtained button sends "2" for the same
                    // product id. A missing shop_id is sent as the empty string.
                    mPresenter.setShopIsShelfMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()), "1");
                    break;
                case R.id.mTvItemMerChantHomeListShopObtained:
                    mPresenter.setShopIsShelfMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()), "2");
                    break;
                case R.id.mTvItemMerChantHomeListShopDelete://删除
                    // Deletion sends only the shop id and product id, and the list refreshes in
                    // getDeteleProductBean.
                    mPresenter.setDeteleProductMsg(SPCommon.getString("shop_id", ""), String.valueOf(bean.getProduct_id()));
                    break;
            }
        });
        // The history panel is hidden from the start and the results list is shown in its place.
        mLlSearchHistory.setVisibility(View.GONE);
        RecyclerViewSearchResults.setVisibility(View.VISIBLE);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_home_search;
    }


    @OnClick({R.id.tvBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvRight:
                // Empty text is rejected with a toast before any request is made; text made only
                // of spaces passes this check.
                if (TextUtils.isEmpty(tvTitle.getText().toString())) {
                    ToastUtil.show("请输入搜索内容");
                    return;
                }
                mPresenter.setMerchantHomeSearchMsg(SPCommon.getString("shop_id", ""), tvTitle.getText().toString());
                break;
        }
    }

    @Override
    public void getMerchantHomeSearchBean(List<MerChantHomeShopListBean> merChantHomeShopListBeans) {
        // A null list leaves the previous results on screen, while an empty list clears them.
        if (merChantHomeShopListBeans != null) {
            merchantHomeSearchAdapter.setNewData(merChantHomeShopListBeans);
        }

    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // After the base handling, code 300 is the only code that empties the list; other codes
        // keep the last results shown.
        if (errorCode == 300) {
            merchantHomeSearchAdapter.setNewData(null);
        }
    }

    @Override
    public void getShopIsShelfBean(List<NullBean> nullBeans) {
        // Re-runs the search with whatever the box holds now, so edits made since the last search
        // change what is reloaded.
        mPresenter.setMerchantHomeSearchMsg(SPCommon.getString("shop_id", ""), tvTitle.getText().toString());
    }

    @Override
    public void getDeteleProductBean(List<NullBean> nullBeans) {
        // Same refresh after a delete, again using the box's current text.
        mPresenter.setMerchantHomeSearchMsg(SPCommon.getString("shop_id", ""), tvTitle.getText().toString());
    }
}
