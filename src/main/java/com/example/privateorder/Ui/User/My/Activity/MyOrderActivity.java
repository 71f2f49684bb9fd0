package com.example.privateorder.Ui.User.My.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.example.privateorder.Ui.User.My.Fragment.AllOrderFragment;
import com.example.privateorder.Ui.User.My.Fragment.CommentFragment;
import com.example.privateorder.Ui.User.My.Fragment.PrePaymentFragment;
import com.example.privateorder.Ui.User.My.Fragment.SubstitutingGoodsFragment;
import com.example.privateorder.View.MyToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's orders in four tabs: all, to pay, to receive, to review. The "mIndex" extra (0-3)
 * picks the tab that opens.
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    /**
     * Titles and fragments are paired by index, so both lists must keep the same length and order.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("我的订单").setBackFinish();
        // Titles and fragments are paired by index, in the order of the My page's header.
        mTabTitles.add("全部");
        mTabTitles.add("待付款");
        mTabTitles.add("待收货");
        mTabTitles.add("待评价");
        mFragmentArrays.add(new AllOrderFragment());
        mFragmentArrays.add(new PrePaymentFragment());
        mFragmentArrays.add(new SubstitutingGoodsFragment());
        mFragmentArrays.add(new CommentFragment());
        // The pages sit directly in the activity, so they use its support fragment manager.
        HomeFragmentPagerAdapter viewPagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays, mTabTitles);
        noSlipViewPager.setAdapter(viewPagerAdapter);
        // Called after setAdapter, because the tab layout reads its titles from the pager's
        // adapter.
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
        int mIndex = getIntent().getIntExtra("mIndex", 0);
        // The valid range is 0-3, one index per fragment. Anything outside it, such as -1 or 4,
        // opens the first tab "全部".
        if (mIndex < 0 || mIndex >= mFragmentArrays.size()) {
            mIndex = 0;
        }
        // false skips the scroll animation, so the screen opens straight on that tab. It is set
        // after setViewPager so the tab layout, which listens to the pager, moves its indicator
        // too.
        noSlipViewPager.setCurrentItem(mIndex, false);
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
}
