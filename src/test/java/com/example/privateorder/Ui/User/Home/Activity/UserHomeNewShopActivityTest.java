package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U8: the product video feed opened from a home card; U13 on its follow controls. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeNewShopActivityTest {

    private StubServer server;
    private RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        // the home card of product 18 (shop 4)
        Intent intent = new Intent().putExtra("pass_id", 18).putExtra("pass_shop_id", 4)
                .putExtra("pass_classification_id", -1).putExtra("activity", "UserHome").putExtra("type", 1);
        UserHomeNewShopActivity activity = Robolectric.buildActivity(UserHomeNewShopActivity.class, intent).setup().get();
        feed = activity.findViewById(R.id.recyclerOrder);
        TestServer.waitFor(() -> data() == 5);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void feedStartsAtTheTappedProductAndLoadsTheNextPageAtTheBottom() throws Exception {
        View page = feed.getChildAt(0);
        assertEquals("榫卯实木书架", Buyer.text(page, R.id.mTvUserHomeShopShopShopName));
        assertEquals("¥2380.00", Buyer.text(page, R.id.mTvUserHomeShopShopShopMoney));
        assertEquals("木语家居定制", Buyer.text(page, R.id.mTvUserHomeShopShopName));

        // swiping up to the fifth page asks for the next five
        feed.smoothScrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.waitFor(() -> data() == 10);
        feed.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.waitFor(() -> data() == 15);

        // the reviews keep scrolling over the pages swiped past (their timers tick in real time)
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void followsTheProductAndUnfollowsTheShop() throws Exception {
        View page = feed.getChildAt(0);
        ImageView heart = page.findViewById(R.id.mIvUserHomeShopShopAttention);
        assertEquals(R.mipmap.attention_no, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertEquals("已关注", Buyer.text(page, R.id.mTvUserHomeShopShopAttention));

        heart.performClick();
        TestServer.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_yes);
        assertTrue(Buyer.follows(server, 1, 2, 18));

        page.findViewById(R.id.mTvUserHomeShopShopAttention).performClick();
        TestServer.waitFor(() -> "关注".equals(Buyer.text(page, R.id.mTvUserHomeShopShopAttention)));
        assertFalse(Buyer.follows(server, 1, 1, 4));
    }

    private int data() {
        Buyer.layoutScreen(feed);
        return ((BaseQuickAdapter<?, ?>) feed.getAdapter()).getData().size();
    }
}
