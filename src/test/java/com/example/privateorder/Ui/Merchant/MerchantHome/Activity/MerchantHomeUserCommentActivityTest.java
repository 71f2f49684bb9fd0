/*
 * Tests the merchant's review list for shop 1. The RecyclerView is laid out on demand in row() so
 * that it has children to inspect, and rows are read by child index. The test waits for the first
 * page and then for the empty second page. It replies to the unanswered review on row 2 through
 * the screen's reply panel, checks both the row and the stored comment, and finally opens a
 * review's details.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantEvaluationDetailsActivity;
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
 * M15: the merchant reads the shop's reviews and replies to one.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantHomeUserCommentActivityTest {

    private StubServer server;
    private MerchantHomeUserCommentActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1");
        activity = Robolectric.buildActivity(MerchantHomeUserCommentActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerComment);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Measures and lays out the list at 1080 by 30000 pixels so every loaded row becomes a child;
     * without a layout pass getChildAt returns null. Because all rows fit, child index i equals
     * adapter position i.
     */
    private View row(int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        return list.getChildAt(i);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheShopsReviewsAndRepliesToOne() throws Exception {
        // shop 1's four visible reviews, newest first (the hidden one is left out)
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 4 && row(3) != null);
        // the second page answers 300: no more
        TestServer.waitFor(() -> row(3) != null && ShadowToast.showedToast("暂无数据"));
        assertEquals("林小雨", text(row(0), R.id.mTvUserHomeShopCommentUser));
        assertEquals("感谢您的认可，祝二位甜甜蜜蜜！", text(row(0), R.id.mTvUserHomeShopCommentReply));
        // Row 0 already has a shop reply, so its reply button is hidden and the reply text is
        // shown instead.
        assertEquals(View.GONE, row(0).findViewById(R.id.mTvUserHomeShopCommentShopReply).getVisibility());
        assertEquals("王思琪", text(row(2), R.id.mTvUserHomeShopCommentUser));
        assertEquals("赵一鸣", text(row(3), R.id.mTvUserHomeShopCommentUser));
        // Row 2 has no reply yet, so its reply text is hidden; it is the row replied to below.
        assertEquals(View.GONE, row(2).findViewById(R.id.mTvUserHomeShopCommentReply).getVisibility());

        row(2).findViewById(R.id.mTvUserHomeShopCommentShopReply).performClick();
        // The row's reply button only opens the shared reply panel at the bottom of the activity;
        // sending happens from the panel.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRlMerchantHomeUserCommentReply).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mTvMerchantHomeUserCommentReply).performClick();
        // An empty reply is stopped with a toast before any request is sent.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.mEtMerchantHomeUserCommentReply)).setText("谢谢您，祝阿姨生日快乐！");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mTvMerchantHomeUserCommentReply).performClick();
        // Polls until the list row itself shows the new reply, which requires the server reply to
        // have been bound to row 2.
        TestServer.waitFor(() -> "谢谢您，祝阿姨生日快乐！".equals(text(row(2), R.id.mTvUserHomeShopCommentReply)));
        assertTrue(ShadowToast.showedToast("回复成功"));
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.mTvUserHomeShopCommentReply).getVisibility());
        // Row 2 is comment 4 in the store, whose comment_hf column holds the shop's reply.
        assertEquals("谢谢您，祝阿姨生日快乐！", server.store.find("comments", "comment_id", 4).get("comment_hf"));

        // a row opens the review
        row(3).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantEvaluationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A row passes its comment id as pass_id, so row 3 opens comment 5.
        assertEquals(5, details.getIntExtra("pass_id", -1));
    }
}
