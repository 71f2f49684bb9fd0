/*
 * Shows the merchant's orders as four swipeable pages, with a sliding tab strip above them. Tab
 * titles and page fragments are added in the same order, so the title at index i labels the
 * fragment at index i.
 */
package com.example.privateorder.Ui.Merchant.Order;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Order.Fragment.AllFragment;
import com.example.privateorder.Ui.Merchant.Order.Fragment.NopaymentFragment;
import com.example.privateorder.Ui.Merchant.Order.Fragment.NotShippedFragment;
import com.example.privateorder.Ui.Merchant.Order.Fragment.ShippedOkFragment;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.example.privateorder.Util.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.SlidingTabLayoutOrder)
    SlidingTabLayout SlidingTabLayoutOrder;
    @BindView(R.id.noSlipViewPager)
    ViewPager noSlipViewPager;
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private List<String> mTabTitles = new ArrayList<>();

    @Override
    public void initEventAndData() {
        mTabTitles.add("全部");
        mTabTitles.add("未付款");
        mTabTitles.add("未发货");
        mTabTitles.add("已发货");
        mFragmentArrays.add(new AllFragment());
        mFragmentArrays.add(new NopaymentFragment());
        mFragmentArrays.add(new NotShippedFragment());
        mFragmentArrays.add(new ShippedOkFragment());
        // The child fragment manager is used because the pages live inside this fragment. The
        // adapter takes its page count and titles from the two lists.
        HomeFragmentPagerAdapter adapter=new HomeFragmentPagerAdapter(getChildFragmentManager(),mFragmentArrays,mTabTitles);
        noSlipViewPager.setAdapter(adapter);
        // The adapter must be set before this call, because the tab strip reads its pages and
        // titles from the ViewPager's adapter when attached.
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);

    }

    @Override
    public void showError(int errorCode, String msg) {
        if (!TextUtils.isEmpty(msg)){
            ToastUtil.show(msg);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }
}
