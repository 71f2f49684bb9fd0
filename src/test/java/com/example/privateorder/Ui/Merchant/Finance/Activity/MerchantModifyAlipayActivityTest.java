/*
 * Checks the payout account editor against a stub server and keeps the shop's map from the stub
 * store so the tests can read what a save wrote. Setup builds the activity and waits until the
 * account field is filled, so each test starts from the loaded, locked form. The toolbar's text
 * buttons are found by matching their labels.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * M29: the payout Alipay account of shop 1 (bound in the seed) is shown locked; "修改" unlocks
 * it and "保存" binds the new account.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantModifyAlipayActivityTest {

    private StubServer server;
    /**
     * Fetched once in setUp. Both tests read it after a save attempt and expect it to show the
     * store's values at that moment.
     */
    private Map<String, Object> shop;
    private MerchantModifyAlipayActivity activity;
    private EditText name;
    private EditText account;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shop = server.store.find("shops", "shop_id", 1);
        SPCommon.setString("shop_id", "1"); // as the merchant login leaves it
        activity = Robolectric.buildActivity(MerchantModifyAlipayActivity.class).setup().get();
        name = activity.findViewById(R.id.mEtShopRealName);
        account = activity.findViewById(R.id.mEtShopAlipayCode);
        // A non-empty account field means the load answer has reached the form.
        TestServer.waitFor(() -> account.getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void changesTheBoundAccount() throws Exception {
        assertEquals("苏玲", name.getText().toString());
        assertEquals("suling@example.com", account.getText().toString());
        // The account stays disabled until 修改 is pressed.
        assertFalse(account.isEnabled());

        toolbarButton("修改").performClick();
        assertTrue(account.isEnabled());
        // Only the account is changed. The name stays as loaded, and the ali_name check below
        // relies on that.
        account.setText("13900000001");
        toolbarButton("保存").performClick();
        // The activity finishing marks the end of the save, so the toast and the store are checked
        // only after it.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000001", shop.get("ali_user"));
        assertEquals("苏玲", shop.get("ali_name"));
        // Binding also sets ali_status to the int 1.
        assertEquals(1, shop.get("ali_status"));
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        toolbarButton("修改").performClick();
        name.setText("");
        toolbarButton("保存").performClick();
        // The blank name is rejected with a toast, and the form stays open.
        assertEquals("请输入身份证姓名", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> true);
        // The activity is still open and the stored name is unchanged, so no save went through.
        assertFalse(activity.isFinishing());
        assertEquals("苏玲", shop.get("ali_name"));
    }

    /**
     * Scans only the toolbar's direct children for a TextView whose text equals the label exactly,
     * so nested views are never matched. If no child matches, it throws an AssertionError that
     * names the label.
     */
    private TextView toolbarButton(String text) {
        ViewGroup bar = activity.findViewById(R.id.toolBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(text)) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no toolbar button " + text);
    }
}
