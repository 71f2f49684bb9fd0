package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U7: search goods and shops from the home's search bar, with the search history. */
@RunWith(RobolectricTestRunner.class)
public class UserSearchActivityTest {

    private StubServer server;
    private UserSearchActivity activity;
    private FlexboxLayout history;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        activity = Robolectric.buildActivity(UserSearchActivity.class).setup().get();
        history = activity.findViewById(R.id.FlexboxLayoutSearchHistory);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchesGoodsAndShopsAndKeepsTheHistory() throws Exception {
        TestServer.waitFor(() -> history.getChildCount() == 4);
        assertEquals("[皮具, 定制礼物, 银手镯, 旗袍]", chips().toString());

        EditText input = activity.findViewById(R.id.tvTitle);
        input.setText("定制");
        activity.findViewById(R.id.tvRight).performClick();
        RecyclerView goods = results(0);
        RecyclerView shops = results(1);
        TestServer.waitFor(() -> adapter(goods).getData().size() == 9 && adapter(shops).getData().size() == 2);
        assertEquals("手工皂定制礼盒", Buyer.text(Buyer.row(goods, 0), R.id.mTvItemUserHomeShopTlt));
        assertEquals("玲珑定制工坊", Buyer.text(Buyer.row(shops, 0), R.id.mTvShopName));
        assertEquals("3人收藏", Buyer.text(Buyer.row(shops, 0), R.id.mTvShopCollection));
        Buyer.started();
        Buyer.row(shops, 1).performClick();
        Intent shop = Buyer.next();
        assertEquals(UserHomeShopShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(4, shop.getIntExtra("pass_shop_id", -1));

        // clearing the field shows the history again, the new term first
        input.setText("");
        TestServer.waitFor(() -> history.getChildCount() == 5);
        assertEquals("定制", chips().get(0));

        // a history chip searches again: one silk qipao, and the term moves to the top
        history.getChildAt(4).performClick();
        TestServer.waitFor(() -> adapter(goods).getData().size() == 1);
        assertEquals("真丝旗袍量身定制", Buyer.text(Buyer.row(goods, 0), R.id.mTvItemUserHomeShopTlt));
        TestServer.waitFor(() -> "旗袍".equals(newestTerm()));

        // clearing the history empties the store's rows and the chips
        activity.findViewById(R.id.mIvUserHomeSearchDelete).performClick();
        TestServer.waitFor(() -> history.getChildCount() == 0);
        assertEquals(null, newestTerm());
    }

    @Test
    public void emptySearchIsRefused() {
        ((EditText) activity.findViewById(R.id.tvTitle)).setText("   ");
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("输入不能为空", Buyer.toast());
    }

    private List<String> chips() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            out.add(((TextView) history.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private String newestTerm() {
        String term = null;
        int id = 0;
        for (Map<String, Object> row : server.store.table("search_logs")) {
            if (row.get("member_id").equals(1) && (Integer) row.get("search_id") > id) {
                id = (Integer) row.get("search_id");
                term = (String) row.get("name_news");
            }
        }
        return term;
    }

    private RecyclerView results(int tab) {
        ViewPager pager = activity.findViewById(R.id.noSlipViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.RecyclerViewSearchResults);
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }
}
