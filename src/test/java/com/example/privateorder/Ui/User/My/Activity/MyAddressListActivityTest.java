/*
 * Robolectric tests drive the buyer's address screens against a stub server that setUp starts and
 * tearDown stops, with the buyer logged in before any screen is built. The checkout test picks an
 * address in MyAddressListActivity, hands the list's result back to the checkout itself, then
 * places the order and reads the stored order row. The edit tests open MyAddressListEditActivity
 * with or without a "pass_id" extra and type through the type helper so focus is set as a tap
 * would set it. They submit with the toolbar's right button and check the toast and the server's
 * addresses table. Every count rests on the seed data: seven addresses and twenty orders.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.*;
import android.content.*;
import android.os.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.*;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopOrderActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * U16 picking the shipping address at checkout from the address list; U17 add, U18 edit and U19
 * delete an address (MyAddressListEditActivity, from the list's "+" and its rows' edit icons).
 */
@RunWith(RobolectricTestRunner.class)
public class MyAddressListActivityTest {

    /**
     * Started in setUp and stopped in tearDown; its store holds the seeded tables that the
     * assertions read and that the screens write to.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedAddressGoesBackToTheCheckoutAndIntoTheOrder() throws Exception {
        // Product 2, quantity 1; the checkout loads the buyer's default address on its own, which
        // is why the test waits for that consignee name before tapping.
        UserHomeShopOrderActivity checkout = open(UserHomeShopOrderActivity.class, new Intent().putExtra("product_id", 2).putExtra("number", 1));
        waitFor(() -> "林小雨".equals(text(checkout, R.id.mTvOrderAddressName)));
        click(checkout.findViewById(R.id.mLlAddress));
        // Tapping the address row starts the list for a result; the captured intent builds the
        // list and is later passed back with the list's answer.
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(MyAddressListActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The controller is kept so the list can be paused after it finishes, the point at which
        // the test reads the stored flag.
        ActivityController<MyAddressListActivity> controller = Robolectric.buildActivity(MyAddressListActivity.class, pick.intent).setup();
        MyAddressListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.RecyclerAddressList);
        waitFor(() -> rows(rows) == 3);
        // the default first, then the newest
        assertEquals("林小雨", text(row(rows, 0), R.id.mTvAddressName));
        assertEquals("林建国", text(row(rows, 1), R.id.mTvAddressName));
        // "+" adds, a row's icon edits
        started();
        toolbarRight(list).performClick();
        // Adding passes no pass_id; editing passes the row's address id as a String, here "2" for
        // the third row.
        assertNull(next().getStringExtra("pass_id"));
        row(rows, 2).findViewById(R.id.mIvAddressModify).performClick();
        assertEquals("2", next().getStringExtra("pass_id"));

        // Choosing a row finishes the list with result code 10 rather than RESULT_OK, and the
        // checkout is fed that code and intent unchanged.
        row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(10, shadowOf(list).getResultCode());
        controller.pause();
        assertEquals(1, SPCommon.getInt("isItemOk", -1));
        // Robolectric does not return a finished activity's result to its caller, so the test
        // delivers it to the checkout by hand.
        shadowOf(checkout).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("林建国", text(checkout, R.id.mTvOrderAddressName));
        // Province, city and district are joined by tabs, and the detailed address follows the
        // district.
        assertEquals("江苏省\t苏州市\t姑苏区人民路1200号6栋201室", text(checkout, R.id.mTvOrderAddressAddress));

        click(checkout.findViewById(R.id.mTvMyOrderYse));
        List<Map<String, Object>> orders = server.store.table("orders");
        // Twenty seeded orders, so the placed order is the 21st row, at index 20.
        waitFor(() -> orders.size() == 21);
        TestServer.settle();
        // The order keeps the picked address id 3 and copies that address's consignee name.
        assertEquals(3, orders.get(20).get("address_id"));
        assertEquals("林建国", orders.get(20).get("member_consignee"));
    }

    @Test
    public void addsAnAddressWithTheCityPicker() throws Exception {
        // No pass_id puts the screen in add mode with empty fields.
        MyAddressListEditActivity activity = edit(null);
        type(activity, R.id.mEtMyAddressName, "林小雨");
        type(activity, R.id.mEtMyAddressPhone, "13800000001");
        click(activity.findViewById(R.id.mEtMyAddressAddress));
        // Confirming the picker without moving it takes its first region, which the field then
        // shows.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市\t北京市\t东城区", text(activity, R.id.mEtMyAddressAddress));
        type(activity, R.id.mEtMyAddressAddressDetailed, "东四十条甲22号");
        toolbarRight(activity).performClick();
        waitFor(activity::isFinishing);
        assertEquals("添加成功", toast());
        // The seven seeded addresses take ids 1 to 7, so the new one gets 8.
        Map<String, Object> added = server.store.find("addresses", "address_id", 8);
        assertEquals(1, added.get("member_id"));
        assertEquals("北京市\t北京市\t东城区", added.get("region"));
        assertEquals("东四十条甲22号", added.get("details_address"));
        // A new address is not the default: 2 marks an ordinary address and 1 the default, as the
        // edit test shows.
        assertEquals(2, added.get("is_default"));
    }

    @Test
    public void editsAnAddressAndMakesItTheDefault() throws Exception {
        MyAddressListEditActivity activity = edit("2");
        // The stored details of address 2 arrive over the network, so the test waits for them
        // before changing anything.
        waitFor(() -> text(activity, R.id.mEtMyAddressAddressDetailed).equals("古墩路616号公司前台"));
        assertEquals("浙江省\t杭州市\t西湖区", text(activity, R.id.mEtMyAddressAddress));
        // the region first, with no field focused
        click(activity.findViewById(R.id.mEtMyAddressAddress));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        type(activity, R.id.mEtMyAddressAddressDetailed, "古墩路616号5楼");
        // The check row toggles the default flag of the address being edited.
        click(activity.findViewById(R.id.mLlAddressCheck));
        toolbarRight(activity).performClick();
        waitFor(activity::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals("古墩路616号5楼", address(2).get("details_address"));
        assertEquals("北京市\t北京市\t东城区", address(2).get("region"));
        assertEquals(1, address(2).get("is_default"));
        // Making address 2 the default clears address 1's flag in the same save.
        assertEquals(2, address(1).get("is_default"));
    }

    @Test
    public void deletesTheDefaultAddressAfterConfirming() throws Exception {
        MyAddressListEditActivity activity = edit("1");
        // Waits for the loaded name so the delete acts on a filled screen.
        waitFor(() -> text(activity, R.id.mEtMyAddressName).length() > 0);
        click(activity.findViewById(R.id.mTvAddressDelete));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The confirmation uses a custom layout whose title is tvTlt and whose confirm button is
        // tvDialogOk.
        assertEquals("确定要删除收货地址吗", text(ask.getWindow().getDecorView(), R.id.tvTlt));
        ask.findViewById(R.id.tvDialogOk).performClick();
        waitFor(activity::isFinishing);
        assertEquals("删除成功", toast());
        assertNull(address(1));
        // the newest remaining address becomes the default
        assertEquals(1, address(3).get("is_default"));
    }

    @Test
    public void refusesAnEmptyNameOrAShortPhone() {
        MyAddressListEditActivity activity = edit(null);
        // With every field empty, the name is checked first, so the phone check is never reached.
        toolbarRight(activity).performClick();
        assertEquals("姓名不能为空", toast());
        type(activity, R.id.mEtMyAddressName, "林小雨");
        // Ten digits, one short of the eleven-digit number accepted elsewhere in these tests.
        type(activity, R.id.mEtMyAddressPhone, "1380000000");
        toolbarRight(activity).performClick();
        assertEquals("请输入正确的手机号", toast());
        assertFalse(activity.isFinishing());
        // Still the seven seeded rows: neither refused form reached the server.
        assertEquals(7, server.store.table("addresses").size());
    }

    private static MyAddressListEditActivity edit(String passId) {
        // The screens read the address id as a String extra, so the id is passed as text.
        return open(MyAddressListEditActivity.class, passId == null ? new Intent() : new Intent().putExtra("pass_id", passId));
    }

    /** The person taps the field (it takes the focus) and types. */
    private static void type(MyAddressListEditActivity activity, int id, String text) {
        activity.findViewById(id).requestFocus();
        // Robolectric's activity reports the focus only as set here
        shadowOf(activity).setCurrentFocus(activity.findViewById(id));
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Map<String, Object> address(int id) {
        // Returns null for an id that is not in the table, which is how the delete test shows the
        // row is gone.
        return server.store.find("addresses", "address_id", id);
    }
}
