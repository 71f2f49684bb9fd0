/*
 * Shows one shop's page. On start it reads the shop id from the launching Intent and, only if one
 * is present, asks the presenter for the shop header and for the category list. The presenter
 * answers through getUserHomeShopShopBean, which fills the header and the follow state, and
 * through getetUserHomeBannerAndClassificationBean, which builds one category fragment per tab
 * behind an "all categories" tab. The flag Isattention is shared by the follow click and the three
 * callbacks that set it, so each click sends add or cancel according to the last state reported.
 * The same shop id is passed on to the search and comment screens.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;
import com.example.privateorder.Presenter.UserHomeShopShop.UserHomeShopShopBean;
import com.example.privateorder.Presenter.UserHomeShopShop.UserHomeShopShopContract;
import com.example.privateorder.Presenter.UserHomeShopShop.UserHomeShopShopPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserClassificationAdaptet;
import com.example.privateorder.Ui.User.Home.Fragemnt.ShopClassiFicationFragment;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户首页店铺店铺
 */
public class UserHomeShopShopActivity extends BaseActivity<UserHomeShopShopPresenter> implements UserHomeShopShopContract.View {
    /**
     * The generated binding class fills these fields by direct assignment, so they must stay
     * non-private.
     */
    @BindView(R.id.mIvUserHomeShopShopTopBg)
    ImageView mIvUserHomeShopShopTopBg;
    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolLayout)
    LinearLayout toolLayout;
    @BindView(R.id.mIvUserHomeShopShopHeadPs)
    ImageView mIvUserHomeShopShopHeadPs;
    @BindView(R.id.mIvUserHomeShopShopName)
    TextView mIvUserHomeShopShopName;
    @BindView(R.id.mIvUserHomeShopShopCommentNumber)
    TextView mIvUserHomeShopShopCommentNumber;
    @BindView(R.id.mRlUserHomeShopShopMsg)
    RelativeLayout mRlUserHomeShopShopMsg;
    @BindView(R.id.SlidingTabLayoutUserHomeShop)
    SlidingTabLayout SlidingTabLayoutUserHomeShop;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    @BindView(R.id.mIvUserHomeShopShopCommentAttention)
    TextView mIvUserHomeShopShopCommentAttention;
    /**
     * 分类导航
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    /**
     * Kept index-aligned with mFragmentArrays: title i belongs to fragment i, and the adapter
     * relies on that pairing.
     */
    private List<UserHomeBannerBean.ProClassBean> mTabTitles = new ArrayList<>();
    /**
     * Tab selected once the pager is built; it stays 0, the synthetic first tab, unless a category
     * id matches the pass_id extra.
     */
    private int mIndex = 0;

    /**
     * Mirrors the follow status last reported by the server and decides which request a click on
     * the follow button sends.
     */
    private boolean Isattention = false;//是否关注
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_shop_shop;
    }

    @Override
    public void initEventAndData() {
        // -1 is the default when the Intent has no shop id; in that case nothing is requested and
        // the page keeps its layout defaults. Both requests use the stored member id, or an empty
        // string if none is stored.
        if (getIntent().getIntExtra("pass_shop_id", -1) == -1) return;
        mPresenter.setUserHomeShopShopMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)));
        mPresenter.setUserHomeBannerAndClassificationMsg(SPCommon.getString("member_id", ""));
    }


    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset().transparentStatusBar().init();
    }


    @OnClick({R.id.tvBack, R.id.tvTitle, R.id.mRlUserHomeShopShopMsg, R.id.mIvUserHomeShopShopCommentAttention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvTitle://搜索店铺
                Bundle bundle = new Bundle();
                // Forwards the shop id under the same key. It is -1 if the Intent had none.
                bundle.putInt("pass_shop_id", getIntent().getIntExtra("pass_shop_id", -1));
                startActivity(UserHomeShopSearchActivity.class, bundle);
                break;
            case R.id.mRlUserHomeShopShopMsg://评论
                startActivity(new Intent(mContext, UserHomeShopCommentActivity.class).putExtra("pass_shop_id", getIntent().getIntExtra("pass_shop_id", -1)));
                break;
            case R.id.mIvUserHomeShopShopCommentAttention://关注
                // Not followed sends add, followed sends cancel. The flag is not flipped here; it
                // changes only when getUserAddaAttentionBean or getUserCancelaAttentionBean runs.
                if (!Isattention) {
                    mPresenter.setUserAddaAttentionMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)));
                } else {
                    mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1)));
                }
                break;
        }
    }

    @Override
    public void getUserHomeShopShopBean(UserHomeShopShopBean responeseData) {
        // A null response leaves the header as it is.
        if (responeseData == null) return;
        // The server returns only an image path, which is appended to a fixed base address.
        GlideHelper.setPsth("http://images.example/" + responeseData.getShop_img(), mIvUserHomeShopShopHeadPs);
        mIvUserHomeShopShopName.setText(responeseData.getShop_title());
        mIvUserHomeShopShopCommentNumber.setText(responeseData.getCount() + "条评论");
        // Only status 1 counts as followed; any other value is shown as not followed.
        if (responeseData.getFollow_status() == 1) {
            mIvUserHomeShopShopCommentAttention.setText("已关注");
            Isattention = true;
        } else {
            mIvUserHomeShopShopCommentAttention.setText("关注");
            Isattention = false;
        }
    }

    @Override
    public void getetUserHomeBannerAndClassificationBean(UserHomeBannerBean responeseData) {
        // Synthetic first tab with action id 0. For example, 3 categories from the server give 4
        // tabs.
        mTabTitles.add(new UserHomeBannerBean.ProClassBean(0, "全部分类", ""));
        mTabTitles.addAll(responeseData.getPro_class());
        for (int i = 0; i < mTabTitles.size(); i++) {
            mFragmentArrays.add(ShopClassiFicationFragment.getInstance(
                    mTabTitles.get(i).getAction_id(), String.valueOf(getIntent().getIntExtra("pass_shop_id", -1))));
            // pass_id defaults to 0, which matches the synthetic tab, so without the extra the
            // first tab is selected. Example: pass_id 7 with server ids [3, 7] gives tab ids [0,
            // 3, 7] and mIndex 2. If several ids match, the last match wins.
            if (getIntent().getIntExtra("pass_id", 0) == mTabTitles.get(i).getAction_id())
                mIndex = i;
        }
        UserClassificationAdaptet pagerAdapter = new UserClassificationAdaptet(getSupportFragmentManager(),
                mFragmentArrays, mTabTitles);
        //左右切换
        noSlipViewPager.setAdapter(pagerAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // first.
        SlidingTabLayoutUserHomeShop.setViewPager(noSlipViewPager);
        // Called after setViewPager so that the tab at mIndex already exists.
        SlidingTabLayoutUserHomeShop.setCurrentTab(mIndex);
    }

    @Override
    public void getUserAddaAttentionBean(List<NullBean> responeseData) {
        // The response body is ignored; a successful call alone marks the shop as followed.
        mIvUserHomeShopShopCommentAttention.setText("已关注");
        Isattention = true;
    }

    @Override
    public void getUserCancelaAttentionBean(List<NullBean> responeseData) {
        mIvUserHomeShopShopCommentAttention.setText("关注");
        Isattention = false;
    }
}
