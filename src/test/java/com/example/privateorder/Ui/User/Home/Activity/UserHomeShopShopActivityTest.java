package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U10: a shop's page and its category tabs (from a home card's shop icon); U13 on its follow button. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopShopActivityTest {

    private StubServer server;
    private UserHomeShopShopActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        activity = Robolectric.buildActivity(UserHomeShopShopActivity.class, new Intent().putExtra("pass_shop_id", 1)).setup().get();
        pager = activity.findViewById(R.id.noSlipViewPager);
        TestServer.waitFor(() -> pager.getAdapter() != null && Buyer.text(activity.getWindow().getDecorView(), R.id.mIvUserHomeShopShopName).length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheShopAndItsProductsByCategory() throws Exception {
        assertEquals("玲珑定制工坊", Buyer.text(activity.getWindow().getDecorView(), R.id.mIvUserHomeShopShopName));
        assertEquals("4条评论", Buyer.text(activity.getWindow().getDecorView(), R.id.mIvUserHomeShopShopCommentNumber));
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("全部分类", pager.getAdapter().getPageTitle(0));

        // all the shop's ten products on sale, then the server's "no more"
        RecyclerView all = list(0);
        TestServer.waitFor(() -> {
            Buyer.layout(all);
            return adapter(all).getData().size() == 10 && "暂无数据".equals(Buyer.toast());
        });
        assertEquals("手工皂定制礼盒", Buyer.text(Buyer.row(all, 0), R.id.mTvItemUserHomeShopTlt));

        // the jewellery tab: two of them
        pager.setCurrentItem(2, false);
        RecyclerView jewellery = list(2);
        TestServer.waitFor(() -> adapter(jewellery).getData().size() == 2);
        Buyer.started();
        Buyer.row(jewellery, 1).performClick();
        Intent feed = Buyer.next();
        assertEquals(UserHomeNewShopActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(2, feed.getIntExtra("pass_id", -1));
        assertEquals(2, feed.getIntExtra("type", -1));

        // the title bar searches in the shop, the review count opens the reviews
        Buyer.click(activity.findViewById(R.id.tvTitle));
        Intent search = Buyer.next();
        assertEquals(UserHomeShopSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("pass_shop_id", -1));
        Buyer.click(activity.findViewById(R.id.mRlUserHomeShopShopMsg));
        assertEquals(UserHomeShopCommentActivity.class.getName(), Buyer.next().getComponent().getClassName());
    }

    @Test
    public void unfollowsAndFollowsTheShop() throws Exception {
        TextView follow = activity.findViewById(R.id.mIvUserHomeShopShopCommentAttention);
        assertEquals("已关注", follow.getText().toString());
        Buyer.click(follow);
        TestServer.waitFor(() -> "关注".equals(follow.getText().toString()));
        assertFalse(Buyer.follows(server, 1, 1, 1));
        Buyer.click(follow);
        TestServer.waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(Buyer.follows(server, 1, 1, 1));
    }

    private RecyclerView list(int tab) throws Exception {
        TestServer.waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerOrder);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }
}
