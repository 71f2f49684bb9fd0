/*
 * Exercises the merchant's search over the shop's own products against the stub server. Each
 * search types into the title field, presses the right toolbar button, and reads the result rows.
 * The rows helper lays the list out tall so that every result is a child view, and names() reads
 * their titles in layout order. The second test shelves and deletes products from the results and
 * checks both the refreshed rows and the products rows in the stub store.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M9: the merchant searches the shop's own products; M7/M8 from the results (shelve, delete).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantHomeSearchActivityTest {

    private StubServer server;
    /**
     * Built once in setUp. Both tests run their searches on this one activity.
     */
    private MerchantHomeSearchActivity activity;
    private RecyclerView results;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1");
        activity = Robolectric.buildActivity(MerchantHomeSearchActivity.class).setup().get();
        results = activity.findViewById(R.id.RecyclerViewSearchResults);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void search(String text) {
        // Runs the queued main-thread work before typing, so an earlier search's results have been
        // applied first.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.tvTitle)).setText(text);
        // tvRight runs the search on whatever text is in the title field.
        activity.findViewById(R.id.tvRight).performClick();
    }

    private List<View> rows() {
        // After a layout at 1080 by 30000, every result is a child view. The rows are then read as
        // children in layout order rather than by adapter position.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            rows.add(results.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Titles of the laid-out rows, in the order they appear on screen.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows()) {
            names.add(text(row, R.id.mTvItemMerChantHomeListShopTlt));
        }
        return names;
    }

    @Test
    public void findsTheShopsOwnProductsByName() throws Exception {
        search("");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // The empty query sent no request, and the list stays empty.
        assertEquals(0, results.getAdapter().getItemCount());

        // shop 4's "定制" products are not the merchant's
        search("定制");
        // Seven of the 定制 products belong to shop 1, so the wait ends at seven names.
        TestServer.waitFor(() -> names().size() == 7);
        assertEquals(Arrays.asList("中式汉服婚服定制", "手工皂定制礼盒", "永生花礼盒定制", "私人定制西装三件套",
                "手绘帆布鞋定制", "情侣定制对戒", "真丝旗袍量身定制"), names());
        // Row 6 is the last of the seven.
        assertEquals("￥1280.00", text(rows().get(6), R.id.mTvItemMerChantHomeListShopMoney));

        search("沙发");
        // The wait is on the toast because it shows that the no-match answer came back. The count
        // check after it then shows that the seven earlier rows were cleared.
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void shelvesAndDeletesFromTheResults() throws Exception {
        search("手工");
        TestServer.waitFor(() -> names().size() == 4);
        // The scarf's view is kept for the shelf click. Its state is read again later from fresh
        // rows.
        View scarf = rows().get(1);
        assertEquals("手工编织围巾", text(scarf, R.id.mTvItemMerChantHomeListShopTlt));
        assertEquals("已下架", text(scarf, R.id.mTvItemMerChantHomeListShopState));

        scarf.findViewById(R.id.mTvItemMerChantHomeListShopShelf).performClick();
        // Row 1 is fetched again on each poll and its state text is read from that fresh view.
        TestServer.waitFor(() -> "已上架".equals(text(rows().get(1), R.id.mTvItemMerChantHomeListShopState)));
        // Shelving stores is_show as the int 1 for the scarf, product 13.
        assertEquals(1, server.store.find("products", "product_id", 13).get("is_show"));

        // Deletes the first row, which the store check below shows to be product 10.
        rows().get(0).findViewById(R.id.mTvItemMerChantHomeListShopDelete).performClick();
        TestServer.waitFor(() -> names().size() == 3);
        // The remaining three rows keep their order.
        assertEquals(Arrays.asList("手工编织围巾", "头层牛皮手工钱包", "999足银手工刻字手镯"), names());
        assertNull(server.store.find("products", "product_id", 10));
        // Product 3 is still stored, so the delete removed only the clicked product.
        assertTrue(server.store.find("products", "product_id", 3) != null);
    }
}
