/*
 * Shows the user's favourites as two swipeable tabs backed by BabyFragment and ShopFragment.
 * initEventAndData builds matching title and fragment lists and passes them to a pager adapter. It
 * then links the tab strip to the pager. The back label finishes the screen.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.example.privateorder.Ui.User.My.Fragment.BabyFragment;
import com.example.privateorder.Ui.User.My.Fragment.ShopFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class mYCollectionActivity extends BaseActivity{
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    /**
     * Fragments and titles are matched by index, so the i-th title labels the i-th page, and both
     * lists must stay the same length.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();
    @Override
    public void initEventAndData() {
        mTabTitles.add("宝贝");
        mTabTitles.add("店铺");
        mFragmentArrays.add(new BabyFragment());
        mFragmentArrays.add(new ShopFragment());
        HomeFragmentPagerAdapter viewPagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays, mTabTitles);
        noSlipViewPager.setAdapter(viewPagerAdapter);
        // The tab strip reads its pages from the pager's adapter, so the adapter must be set
        // before this call.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_ycollection;
    }

    @OnClick(R.id.tvBack)
    public void onViewClicked() {
        finish();
    }
}
