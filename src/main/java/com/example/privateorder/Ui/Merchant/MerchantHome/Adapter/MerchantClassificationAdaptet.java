/*
 * Feeds a pager with prebuilt fragments, one per product category. The tab title at each index
 * comes from the category bean at the same index. The page count is taken from the fragment list
 * only, so the two lists have to stay aligned.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.privateorder.Presenter.MerchantHome.MerchantHomeBean;

import java.util.List;

/**
 * Pairs each product-category fragment of the merchant home with its ProClassBean; both lists
 * must have the same order and length.
 */
public class MerchantClassificationAdaptet extends FragmentPagerAdapter {
    // 界面适配器
    private List<Fragment> mFragmentArrays;
    private List<MerchantHomeBean.ProClassBean> mTitles;

    public MerchantClassificationAdaptet(FragmentManager fm, List<Fragment> mFragmentArrays, List<MerchantHomeBean.ProClassBean> mTitles) {
        super(fm);
        this.mFragmentArrays = mFragmentArrays;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's fragment instance, not a new one, so the caller's list owns the
        // pages.
        return mFragmentArrays.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if mTitles is shorter than the fragment list, because getCount never looks at
        // mTitles.
        return mTitles.get(position).getName();
    }

    @Override
    public int getCount() {
        // A title list longer than the fragment list is simply never read past this count.
        return mFragmentArrays.size();
    }
}
