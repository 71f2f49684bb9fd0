/*
 * Feeds a ViewPager from two parallel lists: pages come from the fragment list, and tab titles
 * come from the tlt field of the bean at the same index. The page count comes only from the
 * fragment list, so the title list must be at least as long, or a title lookup past its end
 * throws.
 */
package com.example.privateorder.Ui.User.Home.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.privateorder.Presenter.AllClassiFication.AllClassiFicationTabBean;

import java.util.List;

public class AllClassificationFragmentPagerAdapter extends FragmentPagerAdapter {
    // 界面适配器
    private List<Fragment> mFragmentArrays;
    private List<AllClassiFicationTabBean> mTitles;

    public AllClassificationFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragmentArrays, List<AllClassiFicationTabBean> mTitles) {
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
        return mTitles.get(position).tlt;
    }

    @Override
    public int getCount() {
        return mFragmentArrays.size();
    }
}
