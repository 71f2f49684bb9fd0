package com.example.privateorder.Ui.User.Home.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationTabBean;
import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationTabContract;
import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationTabPresenter;
import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.AllClassificationFragmentPagerAdapter;
import com.example.privateorder.Ui.User.Home.Fragemnt.AllClassiFicationFragment;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Products by category: an "all" tab (id 0) and one tab per category of the home data, each an
 * AllClassiFicationFragment. The "pass_id" extra (a category's action id, 0 for all) picks the
 * tab that opens.
 */
public class AllClassiFicationActivity extends BaseActivity<AllClassiFicationTabPresenter> implements AllClassiFicationTabContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    /**
     * Index-aligned with mTabTitles; both are filled only in getetUserHomeBannerBean.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<AllClassiFicationTabBean> mTabTitles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_classification;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("全部分类").setBackFinish();
        // The categories come with the home banner data.
        mPresenter.setUserHomeBannerMsg(SPCommon.getString("member_id", ""));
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
    public void getetUserHomeBannerBean(UserHomeBannerBean bean) {
        // The pager is built once; a later reply would only duplicate the tabs.
        if (!mTabTitles.isEmpty()) {
            return;
        }
        // Tab i and fragment i describe the same category; "all" goes first with id 0.
        mTabTitles.add(new AllClassiFicationTabBean("全部", 0));
        // A null bean or a null category list still leaves the single "all" tab.
        if (bean != null && bean.getPro_class() != null) {
            for (UserHomeBannerBean.ProClassBean proClass : bean.getPro_class()) {
                mTabTitles.add(new AllClassiFicationTabBean(proClass.getName(), proClass.getAction_id()));
            }
        }
        // The default 0 opens the "all" tab. An id that matches no tab leaves tab 0, and if two
        // categories share an id, the last one wins.
        int passId = getIntent().getIntExtra("pass_id", 0);
        int current = 0;
        for (int i = 0; i < mTabTitles.size(); i++) {
            mFragmentArrays.add(AllClassiFicationFragment.getInstance(mTabTitles.get(i).id));
            if (mTabTitles.get(i).id == passId) {
                current = i;
            }
        }
        // The adapter gets both lists, which must stay the same length and order.
        AllClassificationFragmentPagerAdapter adapter = new AllClassificationFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrays, mTabTitles);
        noSlipViewPager.setAdapter(adapter);
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
        // Passing false jumps straight to the tab without scrolling through the ones before it.
        // This is done after setViewPager, so the tab strip follows.
        noSlipViewPager.setCurrentItem(current, false);
    }
}
