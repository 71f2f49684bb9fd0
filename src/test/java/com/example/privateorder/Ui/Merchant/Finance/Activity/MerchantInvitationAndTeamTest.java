/*
 * Exercises the invitation code screen and the team screen against a stub server started for each
 * test, with the shop id in shared preferences as the only prior state. The code test waits for
 * the code to load and checks the copy button through its toast and the system clipboard. It then
 * opens the share dialog once for each of its two targets. The team test waits for six rows, lays
 * them all out, and compares the names, the end drawable that marks shops, and one row's time.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * M33 (the shop's invitation code: shown, copied, shared to WeChat) and M34 (the team the code
 * brought in) for shop 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantInvitationAndTeamTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1"); // as the merchant login leaves it
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsCopiesAndSharesTheInvitationCode() throws Exception {
        MerchantInvitationCodeActivity activity = Robolectric.buildActivity(MerchantInvitationCodeActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.mTvMyInvitationCode);
        // The copy and share steps come after this wait, so they act on the loaded code and not on
        // an empty view.
        TestServer.waitFor(() -> "S3F9Q1".equals(code.getText().toString()));

        activity.findViewById(R.id.mTvMyInvitationCodeCopy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Robolectric keeps a working clipboard, so item 0 of the primary clip holds exactly what
        // the copy button put there.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("S3F9Q1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // a WeChat chat, then the timeline: the share request goes to the SDK, which has no WeChat
        // app to send it to here
        for (int button : new int[]{R.id.ll_WX, R.id.ll_Friend}) {
            TestServer.waitFor(() -> true);
            // Each pass clicks invite again because choosing a target closes the dialog.
            activity.findViewById(R.id.mTvInviteFriends).performClick();
            // The latest dialog is the one this invite click just showed, so each pass works on
            // its own dialog.
            Dialog share = ShadowDialog.getLatestDialog();
            share.findViewById(button).performClick();
            // The closed dialog is the only result checked after choosing a target.
            assertFalse(share.isShowing());
        }
    }

    @Test
    public void listsTheMembersAndShopsTheCodeBroughtIn() throws Exception {
        MerchantTeamActivity activity = Robolectric.buildActivity(MerchantTeamActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerTeam);
        // The test waits on the adapter count first. View holders for the rows exist only after
        // the measure and layout that follow.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 6);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        // The expected order puts the two shops first, followed by the four members.
        String[] names = {"星河手作", "锦绣旗袍坊", "周婷", "黄浩然", "刘佳怡", "赵一鸣"};
        for (int i = 0; i < names.length; i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.mTvItemTeamName);
            assertEquals(names[i], name.getText().toString());
        }
        // shops carry the shop mark beside the name, members none
        assertNotNull(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvItemTeamName)).getCompoundDrawables()[2]);
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom. Index
        // 2 is therefore the end mark, and it is null on a member row.
        assertEquals(null, ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mTvItemTeamName)).getCompoundDrawables()[2]);
        // The time on the first row, which is a shop, as the screen formats it.
        assertEquals("2026-12-09 14:12:00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvItemTeamTime)).getText().toString());
    }
}
