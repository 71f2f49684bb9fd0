/*
 * Tests the merchant's product publishing under Robolectric against a stub server that is started
 * fresh for each test, with SPCommon holding shop_id "1". The main screen's centre button either
 * opens ReleaseActivity or, when the shop is not allowed to publish yet, shows a toast. The form's
 * pickers are separate activities started for a result: pick and pickVideo each take the pending
 * start from the screen's shadow, answer it, and hand the result back through receiveResult. The
 * test then checks the new row in the server's products table and the success screen's button for
 * another form.
 */
package com.example.privateorder.Ui.Merchant.Release;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.MerchantMainActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M12: the merchant publishes a product from the main screen's centre button, gated by the
 * shop's Alipay, deposit and fee status, with the category and customer-service pickers and the
 * video through the image-picker stand-in; then "再发一条".
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest {

    /**
     * Replaced in every setUp; tests read and change its store directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The shop row that the gate test edits, and that the new product's product_shopid is
        // checked against, is shop 1.
        SPCommon.setString("shop_id", "1");
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test starts its own server.
        server.stop();
    }

    /**
     * Used for every tap in this class so repeated taps on the same screen are all taken.
     */
    private static void click(View view) {
        // ButterKnife takes one click per main-looper turn
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static View row(RecyclerView rv, int textId, String text) {
        // An exact 1080 by 20000 size lets every row be laid out as a child, so the scan below can
        // reach any row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        // Only attached children are scanned, which is why the tall layout comes first; no match
        // returns null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(textId);
            if (tv != null && tv.getText().toString().equals(text)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Taps the screen's picker row, opens the picker it started, taps the row showing the text
     * there and hands the picker's result back to the screen.
     */
    public static void pick(Activity screen, int buttonId, Class<? extends Activity> picker, int listId, int textId, String text)
            throws Exception {
        click(screen.findViewById(buttonId));
        // The pending start is taken as a start-for-result, since its intent is needed to deliver
        // the answer.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Robolectric also records the same start among plain started activities; draining it
        // keeps later getNextStartedActivity checks from seeing this picker.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        Activity p = Robolectric.buildActivity(picker, started.intent).setup().get();
        RecyclerView rv = p.findViewById(listId);
        // The picker loads its rows from the server, so the wait lasts until the wanted text shows
        // up in some row.
        TestServer.waitFor(() -> row(rv, textId, text) != null);
        row(rv, textId, text).performClick();
        // Tapping a row is expected to set the result and finish the picker right away.
        assertTrue(p.isFinishing());
        // The picker's own result code and data are passed back, so the screen handles them as it
        // would a real return.
        shadowOf(screen).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Taps the video box and answers the picker stand-in's request with a video file. */
    public static File pickVideo(Activity screen) throws Exception {
        click(screen.findViewById(R.id.mLlReleaseVideoAdd));
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Drains the plain started queue as pick does.
        shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("video/*", started.intent.getType());
        File video = File.createTempFile("clip", ".mp4");
        // A short fixed byte sequence makes the file non-empty before it is handed back.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The answer is RESULT_OK with the file's Uri as data, as a content picker would return
        // it.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return video;
    }

    private MerchantMainActivity main() {
        return Robolectric.buildActivity(MerchantMainActivity.class).setup().get();
    }

    @Test
    public void publishesAProductThroughThePickers() throws Exception {
        MerchantMainActivity main = main();
        click(main.findViewById(R.id.rlRelease));
        // The form opens only after the main screen has checked the shop's status, so the start is
        // waited for, not expected at once.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), open.getComponent().getClassName());

        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class, open).setup().get();
        ((EditText) release.findViewById(R.id.mEtReleaseShopName)).setText("手绣真丝披肩");
        ((EditText) release.findViewById(R.id.mEtReleaseSize)).setText("桑蚕丝 / 180×70cm / 可绣名字");
        ((EditText) release.findViewById(R.id.mEtReleasePrice)).setText("520");
        // no video yet
        click(release.findViewById(R.id.mTvLogin));
        assertEquals("请选择商品视频", ShadowToast.getTextOfLatestToast());

        pickVideo(release);
        pick(release, R.id.mLlReleaseShopClassification, ReleaseShopClassificationActivity.class,
                R.id.recyclerRelease, R.id.mTvItemReleaseTlt, "定制服装");
        assertEquals("定制服装", ((TextView) release.findViewById(R.id.mTvReleaseShopClassification)).getText().toString());
        pick(release, R.id.mLlReleaseShopCustomerService, ReleaseShopCustomerServiceActivity.class,
                R.id.recyclerOrder, R.id.mTvItemCustomerServiceName, "小珑");
        assertEquals("小珑", ((TextView) release.findViewById(R.id.mTvReleaseShopCustomerService)).getText().toString());

        // The row count taken before submitting shows that exactly one product is added.
        int before = server.store.table("products").size();
        click(release.findViewById(R.id.mTvLogin));
        // Success is seen as ReleaseSuccessActivity being started while the form finishes.
        TestServer.waitFor(() -> shadowOf(release).peekNextStartedActivity() != null);
        Intent success = shadowOf(release).getNextStartedActivity();
        assertEquals(ReleaseSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(release.isFinishing());

        // the new product, waiting for the platform's review, in the table the buyers' pages read
        assertEquals(before + 1, server.store.table("products").size());
        Map<String, Object> p = server.store.find("products", "product_name", "手绣真丝披肩");
        assertEquals(1, p.get("product_shopid"));
        // Category id 1 and the service's easemob username come from the two rows picked above.
        assertEquals(1, p.get("product_cid"));
        assertEquals("lingkefu02", p.get("easemob_username"));
        // The price typed as "520" is stored as "520.00".
        assertEquals("520.00", p.get("product_price"));
        assertEquals("桑蚕丝 / 180×70cm / 可绣名字", p.get("product_pro_buff"));
        // The stored video path ends in video.mp4 rather than the temp file's own name.
        assertTrue(((String) p.get("product_video")).endsWith("video.mp4"));
        // A new product starts at product_status 0 with is_show 1.
        assertEquals(0, p.get("product_status"));
        assertEquals(1, p.get("is_show"));

        // "再发一条" opens a fresh form
        ReleaseSuccessActivity done = Robolectric.buildActivity(ReleaseSuccessActivity.class, success).setup().get();
        click(done.findViewById(R.id.mTvClose));
        assertEquals(ReleaseActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void centreButtonAsksForAnAlipayAccountFirst() throws Exception {
        // a shop whose Alipay account is not bound yet
        server.store.find("shops", "shop_id", 1).put("ali_status", 0);
        MerchantMainActivity main = main();
        click(main.findViewById(R.id.rlRelease));
        TestServer.waitFor(() -> "请先绑定支付宝".equals(ShadowToast.getTextOfLatestToast()));
        // Null means the gate started no screen at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
