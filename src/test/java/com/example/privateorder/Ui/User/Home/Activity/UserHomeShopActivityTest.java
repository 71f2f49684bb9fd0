/*
 * Drives the buyer's product page, the paged product video feed and the order screen through
 * Robolectric against a stub server started fresh for each test, with the buyer logged in. Each
 * test opens a screen with intent extras and waits for the server's data to reach its views. It
 * then taps controls and checks both the screen and the server store's tables, such as follows and
 * orders. The product page is kept in a controller field so tearDown can pause, stop and destroy
 * it. The feed test swaps RxJava's computation scheduler, and tearDown resets that before stopping
 * the server.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.*;
import com.example.privateorder.Util.SPCommon;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * U9 one product's page (from a home banner) and U8 the product video feed (from a home card),
 * with U13 on their follow controls; U15 placing an order from their buy-now dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopActivityTest {

    private StubServer server;
    /**
     * Set only by product(); the feed and checkout tests open their screens another way and leave
     * it null.
     */
    private ActivityController<UserHomeShopActivity> controller;

    @Before
    public void setUp() throws Exception {
        // A new server per test means that follows or orders written by one test do not reach the
        // next.
        server = TestServer.start();
        loggedIn();
    }

    /** The page of product 1, as its home banner opens it. */
    private UserHomeShopActivity product() throws Exception {
        // setup() takes the page through create, start and resume, so its loading calls are
        // already under way when this returns.
        controller = Robolectric.buildActivity(UserHomeShopActivity.class,
                new Intent().putExtra("pass_id", 1).putExtra("activity", "UserHome")).setup();
        UserHomeShopActivity activity = controller.get();
        // An empty product name means the server's answer is not on screen yet; waiting here keeps
        // every test from reading blank views.
        waitFor(() -> text(activity, R.id.mTvUserHomeShopShopShopName).length() > 0);
        return activity;
    }

    @After
    public void tearDown() {
        // leaving the page stops its video and its scrolling reviews
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Removes the TestScheduler handler and error handler the feed test installs, which would
        // otherwise stay set for later tests in the same process.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void showsTheProductWithItsShopAndReviews() throws Exception {
        UserHomeShopActivity activity = product();
        assertEquals("真丝旗袍量身定制", text(activity, R.id.mTvUserHomeShopShopShopName));
        assertEquals("¥1280.00", text(activity, R.id.mTvUserHomeShopShopShopMoney));
        assertEquals("已关注", text(activity, R.id.mTvUserHomeShopShopAttention));
        // the shop's visible reviews scroll over the video; a touch opens them
        RecyclerView barrage = activity.findViewById(R.id.RecyclerViewBarrage);
        // The list has no size until it is laid out; a 1920 height gives it room to bind its first
        // rows.
        layout(barrage, 1920);
        assertTrue(text(barrage.getChildAt(0), R.id.mTvItemAutoScrollMsg).startsWith("对戒做工非常精致"));
        started();
        barrage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(1, next(UserHomeShopCommentActivity.class).getIntExtra("pass_shop_id", -1));
        activity.findViewById(R.id.mIvUserHomeShopShopShop).performClick();
        assertEquals(1, next().getIntExtra("pass_shop_id", -1));

        // buy now: the quantity dialog hands the product and the number on to the order screen
        click(activity.findViewById(R.id.mTvUserHomeShopShopBuyNow));
        // The latest dialog Robolectric has seen is the one the buy-now click just opened.
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("¥1280.00", ((TextView) buy.findViewById(R.id.mTvDialogUserHomeBuyNow)).getText().toString());
        // The count starts at 1, so lowering it is refused with a toast and stays at 1.
        buy.findViewById(R.id.mIvDialogUserHomeLower).performClick();
        assertEquals("数量不可小于1", toast());
        buy.findViewById(R.id.mIvDialogUserHomeAdd).performClick();
        buy.findViewById(R.id.mIvDialogUserHomeAdd).performClick();
        // 1 plus two taps of add gives the 3 the order screen receives.
        buy.findViewById(R.id.mTvDialogUserHomeShopBuyNow).performClick();
        Intent order = next(UserHomeShopOrderActivity.class);
        assertEquals(1, order.getIntExtra("product_id", -1));
        assertEquals(3, order.getIntExtra("number", -1));
        assertFalse(buy.isShowing());
    }

    @Test
    public void unfollowsAndFollowsTheProductAndTheShop() throws Exception {
        UserHomeShopActivity activity = product();
        ImageView heart = activity.findViewById(R.id.mIvUserHomeShopShopAttention);
        TextView shopFollow = activity.findViewById(R.id.mTvUserHomeShopShopAttention);
        // Product 1 starts followed by buyer 1, so the heart shows the filled icon.
        assertEquals(R.mipmap.attention_yes, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(heart);
        // The icon changes only after the server answers, so the test polls instead of checking at
        // once.
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_no);
        // The call with 2 checks the heart's follow and the one with 1 below checks the shop's,
        // both for id 1.
        assertFalse(follows(server, 1, 2, 1));
        click(heart);
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_yes);
        assertTrue(follows(server, 1, 2, 1));

        click(shopFollow);
        waitFor(() -> "关注".equals(shopFollow.getText().toString()));
        assertFalse(follows(server, 1, 1, 1));
        click(shopFollow);
        waitFor(() -> "已关注".equals(shopFollow.getText().toString()));
        assertTrue(follows(server, 1, 1, 1));
    }

    @Test
    public void feedStartsAtTheTappedProductAndLoadsTheNextPageAtTheBottom() throws Exception {
        // the reviews' scrolling timers tick on a clock that the test moves
        TestScheduler clock = new TestScheduler();
        // From here Schedulers.computation() hands out this TestScheduler, so timed work on it
        // runs only when the test advances the clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RecyclerView feed = feed();
        // Child 0 is the page of the tapped card, product 18, so the feed starts there.
        View page = feed.getChildAt(0);
        assertEquals("榫卯实木书架", text(page, R.id.mTvUserHomeShopShopShopName));
        assertEquals("¥2380.00", text(page, R.id.mTvUserHomeShopShopShopMoney));
        assertEquals("木语家居定制", text(page, R.id.mTvUserHomeShopShopName));

        // swiping up to the fifth page asks for the next five
        feed.smoothScrollToPosition(4);
        // Lets the smooth scroll's animation run out on the paused main looper, so the fifth page
        // is reached and its load request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 5 + 5 = 10 rows once the second page arrives; reaching position 9, the last of those,
        // asks for a third page, giving 15.
        waitFor(() -> data(feed) == 10);
        feed.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> data(feed) == 15);

        // the reviews keep scrolling over the pages swiped past, for five seconds
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver land in this list instead of being thrown, so any
        // raised by timers of pages already scrolled past are caught.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Fifty ticks of 100 ms make the five seconds; idling the main looper after each lets work
        // posted back to it run before the next tick.
        for (int tick = 0; tick < 50; tick++) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Comparing the string puts any caught errors into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void feedFollowsAndUnfollowsTheProductAndTheShop() throws Exception {
        // buyer 1 follows no shop
        server.store.table("follows").removeIf(f -> f.get("member_id").equals(1) && f.get("type").equals(1));
        RecyclerView feed = feed();
        View page = feed.getChildAt(0);
        ImageView heart = page.findViewById(R.id.mIvUserHomeShopShopAttention);
        // Product 18 starts unfollowed, so the heart shows the empty icon.
        assertEquals(R.mipmap.attention_no, shadowOf(heart.getDrawable()).getCreatedFromResId());
        TextView shop = page.findViewById(R.id.mTvUserHomeShopShopAttention);
        assertEquals("关注", shop.getText().toString());

        heart.performClick();
        waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_yes);
        // 18 and 4 are the product and shop ids the feed was opened with.
        assertTrue(follows(server, 1, 2, 18));
        shop.performClick();
        waitFor(() -> "已关注".equals(shop.getText().toString()));
        assertTrue(follows(server, 1, 1, 4));

        // to the next page and back: the filled heart and 已关注 unfollow
        feed.scrollToPosition(1);
        layout(feed, 1920);
        feed.scrollToPosition(0);
        layout(feed, 1920);
        View back = feed.getChildAt(0);
        ImageView backHeart = back.findViewById(R.id.mIvUserHomeShopShopAttention);
        backHeart.performClick();
        waitFor(() -> shadowOf(backHeart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_no);
        assertFalse(follows(server, 1, 2, 18));
        assertEquals("已关注", text(back, R.id.mTvUserHomeShopShopAttention));
        back.findViewById(R.id.mTvUserHomeShopShopAttention).performClick();
        TestServer.settle();
        assertEquals("关注", text(back, R.id.mTvUserHomeShopShopAttention));
        assertFalse(follows(server, 1, 1, 4));
    }

    /** U8's feed, as the home card of product 18 (shop 4) opens it: its first page of five. */
    private static RecyclerView feed() throws Exception {
        // A home card sends type 1 and pass_classification_id -1; the shop's category tabs open
        // the same feed with type 2.
        RecyclerView feed = open(UserHomeNewShopActivity.class, new Intent().putExtra("pass_id", 18).putExtra("pass_shop_id", 4)
                .putExtra("pass_classification_id", -1).putExtra("activity", "UserHome").putExtra("type", 1))
                .findViewById(R.id.recyclerOrder);
        // The first request brings five products, so five rows mean the first page is in.
        waitFor(() -> data(feed) == 5);
        return feed;
    }

    /**
     * Lays the list out at a 1920 height before counting, so that rows from the latest load are
     * counted.
     */
    private static int data(RecyclerView feed) {
        layout(feed, 1920);
        return rows(feed);
    }

    /** The order screen as the buy-now dialog opens it. */
    private static UserHomeShopOrderActivity checkout(int product, int number) {
        // Gives the same extras as the buy-now dialog, so the order screen is tested without going
        // through the product page.
        return open(UserHomeShopOrderActivity.class, new Intent().putExtra("product_id", product).putExtra("number", number));
    }

    @Test
    public void placesTheOrderWithPoints() throws Exception {
        // Three pieces of product 1 at ¥1280.00: 3 × 1280 = 3840 goods total, less ¥21 of points,
        // gives 3819.
        UserHomeShopOrderActivity activity = checkout(1, 3);
        waitFor(() -> text(activity, R.id.mTvOrderAllMoney).length() > 0);
        // the default address, the goods total and the points deduction (2186 points: ¥21)
        assertEquals("林小雨", text(activity, R.id.mTvOrderAddressName));
        assertEquals("玲珑定制工坊", text(activity, R.id.mTvItemAddress));
        assertEquals("¥3840.00", text(activity, R.id.mTvOrderMoney));
        assertEquals("¥3819.00+21.0积分", text(activity, R.id.mTvOrderAllMoney));
        // one more piece: the server works out the new amounts
        click(activity.findViewById(R.id.mTvUserHomeShopShopOrderSNumberAdd));
        // With four pieces, 4 × 1280 = 5120 and 5120 − 21 = 5099.
        waitFor(() -> "¥5120.00".equals(text(activity, R.id.mTvOrderMoney)));
        assertEquals("¥5099.00+21.0积分", text(activity, R.id.mTvOrderAllMoney));
        // points off and on again
        click(activity.findViewById(R.id.mTvOrderIntegralCheck));
        // With points off, the total equals the goods total; the second tap turns them back on, so
        // the order below uses them.
        assertEquals("¥5120.00", text(activity, R.id.mTvOrderAllMoney));
        click(activity.findViewById(R.id.mTvOrderIntegralCheck));

        List<Map<String, Object>> orders = server.store.table("orders");
        click(activity.findViewById(R.id.mTvMyOrderYse));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The store held 20 orders before, as the last test checks, so index 20 is the order just
        // placed.
        Map<String, Object> order = orders.get(20);
        assertEquals(1, order.get("member_id"));
        assertEquals(1, order.get("proid"));
        assertEquals(4, order.get("pro_number"));
        assertEquals(1, order.get("status"));
        assertEquals(0, order.get("confirm_status"));
        // The points-on total for four pieces, matching pro_number 4.
        assertEquals("5099.00", order.get("pay_price"));
        assertEquals("湖墅南路88号3单元502室", order.get("member_details_address"));
        // 2186 − 86 = 2100 points went for the ¥21.
        assertEquals(86, server.store.find("members", "member_id", 1).get("integral"));

        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(text(done.getWindow().getDecorView(), R.id.mTvSubmitOrderMsg).startsWith("订单提交成功"));
        done.findViewById(R.id.mTvSubmitOrderOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesWithoutAnAddressOrForAProductOffTheShelf() throws Exception {
        // buyer 5 has no address yet
        SPCommon.setString("member_id", "5");
        // Product 2 with one piece; buyer 5 only needs the amounts to load before submitting.
        UserHomeShopOrderActivity activity = checkout(2, 1);
        waitFor(() -> text(activity, R.id.mTvOrderMoney).length() > 0);
        click(activity.findViewById(R.id.mTvMyOrderYse));
        assertEquals("请选择地址", toast());
        // product 13 has been taken off the shelf
        checkout(13, 1);
        waitFor(() -> "商品已下架".equals(toast()));
        // Still the seeded 20, so neither refused attempt wrote an order.
        assertEquals(20, server.store.table("orders").size());
    }
}
