package com.example.privateorder.Ui.User.Home.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U9: one product's page (from a home banner); U13 on its follow controls; its buy-now dialog (U15's start). */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopActivityTest {

    private StubServer server;
    private ActivityController<UserHomeShopActivity> controller;
    private UserHomeShopActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        // the home banner of product 1
        controller = Robolectric.buildActivity(UserHomeShopActivity.class,
                new Intent().putExtra("pass_id", 1).putExtra("activity", "UserHome")).setup();
        activity = controller.get();
        TestServer.waitFor(() -> Buyer.text(activity.getWindow().getDecorView(), R.id.mTvUserHomeShopShopShopName).length() > 0);
    }

    @After
    public void tearDown() {
        // leaving the page stops its video and its scrolling reviews
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void showsTheProductWithItsShopAndReviews() throws Exception {
        TextView shopFollow = activity.findViewById(R.id.mTvUserHomeShopShopAttention);
        assertEquals("真丝旗袍量身定制", Buyer.text(activity.getWindow().getDecorView(), R.id.mTvUserHomeShopShopShopName));
        assertEquals("¥1280.00", Buyer.text(activity.getWindow().getDecorView(), R.id.mTvUserHomeShopShopShopMoney));
        assertEquals("玲珑定制工坊", Buyer.text(activity.getWindow().getDecorView(), R.id.mTvUserHomeShopShopName));
        assertEquals("已关注", shopFollow.getText().toString());
        // the shop's visible reviews scroll over the video
        RecyclerView barrage = activity.findViewById(R.id.RecyclerViewBarrage);
        Buyer.layoutScreen(barrage);
        assertTrue(Buyer.text(barrage.getChildAt(0), R.id.mTvItemAutoScrollMsg).startsWith("对戒做工非常精致"));

        Buyer.started();
        barrage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent comments = Buyer.next();
        assertEquals(UserHomeShopCommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(1, comments.getIntExtra("pass_shop_id", -1));
        activity.findViewById(R.id.mIvUserHomeShopShopShop).performClick();
        assertEquals(1, Buyer.next().getIntExtra("pass_shop_id", -1));

        // buy now: the quantity dialog hands the product and the number on to the order screen
        Buyer.click(activity.findViewById(R.id.mTvUserHomeShopShopBuyNow));
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("¥1280.00", ((TextView) buy.findViewById(R.id.mTvDialogUserHomeBuyNow)).getText().toString());
        buy.findViewById(R.id.mIvDialogUserHomeLower).performClick();
        assertEquals("数量不可小于1", Buyer.toast());
        buy.findViewById(R.id.mIvDialogUserHomeAdd).performClick();
        buy.findViewById(R.id.mIvDialogUserHomeAdd).performClick();
        buy.findViewById(R.id.mTvDialogUserHomeShopBuyNow).performClick();
        Intent order = Buyer.next();
        assertEquals(UserHomeShopOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("product_id", -1));
        assertEquals(3, order.getIntExtra("number", -1));
        assertFalse(buy.isShowing());
    }

    @Test
    public void unfollowsAndFollowsTheProductAndTheShop() throws Exception {
        ImageView heart = activity.findViewById(R.id.mIvUserHomeShopShopAttention);
        TextView shopFollow = activity.findViewById(R.id.mTvUserHomeShopShopAttention);
        assertEquals(R.mipmap.attention_yes, shadowOf(heart.getDrawable()).getCreatedFromResId());

        Buyer.click(heart);
        TestServer.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_no);
        assertFalse(Buyer.follows(server, 1, 2, 1));
        Buyer.click(heart);
        TestServer.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.mipmap.attention_yes);
        assertTrue(Buyer.follows(server, 1, 2, 1));

        Buyer.click(shopFollow);
        TestServer.waitFor(() -> "关注".equals(shopFollow.getText().toString()));
        assertFalse(Buyer.follows(server, 1, 1, 1));
        Buyer.click(shopFollow);
        TestServer.waitFor(() -> "已关注".equals(shopFollow.getText().toString()));
        assertTrue(Buyer.follows(server, 1, 1, 1));
    }
}
