/*
 * Robolectric tests of BindLoginActivity against a stub server, with the identity passed under the
 * "openid" or "ali_openid" extra. bindScreen types the phone, requests a code, and waits until the
 * server has stored a code for that phone and the success toast is shown. bind types that stored
 * code, submits, waits for the screen to finish, and returns the intent it started. The tests
 * check the member rows in the store, the member_id saved in SPCommon and the chat client's
 * current user. The click, type and next helpers are shared with UserLoginActivityTest.
 */
package com.example.privateorder.Ui.Login;

import android.content.Intent;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.chat.EMClient;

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

/**
 * U4: a WeChat or Alipay identity with no buyer yet is bound to a phone on BindLoginActivity, as
 * WXEntryActivity (openid) or the Alipay login (ali_openid) opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindLoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private BindLoginActivity bindScreen(String extra, String identity, String phone) throws Exception {
        BindLoginActivity bind = Robolectric.buildActivity(BindLoginActivity.class,
                new Intent().putExtra(extra, identity)).setup().get();
        type(bind, R.id.mEtPhone, phone);
        click(bind, R.id.mTvVerificationCode);
        // Both conditions are needed: the stored code is what bind types, and the toast shows the
        // app handled the answer.
        TestServer.waitFor(() -> server.store.smsCodes.containsKey(phone)
                && "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return bind;
    }

    private Intent bind(BindLoginActivity bind, String phone) throws Exception {
        // The code is read from the stub server's store, which is the only place the test can
        // learn it.
        type(bind, R.id.mEtVerificationCode, server.store.smsCodes.get(phone));
        click(bind, R.id.mTvLogin);
        TestServer.waitFor(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        return next(bind);
    }

    @Test
    public void bindsWeChatToABuyerAndAlipayToANewOne() throws Exception {
        // a WeChat identity bound to the seeded buyer's phone
        BindLoginActivity screen = bindScreen("openid", "wx_openid_new_buyer", "13800000001");
        assertEquals(UserMainActivity.class.getName(), bind(screen, "13800000001").getComponent().getClassName());
        // The phone belongs to member 1, so the identity is bound to that existing row.
        assertEquals("1", SPCommon.getString("member_id", ""));
        assertEquals("wx_openid_new_buyer", server.store.find("members", "member_id", 1).get("openid"));
        // Binding also logs the chat client in under the phone number.
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());

        // an Alipay identity with a new phone makes a new buyer holding it
        screen = bindScreen("ali_openid", "ali_openid_new_buyer", "13822223333");
        assertEquals(UserMainActivity.class.getName(), bind(screen, "13822223333").getComponent().getClassName());
        // The new row is found by its Alipay identity, and its member_id must match the id the app
        // saved.
        Map<String, Object> member = server.store.find("members", "ali_openid", "ali_openid_new_buyer");
        assertEquals("13822223333", member.get("phone"));
        assertEquals(String.valueOf(member.get("member_id")), SPCommon.getString("member_id", ""));
        assertEquals("13822223333", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void emptyCodeIsNotSent() throws Exception {
        BindLoginActivity screen = bindScreen("openid", "wx_openid_new_buyer", "13800000003");
        // The code was sent but never typed, so login is refused locally.
        click(screen, R.id.mTvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // The identity was not written to member 3's row.
        assertEquals("", server.store.find("members", "member_id", 3).get("openid"));
    }
}
