package com.example.privateorder.Ui.User.My.Activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U17 add, U18 edit and U19 delete a shipping address (MyAddressListEditActivity, from the address list). */
@RunWith(RobolectricTestRunner.class)
public class MyAddressListEditActivityTest {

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
    public void addsAnAddressWithTheCityPicker() throws Exception {
        MyAddressListEditActivity activity = open(null);
        type(activity, R.id.mEtMyAddressName, "林小雨");
        type(activity, R.id.mEtMyAddressPhone, "13800000001");
        Buyer.click(activity.findViewById(R.id.mEtMyAddressAddress));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Buyer.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("北京市\t北京市\t东城区", text(activity, R.id.mEtMyAddressAddress));
        type(activity, R.id.mEtMyAddressAddressDetailed, "东四十条甲22号");
        confirm(activity);
        TestServer.waitFor(activity::isFinishing);
        assertEquals("添加成功", Buyer.toast());
        Map<String, Object> added = server.store.find("addresses", "address_id", 8);
        assertEquals(1, added.get("member_id"));
        assertEquals("北京市\t北京市\t东城区", added.get("region"));
        assertEquals("东四十条甲22号", added.get("details_address"));
        assertEquals(2, added.get("is_default"));
    }

    @Test
    public void editsAnAddressAndMakesItTheDefault() throws Exception {
        MyAddressListEditActivity activity = open("2");
        TestServer.waitFor(() -> text(activity, R.id.mEtMyAddressAddressDetailed).equals("古墩路616号公司前台"));
        assertEquals("浙江省\t杭州市\t西湖区", text(activity, R.id.mEtMyAddressAddress));
        type(activity, R.id.mEtMyAddressAddressDetailed, "古墩路616号5楼");
        Buyer.click(activity.findViewById(R.id.mLlAddressCheck));
        confirm(activity);
        TestServer.waitFor(activity::isFinishing);
        assertEquals("修改成功", Buyer.toast());
        assertEquals("古墩路616号5楼", server.store.find("addresses", "address_id", 2).get("details_address"));
        assertEquals(1, server.store.find("addresses", "address_id", 2).get("is_default"));
        assertEquals(2, server.store.find("addresses", "address_id", 1).get("is_default"));
    }

    @Test
    public void deletesTheDefaultAddressAfterConfirming() throws Exception {
        MyAddressListEditActivity activity = open("1");
        TestServer.waitFor(() -> text(activity, R.id.mEtMyAddressName).length() > 0);
        Buyer.click(activity.findViewById(R.id.mTvAddressDelete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除收货地址吗", ((TextView) ask.findViewById(R.id.tvTlt)).getText().toString());
        ask.findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("删除成功", Buyer.toast());
        assertNull(server.store.find("addresses", "address_id", 1));
        // the newest remaining address becomes the default
        assertEquals(1, server.store.find("addresses", "address_id", 3).get("is_default"));
    }

    @Test
    public void refusesAnEmptyNameOrAShortPhone() {
        MyAddressListEditActivity activity = open(null);
        confirm(activity);
        assertEquals("姓名不能为空", Buyer.toast());
        type(activity, R.id.mEtMyAddressName, "林小雨");
        type(activity, R.id.mEtMyAddressPhone, "1380000000");
        confirm(activity);
        assertEquals("请输入正确的手机号", Buyer.toast());
        assertTrue(!activity.isFinishing());
        assertEquals(7, server.store.table("addresses").size());
    }

    private static MyAddressListEditActivity open(String passId) {
        Intent intent = new Intent();
        if (passId != null) {
            intent.putExtra("pass_id", passId);
        }
        return Robolectric.buildActivity(MyAddressListEditActivity.class, intent).setup().get();
    }

    /** The person taps the field (it takes the focus) and types. */
    private static void type(MyAddressListEditActivity activity, int id, String text) {
        activity.findViewById(id).requestFocus();
        // Robolectric's activity reports the focus only as set here
        org.robolectric.Shadows.shadowOf(activity).setCurrentFocus(activity.findViewById(id));
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(MyAddressListEditActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The toolbar's "确定". */
    private static void confirm(MyAddressListEditActivity activity) {
        ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2).performClick();
    }
}
