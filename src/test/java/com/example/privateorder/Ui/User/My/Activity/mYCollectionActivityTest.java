package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.My.Fragment.BabyFragment;
import com.example.privateorder.Ui.User.My.Fragment.ShopFragment;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.row;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.rows;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * U14: the buyer's favourites (opened from the My tab's "我的收藏" row): followed products and
 * shops, each row opening its page, and removing a follow.
 */
@RunWith(RobolectricTestRunner.class)
public class mYCollectionActivityTest {

    private StubServer server;
    private mYCollectionActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the buyer's SMS login (U1) leaves it for the seeded buyer 13800000001
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
        // The preferences are written before the activity is built, so anything it reads while
        // being created already finds buyer 1.
        activity = Robolectric.buildActivity(mYCollectionActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followedProductsAreListedOpenedAndRemoved() throws Exception {
        // list() idles the main looper first, so the tab fragments have been added and have views.
        RecyclerView list = list(BabyFragment.class);
        // Both tabs must finish their first load, paging toasts included, before rows are read or
        // clicked.
        settle();
        // newest follow first: products 14, 5, 2, 1
        assertEquals("黑胡桃木实木餐桌定制", text(list, 0, R.id.mTvBabyName));
        assertEquals("￥1999.00", text(list, 1, R.id.mTvBabyMoney));
        // Row 3 is product 1, the oldest of the four follows.
        assertEquals("2人收藏", text(list, 3, R.id.mTvBabyCollection));

        // Row 1 is product 5, hence pass_id 5 below.
        row(list, 1).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeShopActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(5, product.getIntExtra("pass_id", -1));

        // nine older follows: after the removal 12 products, on two pages of 10
        for (int id : new int[]{3, 4, 6, 7, 8, 9, 10, 13, 15}) {
            // Copying buyer 1's follow of product 1 gives every column a value while leaving the
            // stored row unchanged.
            Map<String, Object> f = new java.util.HashMap<>(follow(2, "product_id", 1));
            f.put("product_id", id);
            f.put("addtime", "2026-11-01 10:00:00");
            server.store.insert("follows", "follow_id", f);
        }
        // Removes product 5: 4 seeded plus 9 added, less 1, leaves the 12 rows awaited below.
        row(list, 1).findViewById(R.id.mTvBabyCancel).performClick();
        // the toast comes before the list reloads (whose end of paging toasts "暂无数据")
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // scrolled to the end, the second page's 2 rows follow the first page's 10
        TestServer.waitFor(() -> rows(list) == 12);
        // With product 5 gone, row 1 is product 2, the next newest.
        assertEquals("999足银手工刻字手镯", text(list, 1, R.id.mTvBabyName));
        assertEquals(null, follow(2, "product_id", 5));
        // The other follows of buyer 1 stay in place.
        assertEquals(1, follow(2, "product_id", 14).get("member_id"));
    }

    @Test
    public void followedShopsAreListedOpenedAndRemoved() throws Exception {
        RecyclerView list = list(ShopFragment.class);
        settle();
        assertEquals("木语家居定制", text(list, 0, R.id.mTvShopName));
        assertEquals("玲珑定制工坊", text(list, 1, R.id.mTvShopName));
        assertEquals("3人收藏", text(list, 1, R.id.mTvShopCollection));

        // Row 1 is shop 1, which the pass_shop_id extra must carry.
        row(list, 1).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserHomeShopShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("pass_shop_id", -1));

        // Row 0 is shop 4, the newest shop follow.
        row(list, 0).findViewById(R.id.mTvShopCancel).performClick();
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> rows(list) == 1);
        assertEquals("玲珑定制工坊", text(list, 0, R.id.mTvShopName));
        assertEquals(null, follow(1, "shop_id", 4));

        // the last one removed, the reload finds none: the list empties
        row(list, 0).findViewById(R.id.mTvShopCancel).performClick();
        // One wait covers both checks, because the store change and the list reload can land in
        // either order.
        TestServer.waitFor(() -> follow(1, "shop_id", 1) == null && rows(list) == 0);
    }

    /** Both tabs load their page, then ask for the next one: two "暂无数据" answers. */
    private void settle() throws InterruptedException {
        RecyclerView baby = list(BabyFragment.class);
        RecyclerView shop = list(ShopFragment.class);
        // 4 product and 2 shop follows are seeded. Each tab's request for a next page answers
        // "暂无数据", so at least 2 toasts appear.
        TestServer.waitFor(() -> rows(baby) == 4 && rows(shop) == 2 && ShadowToast.shownToastCount() >= 2);
    }

    /** The member 1's follow of that type on that target, or null. */
    private Map<String, Object> follow(int type, String column, int id) {
        for (Map<String, Object> f : server.store.table("follows")) {
            // The type is checked before the column, so only rows of that type are read for it.
            // equals(1) matches only Integer values.
            if (f.get("member_id").equals(1) && f.get("type").equals(type) && f.get(column).equals(id)) {
                return f;
            }
        }
        return null;
    }

    private RecyclerView list(Class<? extends Fragment> tab) {
        // Runs pending main-thread work, such as fragment transactions, before the fragments are
        // searched.
        shadowOf(getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerOrder);
            }
        }
        // Fails the test with the tab's name instead of a NullPointerException further on.
        throw new AssertionError("no " + tab.getSimpleName());
    }
}
