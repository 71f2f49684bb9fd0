/*
 * Checks the buyer's settings screen through Robolectric against a stub server, with the
 * preferences and chat login that a signed-in buyer would have. One test reads the version line,
 * follows the version row, and opens About Us, whose WebView must show the server's "brief" config
 * text. The other test first cancels the logout dialog and then confirms it, checking that the
 * stored ids, the chat session, both screens and the login redirect all change together.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.UserLoginActivity;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U39: the buyer's settings screen (opened from the My tab's header): version, about us, and
 * logout back to the buyer's login.
 */
@RunWith(RobolectricTestRunner.class)
public class MySetActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the startup screen (S1) and the SMS login (U1) leave it for the seeded buyer
        SPCommon.setString("brief", String.valueOf(server.store.config.get("brief")));
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
        // The callbacks do nothing; the login only gives the chat client a current user, so the
        // null check after logout has something to clear.
        EMClient.getInstance().login("13800000001", "13800000001", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void versionAndAboutUs() {
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        assertTrue(((TextView) set.findViewById(R.id.mEtMyVersionInformation)).getText().toString().startsWith("当前版本"));
        set.findViewById(R.id.mLlMyVersionInformation).performClick();
        // Runs the queued main-looper tasks so the click's activity start is recorded before it is
        // read.
        shadowOf(getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // About Us start.
        assertEquals(VersionActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        set.findViewById(R.id.mTvAboutUs).performClick();
        Intent about = shadowOf(set).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // Built from the captured intent so the page receives the same extras the settings screen
        // sent.
        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals(server.store.config.get("brief"),
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void logoutLeavesChatAndReturnsToTheBuyersLogin() {
        // The main screen is built first, so the test can check that logout finishes it as well as
        // the settings screen.
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        set.findViewById(R.id.mTvLoginOut).performClick();
        // getLatestDialog returns the dialog shown most recently, here the one opened by the
        // logout click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出", ((TextView) dialog.findViewById(R.id.tvTlt)).getText().toString());

        // "取消" keeps everything
        dialog.findViewById(R.id.tvDialogCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling must leave the stored member id as "1".
        assertEquals("1", SPCommon.getString("member_id", ""));

        // Lets pending main-looper work finish before the dialog is opened a second time.
        shadowOf(getMainLooper()).idle();
        set.findViewById(R.id.mTvLoginOut).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出", ((TextView) dialog.findViewById(R.id.tvDialogOk)).getText().toString());
        dialog.findViewById(R.id.tvDialogOk).performClick();
        // Confirming empties both stored values and ends the chat session.
        assertEquals("", SPCommon.getString("member_id", ""));
        assertEquals("", SPCommon.getString("chat_img", ""));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(main.isFinishing());
        assertTrue(set.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
