package com.example.privateorder.Ui.User.My.Activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopOrderActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U16: picking the shipping address at checkout from the address list. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressListActivityTest {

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
    public void pickedAddressGoesBackToTheCheckoutAndIntoTheOrder() throws Exception {
        UserHomeShopOrderActivity checkout = Robolectric.buildActivity(UserHomeShopOrderActivity.class,
                new Intent().putExtra("product_id", 2).putExtra("number", 1)).setup().get();
        TextView name = checkout.findViewById(R.id.mTvOrderAddressName);
        TestServer.waitFor(() -> "林小雨".equals(name.getText().toString()));
        Buyer.click(checkout.findViewById(R.id.mLlAddress));
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(MyAddressListActivity.class.getName(), pick.intent.getComponent().getClassName());

        ActivityController<MyAddressListActivity> controller = Robolectric.buildActivity(MyAddressListActivity.class, pick.intent).setup();
        MyAddressListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.RecyclerAddressList);
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        // the default first, then the newest
        assertEquals("林小雨", Buyer.text(Buyer.row(rows, 0), R.id.mTvAddressName));
        assertEquals("138****0001", Buyer.text(Buyer.row(rows, 0), R.id.mTvAddressPhone));
        assertEquals("林建国", Buyer.text(Buyer.row(rows, 1), R.id.mTvAddressName));

        Buyer.row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(10, shadowOf(list).getResultCode());
        controller.pause();
        assertEquals(1, SPCommon.getInt("isItemOk", -1));
        shadowOf(checkout).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("林建国", name.getText().toString());
        assertEquals("江苏省\t苏州市\t姑苏区人民路1200号6栋201室",
                ((TextView) checkout.findViewById(R.id.mTvOrderAddressAddress)).getText().toString());

        Buyer.click(checkout.findViewById(R.id.mTvMyOrderYse));
        List<Map<String, Object>> orders = server.store.table("orders");
        TestServer.waitFor(() -> orders.size() == 21);
        assertEquals(3, orders.get(20).get("address_id"));
        assertEquals("林建国", orders.get(20).get("member_consignee"));
    }

    @Test
    public void toolbarAddsAndRowIconEditsAnAddress() throws Exception {
        MyAddressListActivity list = Robolectric.buildActivity(MyAddressListActivity.class,
                new Intent().putExtra("activity", "UserHomeShopOrderActivity")).setup().get();
        RecyclerView rows = list.findViewById(R.id.RecyclerAddressList);
        TestServer.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        Buyer.started();
        ((android.view.ViewGroup) list.findViewById(R.id.toolBar)).getChildAt(2).performClick();
        Intent add = Buyer.next();
        assertEquals(MyAddressListEditActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(null, add.getStringExtra("pass_id"));
        Buyer.row(rows, 2).findViewById(R.id.mIvAddressModify).performClick();
        assertEquals("2", Buyer.next().getStringExtra("pass_id"));
    }
}
