/*
 * Tests a product's details and edit screens for shop 1 against the stub server, checking both the
 * screens' text and the products rows in the stub store. The details test opens one approved and
 * one rejected product and follows the edit button's intent. It then deletes the rejected product
 * through a confirm dialog. The edit test opens the edit screen with the id as a string and checks
 * that a blank name is refused. It then uses the release test's helpers to choose a video, a
 * category and a service agent before saving, and finally reopens the details screen to see the
 * saved state.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.Release.ReleaseActivityTest;
import com.example.privateorder.Ui.Merchant.Release.ReleaseShopClassificationActivity;
import com.example.privateorder.Ui.Merchant.Release.ReleaseShopCustomerServiceActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M10 (a product's details with its review outcome, delete from there) and M11 (edit it, with the
 * pickers and a new video), for shop 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MerChantHomeShopBabyTest {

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

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View view) {
        // Runs the tasks already queued on the main looper before clicking, so posted view updates
        // are done when the click lands.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The details screen as a list row opens it: the product id as the int "pass_id". */
    private ActivityController<MerChantHomeShopBabyDetailsActivity> details(int productId) throws Exception {
        // The details screen gets the id as an int extra, while the edit screen below is given it
        // as a String.
        Intent intent = new Intent().putExtra("pass_id", productId);
        ActivityController<MerChantHomeShopBabyDetailsActivity> c =
                Robolectric.buildActivity(MerChantHomeShopBabyDetailsActivity.class, intent).setup();
        // A non-empty title means the product's load has reached the screen. c.get() is read on
        // each poll.
        TestServer.waitFor(() -> !text(c.get(), R.id.mTvShopBabyTlt).isEmpty());
        return c;
    }

    @Test
    public void detailsShowTheReviewOutcomeAndDelete() throws Exception {
        MerChantHomeShopBabyDetailsActivity approved = details(1).get();
        assertEquals("真丝旗袍量身定制", text(approved, R.id.mTvShopBabyTlt));
        assertEquals("￥1280.00", text(approved, R.id.mTvShopBabyMoney));
        // The reason view is hidden for an approved product and visible for a rejected one.
        assertEquals(View.GONE, approved.findViewById(R.id.mTvReason).getVisibility());

        MerChantHomeShopBabyDetailsActivity rejected = details(12).get();
        assertEquals("姓名字母项链", text(rejected, R.id.mTvShopBabyTlt));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.mTvReason).getVisibility());
        // The check uses contains rather than equals, so the view may show other text around the
        // rejection reason.
        assertTrue(text(rejected, R.id.mTvReason).contains("视频画面模糊，请重新拍摄清晰的商品视频后提交。"));

        // "编辑" hands the id on as text
        click(rejected.findViewById(R.id.mTvModify));
        Intent edit = shadowOf(rejected).getNextStartedActivity();
        assertEquals(MerChantHomeShopBabyModifyActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the id as the String "12", not as the int that the details
        // screen received.
        assertEquals("12", edit.getStringExtra("pass_id"));

        // M8 from here: asks, deletes, says so and closes
        click(rejected.findViewById(R.id.mTvDelete));
        // The latest dialog is the confirm dialog that the delete click showed, and tvDialogOk
        // accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(rejected::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // find returns null once the products row is gone.
        assertNull(server.store.find("products", "product_id", 12));
    }

    @Test
    public void editsTheProductThroughThePickersAndSendsItBackToReview() throws Exception {
        // A String extra, of the same type that the details screen's edit intent carries.
        Intent intent = new Intent().putExtra("pass_id", "12");
        MerChantHomeShopBabyModifyActivity modify = Robolectric.buildActivity(MerChantHomeShopBabyModifyActivity.class, intent).setup().get();
        TestServer.waitFor(() -> !text(modify, R.id.mEtReleaseShopName).isEmpty());
        assertEquals("编辑", text(modify, R.id.tvTitle));
        assertEquals("925银 / 字母可选", text(modify, R.id.mEtReleaseSize));
        assertEquals("199.00", text(modify, R.id.mEtReleasePrice));
        assertEquals("珠宝首饰", text(modify, R.id.mTvReleaseShopClassification));
        assertEquals("小珑", text(modify, R.id.mTvReleaseShopCustomerService));

        EditText name = modify.findViewById(R.id.mEtReleaseShopName);
        name.setText("");
        // The save button is clicked with the name blanked.
        click(modify.findViewById(R.id.mTvLogin));
        // The blank name is refused with a toast, and the screen stays open for the next try.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        name.setText("姓名字母项链（加长款）");
        ReleaseActivityTest.pickVideo(modify);
        // pick is given the row to click, the picker screen it should open, that screen's list and
        // label view, and the label to choose.
        ReleaseActivityTest.pick(modify, R.id.mLlReleaseShopClassification, ReleaseShopClassificationActivity.class,
                R.id.recyclerRelease, R.id.mTvItemReleaseTlt, "创意礼品");
        ReleaseActivityTest.pick(modify, R.id.mLlReleaseShopCustomerService, ReleaseShopCustomerServiceActivity.class,
                R.id.recyclerOrder, R.id.mTvItemCustomerServiceName, "小玲");
        click(modify.findViewById(R.id.mTvLogin));
        // The edit activity finishing marks the end of the save.
        TestServer.waitFor(modify::isFinishing);
        assertEquals("提交至后台审核，审核通过后发布上线", ShadowToast.getTextOfLatestToast());

        // the same products row, changed and back in review
        Map<String, Object> p = server.store.find("products", "product_id", 12);
        assertEquals("姓名字母项链（加长款）", p.get("product_name"));
        // The price was not edited and is still stored as the string "199.00".
        assertEquals("199.00", p.get("product_price"));
        // The category column now holds the id of the category that was picked.
        assertEquals(6, p.get("product_cid"));
        // The agent pick stores the agent's username, not the name shown on the row.
        assertEquals("lingkefu01", p.get("easemob_username"));
        // Only the end of the video path is checked, so the prefix the stored path carries does
        // not matter.
        assertTrue(((String) p.get("product_video")).endsWith("video.mp4"));
        assertEquals(0, p.get("product_status"));

        // the details no longer show the rejection
        MerChantHomeShopBabyDetailsActivity again = details(12).get();
        assertEquals("姓名字母项链（加长款）", text(again, R.id.mTvShopBabyTlt));
        assertEquals(View.GONE, again.findViewById(R.id.mTvReason).getVisibility());
    }
}
