/*
 * Robolectric tests of MerchantLoginActivity against a stub server. open builds the screen as the
 * buyer login opens it. askCode clears any stored code for the phone, types the phone, requests a
 * code, and waits for the button's sent text. merchantLogin goes on to type the stored code,
 * submit, and return the first started screen. These helpers are package-visible static methods
 * that take the server, so other tests can log a merchant in. The tests check routing, the saved
 * shop_id and the shop rows in the store.
 */
package com.example.privateorder.Ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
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

import static com.example.privateorder.Ui.Login.UserLoginActivityTest.click;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.next;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M1: the merchant registers or logs in with phone and SMS code on MerchantLoginActivity, as the
 * buyer login's "店主登陆" opens it, and is routed by the shop's status and step.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantLoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static MerchantLoginActivity open() {
        return Robolectric.buildActivity(MerchantLoginActivity.class,
                new Intent().putExtra("name", "UserLoginActivity")).setup().get();
    }

    /** Types the phone (the 11th digit asks api/is_register) and asks for an SMS code. */
    static MerchantLoginActivity askCode(StubServer server, String phone) throws Exception {
        MerchantLoginActivity login = open();
        // Removing the old entry means any code stored afterwards comes from this request.
        server.store.smsCodes.remove(phone);
        type(login, R.id.mEtPhone, phone);
        click(login, R.id.mTvVerificationCode);
        TextView codeButton = login.findViewById(R.id.mTvVerificationCode);
        // The button's text changing to the "已发送" countdown marks the request as accepted.
        TestServer.waitFor(() -> codeButton.getText().toString().startsWith("已发送"));
        return login;
    }

    /** The whole login of a merchant; returns the screen it leads to. */
    static Intent merchantLogin(StubServer server, String phone) throws Exception {
        MerchantLoginActivity login = askCode(server, phone);
        type(login, R.id.mEtVerificationCode, server.store.smsCodes.get(phone));
        click(login, R.id.mTvLogin);
        // peekNextStartedActivity leaves the intent in place, so next can still return it.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    @Test
    public void newPhoneRegistersAndExistingShopsAreRouted() throws Exception {
        // a new phone: the invitation row shows; registering starts onboarding at the notice
        MerchantLoginActivity login = askCode(server, "13911112222");
        // Waits for the is_register answer, which reveals the invitation row for an unregistered
        // phone.
        TestServer.waitFor(() -> login.findViewById(R.id.llInvitationCode).getVisibility() == View.VISIBLE);
        type(login, R.id.mEtVerificationCode, server.store.smsCodes.get("13911112222"));
        type(login, R.id.mEtInvitationCode, "S3F9Q1");
        click(login, R.id.mTvLogin);
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent notice = next(login);
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        // A new shop starts onboarding with status 1 and step 1 passed as extras.
        assertEquals(1, notice.getIntExtra("shop_status", 0));
        assertEquals(1, notice.getIntExtra("shop_step", 0));
        Map<String, Object> shop = server.store.find("shops", "shop_phone", "13911112222");
        // The saved shop_id is the id of the row just created for this phone.
        assertEquals(String.valueOf(shop.get("shop_id")), SPCommon.getString("shop_id", ""));
        assertEquals("S3F9Q1", shop.get("invite_code"));
        assertEquals(4913 + 100, server.store.find("shops", "shop_id", 1).get("integral"));

        // a registered phone keeps the invitation row hidden; shop 5 has filled in nothing yet
        MerchantLoginActivity again = askCode(server, "13900000005");
        // Lets the is_register answer arrive before visibility is checked, so a hidden row is not
        // just an unanswered request.
        TestServer.settle();
        assertEquals(View.GONE, again.findViewById(R.id.llInvitationCode).getVisibility());
        // merchantLogin opens a fresh screen and asks for a new code for the same phone.
        notice = merchantLogin(server, "13900000005");
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("5", SPCommon.getString("shop_id", ""));

        // the approved shop 1 opens the merchant's main screen
        assertEquals(MerchantMainActivity.class.getName(), merchantLogin(server, "13900000001").getComponent().getClassName());
        assertEquals("1", SPCommon.getString("shop_id", ""));
    }

    @Test
    public void wrongPhoneOrCodeIsRefused() throws Exception {
        MerchantLoginActivity login = open();
        type(login, R.id.mEtPhone, "139000000");
        click(login, R.id.mTvVerificationCode);
        // A 9-digit phone is refused before any code request is made.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        login = askCode(server, "13900000001");
        // Chooses a code that differs from the stored one: 111111 if the stored code is 000000,
        // otherwise 000000.
        String wrong = server.store.smsCodes.get("13900000001").equals("000000") ? "111111" : "000000";
        type(login, R.id.mEtVerificationCode, wrong);
        click(login, R.id.mTvLogin);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code starts no screen, saves no shop_id and leaves the login screen open.
        assertNull(next(login));
        assertEquals("", SPCommon.getString("shop_id", ""));
        assertTrue(!login.isFinishing());
    }
}
