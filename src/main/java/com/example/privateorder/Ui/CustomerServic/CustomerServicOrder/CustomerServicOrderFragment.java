/*
 * Builds an order screen with four tabs, one page fragment each. Titles and fragments go into two
 * lists that are paired by index. Both lists are handed to one pager adapter, and the sliding tab
 * strip is then bound to that pager. The lists are fields that the setup method appends to, so it
 * is expected to run once per instance.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment.CustomerServicAllFragment;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment.CustomerServicNopaymentFragment;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment.CustomerServicNotShippedFragment;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Fragment.CustomerServicShippedOkFragment;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerServicOrderFragment extends BaseFragment {

    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;

    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initEventAndData() {
        // Title order must match the fragment order below, because the adapter pairs them by
        // index: title 0 goes with page 0, and so on.
        mTabTitles.add("全部");
        mTabTitles.add("未付款");
        mTabTitles.add("未发货");
        mTabTitles.add("已发货");

        // A fresh fragment instance is created for each tab on every setup call.
        mFragmentArrays.add(new CustomerServicAllFragment());
        mFragmentArrays.add(new CustomerServicNopaymentFragment());
        mFragmentArrays.add(new CustomerServicNotShippedFragment());
        mFragmentArrays.add(new CustomerServicShippedOkFragment());

        // 设置Adapter
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        // The adapter is set before binding the tab strip, which builds its tabs from the pager's
        // adapter and titles.
        noSlipViewPager.setAdapter(adapter);
        //绑定
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
    }

}
