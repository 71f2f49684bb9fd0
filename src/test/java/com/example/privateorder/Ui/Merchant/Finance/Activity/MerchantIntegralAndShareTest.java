/*
 * Drives the shop points screen and the revenue share screen against a stub server that is started
 * before each test and stopped after it, reading the results back out of the screens' views. Setup
 * copies three config values from the stub store into shared preferences, and the tests later
 * compare the rules page and the share text with those same values. Each test builds its activity
 * with Robolectric and waits for the loaded data to reach a view. It then clicks a control and
 * checks the intent that the click started.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * M35 (the shop's points, their log and their rules) and M36 (the revenue share page) for shop 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantIntegralAndShareTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub server for every test, stopped in tearDown.
        server = TestServer.start();
        // as the merchant login and the startup screen leave them
        SPCommon.setString("shop_id", "1");
        // These three config entries are copied before any activity is built, so the screens can
        // read them during setup; both tests assert against the same store values later.
        for (String key : new String[]{"integral_shop", "shop_into", "kefu_phone"}) {
            SPCommon.setString(key, (String) server.store.config.get(key));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsThePointsTheirLogAndTheirRules() throws Exception {
        MerchantIntegralActivity activity = Robolectric.buildActivity(MerchantIntegralActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.mTvIntegralNumber);
        RecyclerView list = activity.findViewById(R.id.recyclerIntegral);
        TestServer.waitFor(() -> "4913".equals(total.getText().toString()));
        // 15 log rows: the first page of 10, then the rest when the list reaches its end
        TestServer.waitFor(() -> {
            // A fixed 1080 by 20000 size is tall enough to bind every row, so the list reaches its
            // end and asks for the next page. The layout runs again on each poll because the
            // second page arrives after an earlier layout.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter().getItemCount() == 15;
        });
        // The text helper needs this row to be laid out, which the last layout inside the wait has
        // done.
        assertEquals("邀请商家入驻奖励（星河手作）", text(list, 0, R.id.mTvItemTlt));
        assertEquals("+100", text(list, 0, R.id.mTvItemIntegral));
        assertEquals("积分兑换平台推广位", text(list, 2, R.id.mTvItemTlt));
        assertEquals("-300", text(list, 2, R.id.mTvItemIntegral));
        // Position 14 is the last of the 15 and comes from the second page, so this also checks
        // that the second page was added after the first.
        assertEquals("入驻成功奖励", text(list, 14, R.id.mTvItemTlt));

        // IvRight opens the rules page. getNextStartedActivity returns the intent that this click
        // started.
        activity.findViewById(R.id.IvRight).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantPointDescriptionActivity.class.getName(), rules.getComponent().getClassName());
        // The rules page is built from the captured intent, so it gets whatever extras the click
        // put in.
        MerchantPointDescriptionActivity page = Robolectric.buildActivity(MerchantPointDescriptionActivity.class, rules).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The WebView shadow records the last loadDataWithBaseURL call, and its data field is the
        // HTML that was passed in.
        assertEquals(server.store.config.get("integral_shop"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void showsTheShareRulesAndThePayoutAccount() throws Exception {
        MerchantDividedIntoActivity activity = Robolectric.buildActivity(MerchantDividedIntoActivity.class).setup().get();
        TextView account = activity.findViewById(R.id.mTvDividedIntoAliPay);
        TestServer.waitFor(() -> "已绑定 suling@example.com".equals(account.getText().toString()));
        assertEquals(server.store.config.get("shop_into"), ((TextView) activity.findViewById(R.id.mTvDividedIntoMsg)).getText().toString());

        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so the
        // test can check the intent directly.
        activity.findViewById(R.id.mLlMerchantDividedIntoContactPlatform).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * this helper throws unless a measure and layout has covered that row.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
