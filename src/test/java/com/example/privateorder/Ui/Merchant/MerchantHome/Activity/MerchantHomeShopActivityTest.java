/*
 * Tests the shop profile screen for shop 1 against the stub server. open() builds the activity and
 * waits until the brand name shows, which marks the profile as loaded. click() first drains the
 * main looper so posted work settles before a tap. The avatar test runs the image-picker round
 * trip through the activity's result callback. It then sets shop_status to 7 in the store and
 * reopens the screen to show that edits are refused while a review is pending.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.MerchantCheckInTextActivity;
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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M13 (the shop profile, and its way into the shop-data form, M3) and M14 (a new shop avatar
 * through the image-picker stand-in), for shop 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantHomeShopActivityTest {

    private StubServer server;
    private MerchantHomeShopActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("shop_id", "1");
        open();
    }

    /**
     * Also called in the middle of a test to build a new activity that reads the shop row again,
     * for example after shop_status has been changed in the store.
     */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(MerchantHomeShopActivity.class).setup().get();
        // The brand name is empty until the server's profile reply has been bound, so a non-empty
        // value means every field below has been filled.
        TestServer.waitFor(() -> !text(R.id.mTvMerchantHomeShopBrandName).isEmpty());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Runs tasks already posted to the main looper, such as list and profile updates, so the
        // click reaches a view in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTheProfileAndOpensTheShopDataForm() {
        assertEquals("店铺：玲珑定制工坊", text(R.id.mTvMerchantHomeShopName));
        assertEquals("玲珑", text(R.id.mTvMerchantHomeShopBrandName));
        assertEquals("苏玲", text(R.id.mTvMerchantHomeShopPrincipal));
        assertEquals("浙江省\t杭州市\t西湖区文三路188号2幢301室", text(R.id.mTvMerchantHomeShopLocation));
        assertEquals("旗袍、首饰、皮具等私人定制", text(R.id.mTvMerchantHomeShopMain));
        assertEquals("linglong_dingzhi", text(R.id.mTvMerchantHomeShopVideoId));
        assertEquals("是", text(R.id.mTvMerchantHomeShopTrademark));
        // ID front and back, studio, fans screenshot, trademark certificate
        assertEquals(5, ((GridView) activity.findViewById(R.id.mIvMerchantHomeShopGridView)).getAdapter().getCount());

        click(R.id.mRlMerchantHomeShopMain);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantCheckInTextActivity.class.getName(), form.getComponent().getClassName());
        // The form is told through the activity extra which screen opened it.
        assertEquals("MerchantHomeShopActivity", form.getStringExtra("activity"));
    }

    @Test
    public void changesTheAvatarButNotWhileTheDataIsUnderReview() throws Exception {
        click(R.id.mIvMerchantHomeShopPs);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Removes the picker intent from the plain started-activity queue too, so later
        // started-activity checks do not return it.
        shadowOf(activity).getNextStartedActivity();
        assertEquals("image/*", picker.intent.getType());
        File photo = File.createTempFile("head", ".jpg");
        // A minimal file that begins and ends with the JPEG start and end markers, enough to be
        // read and uploaded as a .jpg.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Hands the picked file's Uri back as if the picker had returned RESULT_OK, which triggers
        // the upload.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The saved shop_img preference is filled only once the upload reply has been handled, so
        // it marks the end of the round trip.
        TestServer.waitFor(() -> !SPCommon.getString("shop_img", "").isEmpty());
        Object stored = server.store.find("shops", "shop_id", 1).get("shop_img");
        // The new path stays under upload/shop/ but differs from the seeded one, which proves the
        // store row was rewritten.
        assertTrue(((String) stored).startsWith("upload/shop/") && !stored.equals("upload/shop/s1_head.jpg"));
        assertEquals(stored, SPCommon.getString("shop_img", ""));

        // edited shop data sent for review (M4) locks the profile until the platform approves it
        server.store.find("shops", "shop_id", 1).put("shop_status", 7);
        open();
        click(R.id.mIvMerchantHomeShopPs);
        // At status 7 the avatar tap only shows this toast, and the goods entry starts no screen
        // at all.
        assertEquals("店铺信息审核中，无法进行修改操作", ShadowToast.getTextOfLatestToast());
        click(R.id.mRlMerchantHomeShopGood);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
