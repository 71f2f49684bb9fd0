/*
 * Robolectric tests for the screens behind the My tab's menu, each run against a fresh stub server
 * with the buyer's login and the startup settings copied into SPCommon first. Each test builds one
 * activity with no extras, waits for its network load, then checks the rendered list or text
 * against the server's seed data. Outcomes are read through Robolectric's shadows: started
 * intents, the latest toast and dialog, the clipboard, a WebView's loaded data and the log.
 * Main-looper idles between clicks let posted work run before the next click or assertion.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.row;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.rows;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U35 to U38: the pages behind the My tab's menu rows (points, team, invitation code, contact),
 * each opened the way MyFragmentAdapter opens it, with no extras.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMenuActivitiesTest {

    /**
     * Started in setUp and stopped in tearDown; its config and store supply the values the screens
     * are expected to show.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the startup screen (S1) and the SMS login (U1) leave it for the seeded buyer
        for (String key : new String[]{"integral_member", "kefu_phone", "email"}) {
            // Copies the server's config entries into SPCommon as the startup screen would, so the
            // rules page and the contact screen find them locally.
            SPCommon.setString(key, String.valueOf(server.store.config.get(key)));
        }
        // Buyer 1, whose seeded points log, team and invitation code the tests check.
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pointsBalanceLogAndRules() throws Exception {
        MyIntegralActivity activity = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.mTvIntegralNumber);
        RecyclerView log = activity.findViewById(R.id.recyclerIntegral);
        // The balance is read only once the log holds its seven rows, so the screen's load has
        // answered by then.
        TestServer.waitFor(() -> rows(log) == 7);
        assertEquals("2186", balance.getText().toString());
        // Spends show with a leading minus and gains with a plus; the newest row is a spend of
        // 500.
        assertEquals("-500", text(log, 0, R.id.mTvItemIntegral));
        assertEquals("确认收货获得积分（PO20261120204500008）", text(log, 1, R.id.mTvItemTlt));
        assertEquals("+1999", text(log, 1, R.id.mTvItemIntegral));
        assertEquals("新用户注册奖励", text(log, 6, R.id.mTvItemTlt));

        // The toolbar's right icon opens the points rules page.
        activity.findViewById(R.id.IvRight).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(PointDescriptionActivity.class.getName(), rules.getComponent().getClassName());
        PointDescriptionActivity page = Robolectric.buildActivity(PointDescriptionActivity.class, rules).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView));
        // The rules are loaded as HTML data, not a URL, so the WebView shadow's last
        // loadDataWithBaseURL holds the exact config string.
        assertEquals(server.store.config.get("integral_member"), web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void teamListsTheInvitedMembersAndShops() throws Exception {
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView team = activity.findViewById(R.id.recyclerTeam);
        // Three invitees registered with buyer 1's code.
        TestServer.waitFor(() -> rows(team) == 3);
        // newest first: shop 4 and members 3 and 2 registered with buyer 1's code M8A2K7
        assertEquals("木语家居定制", text(team, 0, R.id.mTvItemTeamName));
        // Index 2 of getCompoundDrawables is the right-hand drawable, which the shop row carries.
        assertNotNull(((TextView) row(team, 0).findViewById(R.id.mTvItemTeamName)).getCompoundDrawables()[2]);
        assertEquals("王思琪", text(team, 1, R.id.mTvItemTeamName));
        assertEquals("2026-10-05 13:02:00", text(team, 1, R.id.mTvItemTeamTime));
        assertEquals("陈子轩", text(team, 2, R.id.mTvItemTeamName));
    }

    @Test
    public void emptyTeamShowsTheEmptyView() throws Exception {
        // buyer 4 has invited nobody: the server answers 300
        SPCommon.setString("member_id", "4");
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView team = activity.findViewById(R.id.recyclerTeam);
        // The empty answer shows up as this toast, which is what the test waits for.
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(team));
        // No data rows but one adapter item: BaseQuickAdapter counts its empty view as an item.
        assertEquals(1, team.getAdapter().getItemCount());
    }

    @Test
    public void invitationCodeIsShownAndSharingHandsOnToWeChat() throws Exception {
        MyInvitationCodeActivity activity = Robolectric.buildActivity(MyInvitationCodeActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.mTvMyInvitationCode);
        // The code is filled in from the server, so the test waits for it before copying.
        TestServer.waitFor(() -> "M8A2K7".equals(code.getText().toString()));

        activity.findViewById(R.id.mTvMyInvitationCodeCopy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the bare code on the clipboard as the first item of the primary clip.
        assertEquals("M8A2K7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Runs the posted work of the copy click before the share button is clicked.
        shadowOf(getMainLooper()).idle();

        // Clears earlier log lines so only what the share tap logs is searched below.
        ShadowLog.clear();
        activity.findViewById(R.id.mTvInviteFriends).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.ll_WX).performClick();
        shadowOf(getMainLooper()).idle();
        // Choosing WeChat closes the share sheet.
        assertFalse(share.isShowing());
        // the share request went to the WeChat SDK, which sends nothing with no WeChat app here
        boolean handedOn = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Any single log item with a tag starting "MicroMsg" and a message containing
            // "sendReq" is enough; the compound OR keeps the flag true once set.
            handedOn |= item.tag.startsWith("MicroMsg") && item.msg.contains("sendReq");
        }
        assertTrue(handedOn);
    }

    @Test
    public void contactThePlatformByPhoneOrEmail() {
        // (ButterKnife lets one click through per main-looper turn, hence the idles)
        MyContactCustomerServiceActivity activity = Robolectric.buildActivity(MyContactCustomerServiceActivity.class).setup().get();
        activity.findViewById(R.id.mLlTelephoneDialing).performClick();
        shadowOf(getMainLooper()).idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());

        TextView mail = activity.findViewById(R.id.mTvMailbox);
        // The email shown matches the config value copied into SPCommon in setUp.
        assertEquals("service@privateorder.example", mail.getText().toString());
        mail.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@privateorder.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.mLlTimelyCommunication).performClick();
        // The third row's answer is read from the latest toast.
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    }
}
