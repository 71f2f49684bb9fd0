package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;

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

/** U6: the products of one category, a tab of AllClassiFicationActivity opened from a home tile. */
@RunWith(RobolectricTestRunner.class)
public class AllClassiFicationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoryTabListsItsProductsAndAllTabPagesToTheEnd() throws Exception {
        // the home's "珠宝首饰" tile
        AllClassiFicationActivity activity = Robolectric.buildActivity(AllClassiFicationActivity.class,
                new Intent().putExtra("pass_id", 2)).setup().get();
        ViewPager pager = activity.findViewById(R.id.noSlipViewPager);
        TestServer.waitFor(() -> pager.getAdapter() != null);
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("珠宝首饰", pager.getAdapter().getPageTitle(2));

        RecyclerView list = list(pager, 2);
        TestServer.waitFor(() -> adapter(list).getData().size() == 2);
        assertEquals("情侣定制对戒", Buyer.text(Buyer.row(list, 0), R.id.mTvItemUserHomeShopTlt));
        assertEquals("999足银手工刻字手镯", Buyer.text(Buyer.row(list, 1), R.id.mTvItemUserHomeShopTlt));
        Buyer.started();
        Buyer.row(list, 0).performClick();
        Intent feed = Buyer.next();
        assertEquals(UserHomeNewShopActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(5, feed.getIntExtra("pass_id", -1));
        assertEquals(3, feed.getIntExtra("type", -1));
        assertEquals(2, feed.getIntExtra("pass_classification_id", -1));

        // "全部": every product on sale, 10 a page until the server answers that there is no more
        pager.setCurrentItem(0, false);
        RecyclerView all = list(pager, 0);
        TestServer.waitFor(() -> {
            Buyer.layout(all);
            return adapter(all).getData().size() == 15 && "暂无数据".equals(Buyer.toast());
        });
    }

    private static RecyclerView list(ViewPager pager, int tab) throws Exception {
        TestServer.waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerOrder);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }
}
