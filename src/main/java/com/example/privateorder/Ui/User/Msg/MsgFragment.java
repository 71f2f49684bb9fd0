package com.example.privateorder.Ui.User.Msg;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Fragment.ChatMessageFragment;
import com.example.privateorder.Ui.User.Msg.Fragment.OrderMessageFragment;
import com.example.privateorder.Ui.User.Msg.Fragment.SystemMessageFragment;
import com.example.privateorder.Ui.User.My.Adapter.HomeFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's message tab: order messages, system messages and chats, each in its own child
 * fragment, paged by a ViewPager and driven by a SlidingTabLayout.
 */
public class MsgFragment extends BaseFragment {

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
        return R.layout.fragment_msg;
    }

    @Override
    public void initEventAndData() {
        // Runs again when the view is rebuilt, so the lists start empty each time.
        mTabTitles.clear();
        mFragmentArrays.clear();
        // The tab order is order messages, system messages, then chat. A tab's position is its
        // index in these lists.
        mTabTitles.add("订单消息");
        mTabTitles.add("系统消息");
        mTabTitles.add("聊天");
        mFragmentArrays.add(new OrderMessageFragment());
        mFragmentArrays.add(new SystemMessageFragment());
        mFragmentArrays.add(new ChatMessageFragment());
        // The pages live inside this fragment, so they use the child fragment manager.
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(getChildFragmentManager(), mFragmentArrays, mTabTitles);
        noSlipViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page within reach of the current one, so
        // switching tabs never destroys a page's view.
        noSlipViewPager.setOffscreenPageLimit(2);
        // After setAdapter, since the tab layout reads its titles from the pager's adapter.
        SlidingTabLayoutOrder.setViewPager(noSlipViewPager);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons. fitsSystemWindows keeps the content below the bar.
        mImmersionBar.statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true);
    }
}
