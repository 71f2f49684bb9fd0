/*
 * Tests the shop's notice list and a single notice's details against the stub server. rows() lays
 * out the RecyclerView and collects its child views. The test polls until all nine notices for
 * shops are shown, then checks their order and one timestamp. It opens the second notice and
 * compares the details page with the stored HTML once its tags are stripped.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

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

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * M17: the platform's notices to shops, and one of them in full.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemInformationActivityTest {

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
     * Runs a layout pass at a fixed 1080 by 30000 size so every loaded row is a child view, then
     * returns the children in on-screen order. It is called on every poll, so each call lays the
     * list out again.
     */
    private static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheShopsNoticesAndOpensOne() throws Exception {
        SystemInformationActivity list = Robolectric.buildActivity(SystemInformationActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerSystemInformation);
        // the notices for everyone and for shops (9 of the 15), newest first
        TestServer.waitFor(() -> rows(rv).size() == 9);
        List<String> titles = new ArrayList<>();
        for (View row : rows(rv)) {
            titles.add(text(row, R.id.mTvItemSystemMsg));
        }
        assertEquals("客服电话服务时间调整", titles.get(0));
        assertEquals("年度优秀商家评选", titles.get(1));
        assertEquals("平台服务协议更新通知", titles.get(8));
        // This title is a notice not aimed at shops, so it must be left out of the nine.
        assertFalse(titles.contains("新人注册送积分"));
        assertEquals("2026-12-10 14:00:00", text(rows(rv).get(1), R.id.mTvItemSystemTime));

        // The tap target is the row's inner layout, which carries the click listener, not the row
        // view itself.
        rows(rv).get(1).findViewById(R.id.mLlItemSystem).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(SystemInformationDetailsActivity.class.getName(), open.getComponent().getClassName());

        // The details page is built from the recorded intent so it gets whatever extras the list
        // put in to identify the notice.
        SystemInformationDetailsActivity details = Robolectric.buildActivity(SystemInformationDetailsActivity.class, open).setup().get();
        // The decor view lets the View-based text helper search the whole details window.
        View screen = details.getWindow().getDecorView();
        TestServer.waitFor(() -> "年度优秀商家评选".equals(text(screen, R.id.mTvSystemInformationDetailsTlt)));
        assertEquals("2026-12-10 14:00:00", text(screen, R.id.mTvSystemInformationDetailsTime));
        String html = (String) server.store.find("notices", "notice_id", 14).get("content");
        // The page shows the notice as plain text. The expected string drops every tag with the
        // regex, so "<p>Hi</p>" gives "Hi", and both sides are trimmed before they are compared.
        assertEquals(html.replaceAll("<[^>]+>", "").trim(), text(screen, R.id.mTvSystemInformationDetailsMsg).trim());
    }
}
