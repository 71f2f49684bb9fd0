package com.example.privateorder.Ui.Merchant.MerchantHome;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerChantHomeShopBabyDetailsActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeSearchActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeShopActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerchantHomeUserCommentActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.SystemInformationActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Fragment.MerChantHomeShopListFragment;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.HomeNewDialog;
import com.example.privateorder.View.LogoutDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M6 (the shop home: avatar, category tabs, the product list by category with paging, the
 * first-login notice), M7 (shelve and unshelve from the list) and M8 (delete from the list), on
 * the merchant's main screen as the login of shop 1 leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantHomeFragmentTest {

    /**
     * Each test builds its own main screen through open(), so this field only holds the latest
     * one; home() and the helpers read it.
     */
    private StubServer server;
    private MerchantMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Every count and name asserted below belongs to shop 1: 13 products, three of them in
        // 珠宝首饰.
        SPCommon.setString("shop_id", "1");
    }

    @After
    public void tearDown() {
        // setUp starts a server before every test, so it is stopped after every test too.
        server.stop();
    }

    private MerchantHomeFragment home() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantHomeFragment) {
                return (MerchantHomeFragment) f;
            }
        }
        // Failing here names the missing home tab, rather than failing later on a null fragment.
        throw new AssertionError("no home tab");
    }

    /** The list of the tab at this position, laid out tall enough to show every row. */
    private RecyclerView list(int tab) {
        ViewPager pager = home().getView().findViewById(R.id.noSlipViewPager);
        // The page fragment at that position, whether or not it is the current page; it must
        // already have a view for getView() to work.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView rv = page.getView().findViewById(R.id.recyclerOrder);
        // RecyclerView only makes child views for rows inside its bounds. At 30000 px every row is
        // a child, so names() and row() see them all, and the last row showing is what loads the
        // next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        return rv;
    }

    private List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.mTvItemMerChantHomeListShopTlt);
            // Children without the title view are skipped, so they never count toward the sizes
            // waited for.
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.mTvItemMerChantHomeListShopTlt);
            if (tv != null && tv.getText().toString().equals(name)) {
                return rv.getChildAt(i);
            }
        }
        // Null means no laid-out row has that name, for example after a delete.
        return null;
    }

    /** The shelf state shown on the product's row of the "全部" list, null while it isn't shown. */
    private String state(String name) {
        View row = row(list(0), name);
        return row == null ? null : ((TextView) row.findViewById(R.id.mTvItemMerChantHomeListShopState)).getText().toString();
    }

    /** Lets the "全部" list load to its end (the server's 300 after its last page) before the next tap. */
    private void settled() throws Exception {
        TestServer.settle(list(0));
    }

    private Object product(int id, String column) {
        // store.find gives null for a missing row (the delete check waits for exactly that), so
        // this throws for a deleted product.
        return server.store.find("products", "product_id", id).get(column);
    }

    private void open() throws Exception {
        main = Robolectric.buildActivity(MerchantMainActivity.class).setup().get();
        // Until the home tab has set the pager's adapter, list() and the tab assertions have
        // nothing to read.
        TestServer.waitFor(() -> ((ViewPager) home().getView().findViewById(R.id.noSlipViewPager)).getAdapter() != null);
    }

    @Test
    public void homeShowsCategoriesAndEveryProductPageByPageAndTheNoticeOnce() throws Exception {
        // the platform shows its notice to a shop at its first login
        server.store.find("shops", "shop_id", 1).put("first_login", 1);
        // Opened only after first_login is set, so the first load sees it.
        open();

        ViewPager pager = home().getView().findViewById(R.id.noSlipViewPager);
        // Nine pages: "全部" at 0, then one per category.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("珠宝首饰", pager.getAdapter().getPageTitle(2));
        assertEquals(server.store.find("shops", "shop_id", 1).get("shop_img"), SPCommon.getString("shop_img", ""));

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HomeNewDialog && ShadowDialog.getLatestDialog().isShowing());
        // Showing the notice clears the flag on the server. This is why the second open() below
        // shows no dialog.
        assertEquals(0, server.store.find("shops", "shop_id", 1).get("first_login"));

        // "全部": all 13 of the shop's products in any state, newest first, the second page loaded
        // when the list reaches its end
        TestServer.waitFor(() -> names(list(0)).size() == 13);
        List<String> names = names(list(0));
        assertEquals("中式汉服婚服定制", names.get(0));
        assertEquals("姓名字母项链", names.get(1));
        // Index 12 is the last of the 13, the oldest.
        assertEquals("真丝旗袍量身定制", names.get(12));
        // An unshelved product still shows in "全部".
        assertEquals("已下架", state("手工编织围巾"));

        // one category: 珠宝首饰 holds three of them
        pager.setCurrentItem(2);
        TestServer.waitFor(() -> names(list(2)).size() == 3);
        assertTrue(names(list(2)).contains("情侣定制对戒"));

        // a row opens the product
        row(list(2), "情侣定制对戒").performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MerChantHomeShopBabyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // pass_id is the product's id in the store, 5 for this ring.
        assertEquals(5, details.getIntExtra("pass_id", -1));

        // the header opens the profile (M13), the reviews (M15), the notices (M17) and the search (M9)
        int[] ids = {R.id.mIvMerchantHomeShopPs, R.id.mRlMerchantHomeShopComment, R.id.mTvMerchantHomeShopMessage, R.id.mTvMerchantHomeShopSearch};
        Class<?>[] screens = {MerchantHomeShopActivity.class, MerchantHomeUserCommentActivity.class,
                SystemInformationActivity.class, MerchantHomeSearchActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Each tap gets its own main-looper turn, so a one-click-per-turn guard cannot swallow
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            home().getView().findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only its
            // own tap.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // the notice is not shown again
        main.finish();
        // Clears the recorded dialogs, so the null below reflects only the reopened screen.
        ShadowDialog.reset();
        open();
        TestServer.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void shelvesUnshelvesAndDeletesFromTheList() throws Exception {
        open();
        TestServer.waitFor(() -> names(list(0)).size() == 13);
        // Both pages must be loaded before a row is tapped, or a late page could rebind the row
        // views under the tap.
        settled();

        // M7: put the scarf back on the shelf, take the qipao off
        View scarf = row(list(0), "手工编织围巾");
        // An off-shelf product hides the take-off button and offers only the shelve one.
        assertEquals(View.GONE, scarf.findViewById(R.id.mTvItemMerChantHomeListShopObtained).getVisibility());
        scarf.findViewById(R.id.mTvItemMerChantHomeListShopShelf).performClick();
        TestServer.waitFor(() -> "已上架".equals(state("手工编织围巾")));
        // In the store, is_show 1 means on the shelf and 2 means off it (see the qipao below).
        assertEquals(1, product(13, "is_show"));
        settled();

        row(list(0), "真丝旗袍量身定制").findViewById(R.id.mTvItemMerChantHomeListShopObtained).performClick();
        TestServer.waitFor(() -> "已下架".equals(state("真丝旗袍量身定制")));
        assertEquals(2, product(1, "is_show"));
        settled();

        // M8: delete asks first; "取消" keeps it, "删除" removes it from the store and the list
        row(list(0), "刺绣姓名抱枕").findViewById(R.id.mTvItemMerChantHomeListShopDelete).performClick();
        // Deleting only asks first; nothing is removed until "删除".
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof LogoutDialog);
        ask.findViewById(R.id.tvDialogCancel).performClick();
        // Cancel closes the dialog and sends nothing; the product is still there for the second
        // tap.
        assertFalse(ask.isShowing());
        // The row is looked up again because the earlier view may have been rebound since.
        row(list(0), "刺绣姓名抱枕").findViewById(R.id.mTvItemMerChantHomeListShopDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        // First the server's row goes, then the list drops it.
        TestServer.waitFor(() -> server.store.find("products", "product_id", 4) == null);
        TestServer.waitFor(() -> names(list(0)).size() == 12);
        assertFalse(names(list(0)).contains("刺绣姓名抱枕"));
    }
}
