/*
 * Supplies a ViewPager with fragments and tab titles from two parallel lists given at
 * construction, so position i uses fragment i and title i. The page count comes only from the
 * fragment list, so the title list must be at least as long or getPageTitle throws
 * IndexOutOfBoundsException. Both lists are held by reference, not copied.
 */
package com.example.privateorder.Ui.User.My.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentArrays;
    private List<String> mTitles;

    public HomeFragmentPagerAdapter(FragmentManager fm, List<Fragment> mFragmentArrays, List<String> mTitles) {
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
        return mTitles.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentArrays.size();
    }
}
