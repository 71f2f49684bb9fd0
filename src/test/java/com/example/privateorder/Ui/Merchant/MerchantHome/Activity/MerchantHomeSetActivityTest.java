/*
 * Drives the merchant settings screen for shop 1 under Robolectric against a local stub server.
 * Each test builds the activity after seeding the preferences a login would leave, taps a control,
 * then checks the started intents, dialogs, toasts and the server's in-memory store. Server
 * replies arrive asynchronously, so anything that depends on one is polled with TestServer.waitFor
 * before it is asserted. A fresh server is started before every test and stopped after it.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.MerchantLoginActivity;
import com.example.privateorder.Ui.User.My.Activity.AboutUsActivity;
import com.example.privateorder.Ui.User.My.Activity.VersionActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant's settings for shop 1: M37 (version and about-us pages), M38 (log out) and M39
 * (deregister the shop).
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantHomeSetActivityTest {

    private StubServer server;
    private Map<String, Object> shop;
    private MerchantHomeSetActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The store's row map for shop 1; later assertions read shop_status from this same map,
        // and the last test also writes shop_fee_end into it before the screen asks the server.
        shop = server.store.find("shops", "shop_id", 1);
        // as the merchant login and the startup screen leave them
        SPCommon.setString("shop_id", "1");
        // The about-us page renders whatever brief is saved here, so it must be copied from the
        // server config before the activity is built.
        SPCommon.setString("brief", (String) server.store.config.get("brief"));
        SPCommon.setString("logo", (String) server.store.config.get("logo"));
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist when the tests look them up.
        activity = Robolectric.buildActivity(MerchantHomeSetActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensTheVersionAndAboutUsPages() throws Exception {
        assertEquals("当前版本1.0", ((TextView) activity.findViewById(R.id.mEtMyVersionInformation)).getText().toString());
        activity.findViewById(R.id.mLlMyVersionInformation).performClick();
        // Clicking only records the intent; the target page is then built by hand from that intent
        // so its own views can be checked.
        Intent version = shadowOf(activity).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), version.getComponent().getClassName());
        VersionActivity versionPage = Robolectric.buildActivity(VersionActivity.class, version).setup().get();
        assertEquals("当前版本1.0", ((TextView) versionPage.findViewById(R.id.mTvVersionCode)).getText().toString());
        versionPage.findViewById(R.id.mTvVersionUpdate).performClick();
        assertEquals("检查更新", ShadowToast.getTextOfLatestToast());

        TestServer.waitFor(() -> true);
        activity.findViewById(R.id.mTvAboutUs).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity aboutPage = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        WebView web = aboutPage.findViewById(R.id.webView);
        // The WebView is fed through loadDataWithBaseURL, and the shadow keeps the last data it
        // was given, which must equal the configured brief.
        assertEquals(server.store.config.get("brief"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void logsOutToTheMerchantLogin() {
        // Saved before logging out, so the assertion below can show that logout removes shop_id
        // but not every stored preference.
        SPCommon.setString("kefu_phone", "4000000000");
        activity.findViewById(R.id.mTvLoginOut).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否要退出", ((TextView) dialog.findViewById(R.id.tvTlt)).getText().toString());
        dialog.findViewById(R.id.tvDialogOk).performClick();

        assertTrue(activity.isFinishing());
        // An empty shop_id is the default passed to getString, so this shows the key was cleared
        // or emptied.
        assertEquals("", SPCommon.getString("shop_id", ""));
        assertEquals("4000000000", SPCommon.getString("kefu_phone", ""));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is told which screen sent it through the name extra.
        assertEquals("MerchantHomeSetActivity", login.getStringExtra("name"));
    }

    @Test
    public void anOpenOrderStopsTheDeregistration() throws Exception {
        activity.findViewById(R.id.mTvDestroy).performClick();
        // Shop 1 starts with at least one open order, so the server refuses and only a toast
        // appears; no confirmation dialog is ever shown.
        TestServer.waitFor(() -> "您还有未完成的订单，暂不能注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());
        // A refused deregistration leaves shop_status at its seeded value of 3.
        assertEquals(3, shop.get("shop_status"));
    }

    @Test
    public void deregistersTheShopOnceItsOrdersAreDone() throws Exception {
        // the shop's open orders have since been completed or cancelled
        for (Map<String, Object> order : server.store.table("orders")) {
            // Statuses up to 4 count as open; status 1 becomes 5 and any other open status becomes
            // 6, so none of shop 1's orders block the request.
            if (order.get("shop_id").equals(1) && (Integer) order.get("status") <= 4) {
                order.put("status", (Integer) order.get("status") == 1 ? 5 : 6);
            }
        }
        // the yearly fee (365) is paid for 10 whole months more: 10/12 of it is left
        shop.put("shop_fee_end", LocalDate.now().plusMonths(10).plusDays(3).toString());
        // The three days past ten months keep the end date beyond the ten-month mark, so the
        // refund is 365 × 10 ÷ 12 = 304.1666…, shown rounded as 304.17.
        activity.findViewById(R.id.mTvDestroy).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tvTlt)).getText().toString();
        assertTrue(text, text.contains("退回全额保证金1000元和剩余管理费304.17元"));

        // Confirming sends the deregistration; once it succeeds the screen finishes, shop_status
        // becomes 4, shop_id is cleared and the merchant login opens.
        dialog.findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, shop.get("shop_status"));
        assertEquals("", SPCommon.getString("shop_id", ""));
        assertEquals(MerchantLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
