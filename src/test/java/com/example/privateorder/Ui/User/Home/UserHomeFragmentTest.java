package com.example.privateorder.Ui.User.Home;

import android.app.*;
import android.content.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.privateorder.*;
import com.example.privateorder.Ui.User.Home.Activity.*;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * U5 the buyer's home feed: banners, category tiles, the popup and the paged product grid; from
 * it U6 one category (AllClassiFicationActivity) and U7 the search of goods and shops.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeFragmentTest {

    /**
     * A fresh server per test, so every test starts from the same seeded rows; newestTerm reads
     * its store directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsFeedAndOpensTargets() throws Exception {
        UserMainActivity main = open(UserMainActivity.class, new Intent());
        RecyclerView grid = main.findViewById(R.id.recyclerUserHome);
        RecyclerView tiles = main.findViewById(R.id.classify);
        // the grid pages 10 at a time while the person scrolls to its end: all 15 products on sale
        TestServer.settle(grid);
        // 15 rows means a second page was fetched: 10 on the first page and the remaining 5 on the
        // next.
        assertEquals(15, rows(grid));
        assertEquals("榫卯实木书架", text(row(grid, 1), R.id.mTvItemUserHomeShopTlt));
        // seven category tiles and "all categories"
        assertEquals(8, tiles.getAdapter().getItemCount());
        assertEquals("珠宝首饰", text(row(tiles, 1), R.id.mTvUserHome));
        // Position 7 is the last of the 8 tiles, the "all categories" one.
        assertEquals("全部分类", text(row(tiles, 7), R.id.mTvUserHome));

        // the popup of the seed (product 5) opens that product
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        started();
        popup.findViewById(R.id.mTvDialogMsg).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent product = next(UserHomeShopActivity.class);
        assertEquals(5, product.getIntExtra("pass_id", -1));
        assertFalse(popup.isShowing());

        // each banner opens its target: the product, the shop, the advert page
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.UserHomeBanner)).getChildAt(0);
        assertEquals(3, pager.getChildCount());
        pager.getChildAt(0).performClick();
        assertEquals(1, next(UserHomeShopActivity.class).getIntExtra("pass_id", -1));
        pager.getChildAt(1).performClick();
        assertEquals(1, next(UserHomeShopShopActivity.class).getIntExtra("pass_shop_id", -1));
        pager.getChildAt(2).performClick();
        Intent advert = next(AdvertisingDetailsActivity.class);
        AdvertisingDetailsActivity page = open(AdvertisingDetailsActivity.class, advert);
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("双十二私人定制节"));

        // a tile opens its category, the last one all categories; a card opens the product feed
        row(tiles, 1).performClick();
        // The tile at position 1 carries category id 2, the id the next test passes to open the
        // same category.
        assertEquals(2, next().getIntExtra("pass_id", -1));
        row(tiles, 7).performClick();
        // "All categories" passes id 0 rather than a category id.
        assertEquals(0, next(AllClassiFicationActivity.class).getIntExtra("pass_id", -1));
        row(grid, 1).performClick();
        Intent feed = next(UserHomeNewShopActivity.class);
        // Type 1 marks a card opened from the home grid; the category list sends type 3 with its
        // classification id.
        assertEquals(18, feed.getIntExtra("pass_id", -1));
        assertEquals(1, feed.getIntExtra("type", -1));
    }

    @Test
    public void categoryTabListsItsProductsAndAllTabPagesToTheEnd() throws Exception {
        // the home's "珠宝首饰" tile
        ViewPager pager = open(AllClassiFicationActivity.class, new Intent().putExtra("pass_id", 2)).findViewById(R.id.noSlipViewPager);
        // The adapter is set only once the categories have arrived, so reading it earlier would
        // hit null.
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(9, pager.getAdapter().getCount());
        // The tab index equals the passed id 2 here, and the title confirms it is the tile's
        // category.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("珠宝首饰", pager.getAdapter().getPageTitle(2));

        RecyclerView list = tab(pager, 2, R.id.recyclerOrder);
        waitFor(() -> rows(list) == 2);
        assertEquals("情侣定制对戒", text(row(list, 0), R.id.mTvItemUserHomeShopTlt));
        assertEquals("999足银手工刻字手镯", text(row(list, 1), R.id.mTvItemUserHomeShopTlt));
        started();
        row(list, 0).performClick();
        Intent feed = next(UserHomeNewShopActivity.class);
        assertEquals(5, feed.getIntExtra("pass_id", -1));
        assertEquals(3, feed.getIntExtra("type", -1));
        assertEquals(2, feed.getIntExtra("pass_classification_id", -1));

        // "全部": every product on sale, 10 a page until the server answers that there is no more
        pager.setCurrentItem(0, false);
        full(tab(pager, 0, R.id.recyclerOrder), 15);
    }

    @Test
    public void searchesGoodsAndShopsAndKeepsTheHistory() throws Exception {
        // the home's search bar
        UserSearchActivity activity = open(UserSearchActivity.class, new Intent());
        FlexboxLayout history = activity.findViewById(R.id.FlexboxLayoutSearchHistory);
        // Four seeded history terms for member 1; the order asserted below is the order the chips
        // are shown in.
        waitFor(() -> history.getChildCount() == 4);
        assertEquals("[皮具, 定制礼物, 银手镯, 旗袍]", chips(history).toString());

        EditText input = activity.findViewById(R.id.tvTitle);
        input.setText("定制");
        activity.findViewById(R.id.tvRight).performClick();
        ViewPager pager = activity.findViewById(R.id.noSlipViewPager);
        RecyclerView goods = tab(pager, 0, R.id.RecyclerViewSearchResults);
        RecyclerView shops = tab(pager, 1, R.id.RecyclerViewSearchResults);
        // One press searches both tabs, so wait for both counts together.
        waitFor(() -> rows(goods) == 9 && rows(shops) == 2);
        assertEquals("手工皂定制礼盒", text(row(goods, 0), R.id.mTvItemUserHomeShopTlt));
        assertEquals("玲珑定制工坊", text(row(shops, 0), R.id.mTvShopName));
        assertEquals("3人收藏", text(row(shops, 0), R.id.mTvShopCollection));
        started();
        row(shops, 1).performClick();
        assertEquals(4, next(UserHomeShopShopActivity.class).getIntExtra("pass_shop_id", -1));

        // clearing the field shows the history again, the new term first (once it is logged)
        TestServer.settle();
        input.setText("");
        waitFor(() -> history.getChildCount() == 5);
        assertEquals("定制", chips(history).get(0));

        // a history chip searches again: one silk qipao and no shop, and the term moves to the top
        history.getChildAt(4).performClick();
        waitFor(() -> rows(goods) == 1 && rows(shops) == 0);
        assertEquals("真丝旗袍量身定制", text(row(goods, 0), R.id.mTvItemUserHomeShopTlt));
        // "Moves to the top" is checked through the store's newest log row, not through the chips.
        waitFor(() -> "旗袍".equals(newestTerm()));

        // clearing the history empties the store's rows and the chips
        activity.findViewById(R.id.mIvUserHomeSearchDelete).performClick();
        waitFor(() -> history.getChildCount() == 0);
        // null means member 1 has no log rows left.
        assertNull(newestTerm());

        // 木语 finds a shop and no goods
        input.setText("木语");
        activity.findViewById(R.id.tvRight).performClick();
        waitFor(() -> rows(shops) == 1 && rows(goods) == 0);
    }

    @Test
    public void emptySearchIsRefused() {
        UserSearchActivity activity = open(UserSearchActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.tvTitle)).setText("   ");
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("输入不能为空", toast());
    }

    /**
     * Chip texts in layout order, which is the order the person sees.
     */
    private static List<String> chips(FlexboxLayout history) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < history.getChildCount(); i++) {
            out.add(((TextView) history.getChildAt(i)).getText().toString());
        }
        return out;
    }

    /**
     * The term of member 1's log row with the highest search_id, or null when there is none.
     */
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
}
