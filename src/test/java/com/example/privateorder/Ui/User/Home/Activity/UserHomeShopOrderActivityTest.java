package com.example.privateorder.Ui.User.Home.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U15: placing an order from the buy-now dialog (product 1, three pieces), with points deduction. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopOrderActivityTest {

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

    @Test
    public void placesTheOrderWithPoints() throws Exception {
        UserHomeShopOrderActivity activity = open(1, 3);
        TextView total = activity.findViewById(R.id.mTvOrderAllMoney);
        TestServer.waitFor(() -> total.getText().length() > 0);
        // the default address, the goods total and the points deduction (2186 points: ¥21)
        assertEquals("林小雨", text(activity, R.id.mTvOrderAddressName));
        assertEquals("玲珑定制工坊", text(activity, R.id.mTvItemAddress));
        assertEquals("¥3840.00", text(activity, R.id.mTvOrderMoney));
        assertEquals("¥3819.00+21.0积分", total.getText().toString());

        // one more piece: the server works out the new amounts
        Buyer.click(activity.findViewById(R.id.mTvUserHomeShopShopOrderSNumberAdd));
        TestServer.waitFor(() -> "¥5120.00".equals(text(activity, R.id.mTvOrderMoney)));
        assertEquals("¥5099.00+21.0积分", total.getText().toString());
        // points off and on again
        Buyer.click(activity.findViewById(R.id.mTvOrderIntegralCheck));
        assertEquals("¥5120.00", total.getText().toString());
        Buyer.click(activity.findViewById(R.id.mTvOrderIntegralCheck));

        int orders = server.store.table("orders").size();
        Buyer.click(activity.findViewById(R.id.mTvMyOrderYse));
        TestServer.waitFor(() -> server.store.table("orders").size() == orders + 1);
        Map<String, Object> order = last(server.store.table("orders"));
        assertEquals(1, order.get("member_id"));
        assertEquals(1, order.get("proid"));
        assertEquals(4, order.get("pro_number"));
        assertEquals(1, order.get("status"));
        assertEquals(0, order.get("confirm_status"));
        assertEquals("5099.00", order.get("pay_price"));
        assertEquals("湖墅南路88号3单元502室", order.get("member_details_address"));
        assertEquals(86, server.store.find("members", "member_id", 1).get("integral"));

        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) done.findViewById(R.id.mTvSubmitOrderMsg)).getText().toString().startsWith("订单提交成功"));
        done.findViewById(R.id.mTvSubmitOrderOk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusesWithoutAnAddressOrForAProductOffTheShelf() throws Exception {
        // buyer 5 has no address yet
        SPCommon.setString("member_id", "5");
        UserHomeShopOrderActivity activity = open(2, 1);
        TestServer.waitFor(() -> text(activity, R.id.mTvOrderMoney).length() > 0);
        int orders = server.store.table("orders").size();
        Buyer.click(activity.findViewById(R.id.mTvMyOrderYse));
        assertEquals("请选择地址", Buyer.toast());

        // product 13 has been taken off the shelf
        open(13, 1);
        TestServer.waitFor(() -> "商品已下架".equals(Buyer.toast()));
        assertEquals(orders, server.store.table("orders").size());
    }

    private static UserHomeShopOrderActivity open(int product, int number) {
        return Robolectric.buildActivity(UserHomeShopOrderActivity.class,
                new Intent().putExtra("product_id", product).putExtra("number", number)).setup().get();
    }

    private static String text(UserHomeShopOrderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> last(List<Map<String, Object>> rows) {
        return rows.get(rows.size() - 1);
    }
}
