package com.example.privateorder.Ui.User.My.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U21: one order's details (from an order row), with its cancel (U22) and receipt (U25) buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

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

    private static OrderDetailsActivity open(int order) throws Exception {
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("pass_id", order)).setup().get();
        TestServer.waitFor(() -> text(activity, R.id.mTvOrderNumber).length() > 0);
        return activity;
    }

    private static String text(OrderDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAShippedOrderAndConfirmsItsReceipt() throws Exception {
        OrderDetailsActivity activity = open(5);
        assertEquals("已发货", text(activity, R.id.mTvItemOrderStatus));
        assertEquals("头层牛皮手工钱包", text(activity, R.id.mTvItemOrderItemTlt));
        assertEquals("PO20261201093000005", text(activity, R.id.mTvOrderNumber));
        assertEquals("SF1400123456789", text(activity, R.id.mTvOrderDeliveryNumber));
        assertEquals("林小雨", text(activity, R.id.mTvOrderAddressName));

        Buyer.click(activity.findViewById(R.id.mTvOrderDeliveryNumberCopy));
        assertEquals("复制成功", Buyer.toast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1400123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Buyer.started();
        Buyer.click(activity.findViewById(R.id.mRlOrders));
        Intent product = Buyer.next();
        assertEquals(UserHomeShopActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(3, product.getIntExtra("pass_id", -1));
        Buyer.click(activity.findViewById(R.id.mTvOrderContactSeller));
        Intent chat = Buyer.next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("lingkefu01", chat.getStringExtra("userId"));
        assertEquals("小玲", chat.getStringExtra("recipient"));

        // "确认收货" asks, then the order moves on and the screen shows it
        Buyer.click(activity.findViewById(R.id.mTvMyOrderYse));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认收到货并验看无误", ((TextView) ask.findViewById(R.id.tvTlt)).getText().toString());
        ask.findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(() -> "待评价".equals(text(activity, R.id.mTvItemOrderStatus)));
        assertEquals(4, server.store.find("orders", "order_id", 5).get("status"));
        assertEquals("去评价", text(activity, R.id.mTvMyOrderYse));
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        OrderDetailsActivity activity = open(1);
        assertEquals("待付款", text(activity, R.id.mTvItemOrderStatus));
        Buyer.click(activity.findViewById(R.id.mTvMyOrderNo));
        TestServer.waitFor(() -> "已取消".equals(text(activity, R.id.mTvItemOrderStatus)));
        assertEquals(5, server.store.find("orders", "order_id", 1).get("status"));
    }
}
