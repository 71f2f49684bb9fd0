/*
 * Tests WeChat login: answer builds a SendAuth.Resp the way the WeChat app would and sends it with
 * MMessageActV2. It then builds WXEntryActivity from the Intent Robolectric recorded on the
 * application. The entry screen passes the code to the StubServer and then takes one of three
 * paths. It can log the buyer in through SPCommon and EMClient and open UserMainActivity, open
 * BindLoginActivity with the openid, or toast and close. A cancelled answer is handled without the
 * server.
 */
package com.example.privateorder.wxapi;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.BindLoginActivity;
import com.example.privateorder.Ui.Login.UserLoginActivity;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.chat.EMClient;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.example.privateorder.Ui.Login.UserLoginActivityTest.click;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U2: WeChat login. The app asks the WeChat SDK (which sends nothing with no WeChat app); the test
 * plays the WeChat app's part and delivers its auth answer to wxapi/WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** WeChat's answer to SendAuth, sent the way the WeChat app sends it, opens WXEntryActivity. */
    private WXEntryActivity answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras under the SDK's own keys.
        resp.toBundle(extras);
        // Carried in the extras as the WeChat app carries it with a response.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Addressed to the app's own package; the class check below confirms the SDK resolved it
        // to this wxapi entry screen.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = extras;
        // Asserted so that a refused send fails here rather than later on a missing Intent.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started Intent instead of launching it, so the test builds the
        // activity from it.
        Intent delivered = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), delivered.getComponent().getClassName());
        return Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get();
    }

    @Test
    public void boundIdentityLogsInAndNewOneGoesToBinding() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.WeChatLogin);
        // The tap must not move the login screen on; WeChat's answer comes separately through
        // answer.
        assertNull(next(login));

        // buyer 2's WeChat identity is bound: logged in as buyer 2
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "test_wx_openid_0002");
        // The entry screen finishes only after the server answers the code.
        TestServer.waitFor(entry::isFinishing);
        assertEquals(UserMainActivity.class.getName(), next(entry).getComponent().getClassName());
        assertEquals("2", SPCommon.getString("member_id", ""));
        assertEquals("陈子轩", SPCommon.getString("nickname", ""));
        // The chat login uses the buyer's phone number as the EMClient user.
        assertEquals("13800000002", EMClient.getInstance().getCurrentUser());

        // an identity no buyer has yet goes to the bind screen with its openid
        entry = answer(BaseResp.ErrCode.ERR_OK, "wx_openid_new_buyer");
        TestServer.waitFor(entry::isFinishing);
        Intent bind = next(entry);
        assertEquals(BindLoginActivity.class.getName(), bind.getComponent().getClassName());
        // The openid extra carries the same value that was sent as the code.
        assertEquals("wx_openid_new_buyer", bind.getStringExtra("openid"));

        // the chat server refuses the buyer's chat login: told, and the blank screen closes
        server.store.find("members", "member_id", 2).put("easemob_username", "");
        entry = answer(BaseResp.ErrCode.ERR_OK, "test_wx_openid_0002");
        TestServer.waitFor(entry::isFinishing);
        // The toast carries the chat library's own message, and no main screen is started.
        assertEquals("invalid user name", ShadowToast.getTextOfLatestToast());
        assertNull(next(entry));
    }

    @Test
    public void cancelledAuthLogsNobodyIn() {
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // No wait is needed: a cancelled answer toasts and finishes at once, with no request.
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(next(entry));
        // Nothing was saved, so member_id still reads as the default.
        assertEquals("", SPCommon.getString("member_id", ""));
    }
}
