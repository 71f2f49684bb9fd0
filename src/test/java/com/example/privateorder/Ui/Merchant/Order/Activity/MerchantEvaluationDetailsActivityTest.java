/*
 * Tests the single-review screen for shop 1, opened by comment id through the pass_id extra.
 * open() builds the activity and waits until the reviewer's name is filled in, which marks the end
 * of the server load. The test checks a review that already has a reply and a review its buyer
 * hid. It then replies to review 5 and checks the screen and the store's comment_hf column.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M16: one review in detail, opened with its comment id as the review list and the order
 * details do, and the shop's reply from there.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantEvaluationDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * pass_id carries a comment id, not an order id; polling on the name makes sure the server's
     * reply has been bound before any field is read.
     */
    private MerchantEvaluationDetailsActivity open(int commentId) throws Exception {
        MerchantEvaluationDetailsActivity a = Robolectric.buildActivity(MerchantEvaluationDetailsActivity.class,
                new Intent().putExtra("pass_id", commentId)).setup().get();
        TestServer.waitFor(() -> !text(a, R.id.mTvEvaluationDetailsName).isEmpty());
        return a;
    }

    private static String text(MerchantEvaluationDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int visibility(MerchantEvaluationDetailsActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void showsReviewsAndRepliesToOneWithoutAReply() throws Exception {
        MerchantEvaluationDetailsActivity replied = open(1);
        assertEquals("林小雨", text(replied, R.id.mTvEvaluationDetailsName));
        // A stored reply is shown with the "商家回复：" prefix added by the screen, and the reply input
        // is hidden.
        assertEquals("商家回复：感谢您的认可，祝二位甜甜蜜蜜！", text(replied, R.id.mTvEvaluationDetailsReply));
        assertEquals(View.GONE, visibility(replied, R.id.mLlEvaluationDetailsReply));
        // The hidden-by-buyer mark stays gone for a review its buyer has not hidden.
        assertEquals(View.GONE, visibility(replied, R.id.mTvEvaluationDetailsHide));

        // the review its buyer hid (order 9) is marked
        assertEquals(View.VISIBLE, visibility(open(2), R.id.mTvEvaluationDetailsHide));

        MerchantEvaluationDetailsActivity a = open(5);
        assertEquals("赵一鸣", text(a, R.id.mTvEvaluationDetailsName));
        assertEquals("手镯分量足，刻字清楚，包装也很用心。", text(a, R.id.mTvEvaluationDetailsMsg));
        assertEquals(View.GONE, visibility(a, R.id.mTvEvaluationDetailsReply));
        // Review 5 has no reply, so the reply text is hidden and the input row is visible.
        assertEquals(View.VISIBLE, visibility(a, R.id.mLlEvaluationDetailsReply));

        // Drains posted main-looper work so the send button's listener is in place before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.mTvEvaluationDetailsReplySend).performClick();
        // An empty reply is stopped with a toast before any request is sent.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.mEtEvaluationDetailsReply)).setText("感谢支持，欢迎再来！");
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.mTvEvaluationDetailsReplySend).performClick();
        // The reply text becomes visible only after the server accepts the reply, so this waits
        // for the round trip.
        TestServer.waitFor(() -> visibility(a, R.id.mTvEvaluationDetailsReply) == View.VISIBLE);
        assertTrue(ShadowToast.showedToast("回复成功"));
        assertEquals("商家回复：感谢支持，欢迎再来！", text(a, R.id.mTvEvaluationDetailsReply));
        assertEquals(View.GONE, visibility(a, R.id.mLlEvaluationDetailsReply));
        // The store keeps the reply text without the display prefix.
        assertEquals("感谢支持，欢迎再来！", server.store.find("comments", "comment_id", 5).get("comment_hf"));
    }
}
