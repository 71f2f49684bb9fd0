/*
 * Feeds a ViewPager with one fragment per product category and titles each tab with the name of
 * the category bean at the same index. The fragment list alone sets the page count, so the
 * category list must hold at least as many entries.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.privateorder.Presenter.UserHome.UserHomeBannerBean;

import java.util.List;

public class UserClassificationAdaptet extends FragmentPagerAdapter {
    // 界面适配器
    private List<Fragment> mFragmentArrays;
    private List<UserHomeBannerBean.ProClassBean> mTitles;

    public UserClassificationAdaptet(FragmentManager fm, List<Fragment> mFragmentArrays, List<UserHomeBannerBean.ProClassBean> mTitles) {
        super(fm);
        this.mFragmentArrays = mFragmentArrays;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentArrays.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getName();
    }

    @Override
    public int getCount() {
        return mFragmentArrays.size();
    }
}
