/*
 * Drives the customer-service login screen against a StubServer that is started before each test
 * and stopped after it. Each attempt builds a fresh screen, types the account and password, and
 * taps login. The tests then check which screen it started, what it saved in SPCommon and which
 * user EMClient holds. Refusals are checked through the latest toast and by the screen starting
 * nothing.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.CustomerServic.CustomerServicMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.example.privateorder.Ui.Login.UserLoginActivityTest.click;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.next;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * C1: customer-service staff log in with the username and password their shop gave them, as
 * MerchantLoginActivity's customer-service link opens the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceLoginActivityTest {

    /**
     * Replaced in every setUp; a test edits its store to change what the server answers for an
     * account.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each call builds and fully sets up a new activity, so repeated calls in one test start from
     * empty fields. It returns right after the tap, before any server answer, so callers must wait
     * on isFinishing or on a toast.
     */
    private CustomerServiceLoginActivity login(String username, String password) {
        CustomerServiceLoginActivity login = Robolectric.buildActivity(CustomerServiceLoginActivity.class, new Intent()).setup().get();
        type(login, R.id.mEtPhone, username);
        type(login, R.id.mEtVerificationCode, password);
        click(login, R.id.mTvLogin);
        return login;
    }

    @Test
    public void staffOfEitherShopLogIn() throws Exception {
        CustomerServiceLoginActivity login = login("lingkefu02", "123456");
        // The screen finishes only after the network round trip, and waiting for that is what lets
        // the reads below see the saved values.
        TestServer.waitFor(login::isFinishing);
        assertEquals(CustomerServicMainActivity.class.getName(), next(login).getComponent().getClassName());
        // These saved values are the fields of the account's customer_services row in the server's
        // store.
        assertEquals("2", SPCommon.getString("service_id", ""));
        assertEquals("1", SPCommon.getString("shop_id", ""));
        assertEquals("小珑", SPCommon.getString("chat_name", ""));
        assertEquals("upload/service/cs2.jpg", SPCommon.getString("chat_img", ""));
        assertEquals("lingkefu02", EMClient.getInstance().getCurrentUser());

        // A second login in the same test overwrites shop_id and switches the EMClient user, so an
        // account of another shop (shop 4) replaces the first one.
        login = login("muyukefu01", "123456");
        TestServer.waitFor(login::isFinishing);
        assertEquals(CustomerServicMainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("4", SPCommon.getString("shop_id", ""));
        assertEquals("muyukefu01", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void emptyAccountOrWrongPasswordIsRefused() throws Exception {
        CustomerServiceLoginActivity login = login("", "123456");
        // No wait is needed here: the empty-account check toasts before any request is sent.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        login = login("lingkefu01", "654321");
        TestServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
        // Still the default, so the refused attempt saved no shop.
        assertEquals("", SPCommon.getString("shop_id", ""));

        // the chat server refuses the account's chat login: the staff are told, and stay here
        server.store.find("customer_services", "username", "lingkefu01").put("easemob_password", "");
        // With the stored chat password blanked, the app login still matches, but the chat login
        // fails, and the toast carries that library's own message.
        login = login("lingkefu01", "123456");
        TestServer.waitFor(() -> "invalid password".equals(ShadowToast.getTextOfLatestToast()));
        // The failure leaves the screen in place: nothing was started.
        assertNull(next(login));
    }
}
