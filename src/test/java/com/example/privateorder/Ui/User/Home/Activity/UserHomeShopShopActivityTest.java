/*
 * Exercises a shop's page, the search limited to that shop, and the shop's review list with its
 * image preview. Each screen is opened directly by intent against a fresh stub server, with buyer
 * 1 logged in. Tests wait for the server data to reach the views and then tap through. They check
 * the intents the taps start and, for the follow button and the search history, rows in the server
 * store.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.content.*;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.privateorder.*;
import com.example.privateorder.Ui.User.My.Activity.EvaluationDetailsActivity;
import com.example.privateorder.View.PreviewActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;

/**
 * U10 a shop's page and its category tabs (from a home card's shop icon), U13 on its follow
 * button; from it U11 the search inside the shop and U12 the shop's reviews with the image preview.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopShopActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps follow and search-log changes from reaching other tests.
        server = TestServer.start();
        loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private UserHomeShopShopActivity shop() throws Exception {
        UserHomeShopShopActivity activity = open(UserHomeShopShopActivity.class, new Intent().putExtra("pass_shop_id", 1));
        ViewPager pager = activity.findViewById(R.id.noSlipViewPager);
        // The pager has an adapter only once the categories are in, and the name shows the shop
        // data has arrived; tabs are read only after both.
        waitFor(() -> pager.getAdapter() != null && text(activity, R.id.mIvUserHomeShopShopName).length() > 0);
        return activity;
    }

    @Test
    public void showsTheShopAndItsProductsByCategory() throws Exception {
        UserHomeShopShopActivity activity = shop();
        ViewPager pager = activity.findViewById(R.id.noSlipViewPager);
        assertEquals("玲珑定制工坊", text(activity, R.id.mIvUserHomeShopShopName));
        assertEquals("4条评论", text(activity, R.id.mIvUserHomeShopShopCommentNumber));
        // Page 0 is the all-categories tab, so the shop's own categories follow from index 1.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("全部分类", pager.getAdapter().getPageTitle(0));
        // all the shop's ten products on sale, then the server's "no more"
        RecyclerView all = tab(pager, 0, R.id.recyclerOrder);
        full(all, 10);
        assertEquals("手工皂定制礼盒", text(row(all, 0), R.id.mTvItemUserHomeShopTlt));
        // the jewellery tab: two of them
        pager.setCurrentItem(2, false);
        RecyclerView jewellery = tab(pager, 2, R.id.recyclerOrder);
        waitFor(() -> rows(jewellery) == 2);
        started();
        row(jewellery, 1).performClick();
        Intent feed = next(UserHomeNewShopActivity.class);
        assertEquals(2, feed.getIntExtra("pass_id", -1));
        // A shop tab opens the feed with type 2, where a home card opens it with type 1.
        assertEquals(2, feed.getIntExtra("type", -1));

        // the title bar searches in the shop, the review count opens the reviews
        click(activity.findViewById(R.id.tvTitle));
        assertEquals(1, next(UserHomeShopSearchActivity.class).getIntExtra("pass_shop_id", -1));
        click(activity.findViewById(R.id.mRlUserHomeShopShopMsg));
        next(UserHomeShopCommentActivity.class);
    }

    @Test
    public void unfollowsAndFollowsTheShop() throws Exception {
        // shop() returns only after the page data has loaded, so the label is already set.
        TextView follow = shop().findViewById(R.id.mIvUserHomeShopShopCommentAttention);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        // Type 1 is the shop follow, for shop 1.
        assertFalse(follows(server, 1, 1, 1));
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(follows(server, 1, 1, 1));
    }

    @Test
    public void searchInTheShopFindsItsOwnProductsOnly() throws Exception {
        UserHomeShopSearchActivity activity = open(UserHomeShopSearchActivity.class, new Intent().putExtra("pass_shop_id", 1));
        EditText input = activity.findViewById(R.id.tvTitle);
        RecyclerView results = activity.findViewById(R.id.RecyclerViewSearchResults);
        // A term of only spaces is refused with a toast.
        input.setText(" ");
        click(activity.findViewById(R.id.tvRight));
        assertEquals("输入不能为空", toast());

        input.setText("定制");
        click(activity.findViewById(R.id.tvRight));
        // Six of shop 1's products match 定制.
        waitFor(() -> rows(results) == 6);
        assertEquals("手工皂定制礼盒", text(row(results, 0), R.id.mTvItemUserHomeShopTlt));
        started();
        // Row 5, the last one, is product 1.
        row(results, 5).performClick();
        Intent product = next(UserHomeShopActivity.class);
        assertEquals(1, product.getIntExtra("pass_id", -1));
        // a search in a shop is not kept in the history
        assertEquals(4, server.store.table("search_logs").stream().filter(r -> r.get("member_id").equals(1)).count());
        // another shop's product: nothing found, the grid is cleared
        input.setText("书架");
        click(activity.findViewById(R.id.tvRight));
        waitFor(() -> rows(results) == 0);
        assertEquals("暂无数据", toast());
        // a second search that finds nothing: the empty row on screen is laid out again
        layout(results);
        // Clears the earlier 暂无数据 toast, so the wait below can pass only on the toast from this
        // search.
        ShadowToast.reset();
        input.setText("相框");
        click(activity.findViewById(R.id.tvRight));
        waitFor(() -> "暂无数据".equals(toast()));
        layout(results);
        // After a second empty result the grid still holds one row, the empty one.
        assertEquals(1, results.getChildCount());
    }

    @Test
    public void reviewsListTheVisibleOnesAndPreviewTheirImages() throws Exception {
        UserHomeShopCommentActivity activity = open(UserHomeShopCommentActivity.class, new Intent().putExtra("pass_shop_id", 1));
        RecyclerView list = activity.findViewById(R.id.recyclerComment);
        // four reviews shown (the hidden one is left out), then the server's "no more"
        full(list, 4);
        View first = row(list, 0);
        assertEquals("林小雨", text(first, R.id.mTvUserHomeShopCommentUser));
        assertEquals("商家：感谢您的认可，祝二位甜甜蜜蜜！", text(first, R.id.mTvUserHomeShopCommentReply));
        RecyclerView images = first.findViewById(R.id.RecyclerCommentPs);
        layout(images);
        // The first review carries three images.
        assertEquals(3, images.getAdapter().getItemCount());

        started();
        // Child 1 is the second image, so the preview opens at position 1 while its banner holds
        // all three.
        images.getChildAt(1).performClick();
        Intent preview = next(PreviewActivity.class);
        assertEquals(1, preview.getIntExtra("Position", -1));
        ViewGroup banner = open(PreviewActivity.class, preview).findViewById(R.id.PreviewBanner);
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Tapping the review row itself opens the review details with id 1.
        first.performClick();
        assertEquals(1, next(EvaluationDetailsActivity.class).getIntExtra("pass_id", -1));
    }
}
