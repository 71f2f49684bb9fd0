/*
 * Walks shops through onboarding against a StubServer whose store both seeds the shops and records
 * what the app sends. open checks that each Intent names the expected class before building that
 * screen, so throughNotice feeds stepOne, and stepOne feeds the photo screen. Photos arrive as a
 * faked ACTION_GET_CONTENT result backed by a real file in the app's external cache. The private
 * fields where the screen keeps upload answers are read by reflection. Review outcomes the app
 * cannot produce are set by editing store rows before a fresh merchantLogin.
 */
package com.example.privateorder.Ui.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static com.example.privateorder.OrderScreens.clickText;
import static com.example.privateorder.Ui.Login.MerchantLoginActivityTest.merchantLogin;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.click;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.next;
import static com.example.privateorder.Ui.Login.UserLoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M2 the settlement notice resuming onboarding, M3 the shop information (step 1), M4 the
 * certification photos through the image picker (step 2), M5 the review outcome. The platform's
 * review has no path in the app: the test sets its outcome in the stand-in's store.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantOnboardingTest {

    /**
     * Reassigned mid-test when the photo test restarts the server, so tearDown stops whichever one
     * is running.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Copied into SPCommon before any screen opens, so the screens that show these config
        // values find them there; the notice check compares against the same ruzhu_text.
        SPCommon.setString("ruzhu_text", (String) server.store.config.get("ruzhu_text"));
        SPCommon.setString("kefu_phone", (String) server.store.config.get("kefu_phone"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the live store row, so a put on it changes what the server answers next.
     */
    private Map<String, Object> shop(int id) {
        return server.store.find("shops", "shop_id", id);
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails fast when a flow went to a different screen than expected, instead of building the
        // wrong activity from that Intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The notice as the login opens it for shop 5's phone; its OK leads on. */
    private Intent throughNotice() throws Exception {
        // Shop 5 starts at step 1, as the empty-name test confirms, so its login leads to the
        // notice.
        NoticeActivity notice = open(NoticeActivity.class, merchantLogin(server, "13900000005"));
        WebView web = notice.findViewById(R.id.webView);
        assertEquals(server.store.config.get("ruzhu_text"), shadowOf(web).getLastLoadDataWithBaseURL().data);
        click(notice, R.id.mTvOk);
        // OK closes the notice as it starts the next screen, and next then reads that screen's
        // Intent.
        assertTrue(notice.isFinishing());
        return next(notice);
    }

    /** Shop 5 fills in step 1 (with a trademark) and sends it; returns the screen it leads to. */
    private Intent stepOne() throws Exception {
        MerchantCheckInTextActivity form = open(MerchantCheckInTextActivity.class, throughNotice());
        type(form, R.id.mEtShopName, "青竹刺绣");
        type(form, R.id.mEtBrandName, "青竹");
        type(form, R.id.mEtPrincipal, "竹青");
        type(form, R.id.mEtIdentification, "110101199003030000");
        click(form, R.id.mTvAddress);
        // The address tap opens a region picker. Pressing its positive button untouched keeps the
        // picker's default region, which the next test finds stored as three tab-separated names.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        type(form, R.id.mEtAddress, "南锣鼓巷8号");
        type(form, R.id.mEtPlatformId, "qingzhu_cixiu");
        click(form, R.id.mTvNext);
        // The form finishes only once the server has answered the submitted step.
        TestServer.waitFor(form::isFinishing);
        return next(form);
    }

    /** The image picker's answer: one picked file, kept in the picker's cache as its compressed copies are. */
    private void pick(Activity screen, int slot, String name) throws Exception {
        click(screen, slot);
        // getNextStartedActivity removes the picker request from the recorded list, so a later
        // next on this screen does not return it.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // Written under picture/ in the external cache, where the picker keeps its compressed
        // copies; a name may be written twice, as the studio photo is.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "picture/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // Delivered as the picker's OK result carrying the file's Uri, which is what starts the
        // upload for that slot.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The stored name the upload answered for a photo slot, kept by the screen for submitting. */
    private static Object uploaded(Activity screen, String field) throws Exception {
        // getDeclaredField sees only fields declared on the activity's own class, so renaming one
        // there makes this throw NoSuchFieldException.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return f.get(screen);
    }

    /** Waits until the uploads have answered the stored names of these photo slots. */
    private static void waitForUploads(Activity screen, String... fields) throws Exception {
        TestServer.waitFor(() -> {
            try {
                for (String f : fields) {
                    // String.valueOf turns a still-null field into "null", so a slot that has not
                    // uploaded yet just keeps the wait going.
                    if (!String.valueOf(uploaded(screen, f)).startsWith("upload/")) return false;
                }
                return true;
            } catch (Exception e) {
                // A reflection failure is rethrown so that the wait ends with a failed test rather
                // than reading it as not ready yet.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void noticeOpensTheShopInformationForm() throws Exception {
        Intent form = throughNotice();
        assertEquals(MerchantCheckInTextActivity.class.getName(), form.getComponent().getClassName());
        // The form is told which screen opened it through this extra.
        assertEquals("MerchantLoginActivity", form.getStringExtra("activity"));
    }

    @Test
    public void shopInformationIsStoredAndStepTwoIsNext() throws Exception {
        Intent photos = stepOne();
        assertEquals(MerchantCheckInPsActivity.class.getName(), photos.getComponent().getClassName());
        // The flag is 1 because step 1 was sent with a brand name filled in.
        assertEquals(1, photos.getIntExtra("Trademark", 0));
        Map<String, Object> shop = shop(5);
        assertEquals("青竹刺绣", shop.get("shop_title"));
        assertEquals("竹青", shop.get("shop_name"));
        assertEquals("北京市\t北京市\t东城区", shop.get("shop_region"));
        assertEquals(1, shop.get("shop_trademark"));
        // Sending step 1 moves shop_step from 1 to 2, and the notice uses that to choose where a
        // later login resumes.
        assertEquals(2, shop.get("shop_step"));

        // logging in again, the notice now resumes at the photos
        assertEquals(MerchantCheckInPsActivity.class.getName(), throughNotice().getComponent().getClassName());
    }

    @Test
    public void emptyShopNameIsNotSent() throws Exception {
        MerchantCheckInTextActivity form = open(MerchantCheckInTextActivity.class, throughNotice());
        click(form, R.id.mTvNext);
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The missing name is caught before any request, so the store's step stays at 1.
        assertEquals(1, shop(5).get("shop_step"));
    }

    @Test
    public void photosAreUploadedAndSubmittedForReview() throws Exception {
        MerchantCheckInPsActivity first = open(MerchantCheckInPsActivity.class, stepOne());
        // back to step 1 through the title bar's arrow, and on again
        clickText(first.findViewById(R.id.toolBar), "〈");
        // Going back reopens the form, which must load the saved data again before it can be sent.
        MerchantCheckInTextActivity form = open(MerchantCheckInTextActivity.class, next(first));
        TextView name = form.findViewById(R.id.mEtShopName);
        // The form fills its fields asynchronously after it opens, so the test waits for the saved
        // name to appear before tapping next.
        TestServer.waitFor(() -> "青竹刺绣".equals(name.getText().toString()));
        click(form, R.id.mTvNext);
        TestServer.waitFor(form::isFinishing);
        MerchantCheckInPsActivity photos = open(MerchantCheckInPsActivity.class, next(form));
        // the screen takes the trademark flag from the shop's data, which it loads first
        TestServer.waitFor(() -> {
            try {
                // Until this reads 1, tapping next may not ask for the trademark photo; the toast
                // below shows it is asked for first.
                return Integer.valueOf(1).equals(uploaded(photos, "isTrademark"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        click(photos, R.id.mTvNext);
        assertEquals("请上传商标注册证明照片", ShadowToast.getTextOfLatestToast());

        // The slots keep their answers in fields named differently: the trademark in Logo, the ID
        // front in ShenfengZ, the back in ShenfenF and the fans photo in Fans.
        pick(photos, R.id.mIvtrademark, "trademark.jpg");
        pick(photos, R.id.mIvPositive, "id_front.jpg");
        pick(photos, R.id.mIvNegative, "id_back.jpg");
        pick(photos, R.id.mIvFansNumber, "fans.jpg");
        waitForUploads(photos, "Logo", "ShenfengZ", "ShenfenF", "Fans");
        // a studio photo whose upload fails is still missing
        server.stop();
        // With the server down, this upload fails with a toast, and Shop keeps no upload/ path.
        pick(photos, R.id.mIvStudio, "studio.jpg");
        TestServer.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // A new server over the same store keeps the shop rows and earlier uploads. It listens on
        // the port taken from the app's base_url so the app's requests reach it again.
        server = new StubServer(server.store).start(Uri.parse(photos.getString(R.string.base_url)).getPort());
        click(photos, R.id.mTvNext);
        assertEquals("请上传工作室照片", ShadowToast.getTextOfLatestToast());
        pick(photos, R.id.mIvStudio, "studio.jpg");
        waitForUploads(photos, "Shop");
        type(photos, R.id.mEtShopMain, "苏绣定制");
        click(photos, R.id.mTvNext);
        // Peeking leaves the started Intent in place, so next can still take it below.
        TestServer.waitFor(() -> shadowOf(photos).peekNextStartedActivity() != null);
        MerchantCheckReviewActivity review = open(MerchantCheckReviewActivity.class, next(photos));
        TextView text = review.findViewById(R.id.mTvCheckReview);
        assertEquals("资料已提交，正在审核中，请耐心等待", text.getText().toString());

        Map<String, Object> shop = shop(5);
        // Each stored path equals exactly what the upload answered into that slot's field.
        assertEquals(uploaded(photos, "ShenfengZ"), shop.get("shop_shenfen_z"));
        assertEquals(uploaded(photos, "Shop"), shop.get("shop_shopimg"));
        assertEquals(uploaded(photos, "Fans"), shop.get("shop_fensiimg"));
        assertTrue(((String) shop.get("shop_logo")).startsWith("upload/"));
        assertEquals("苏绣定制", shop.get("shop_maincamp"));
        // Status 1, the same as pending shop 2, and step 3 mark the shop as submitted and waiting.
        assertEquals(1, shop.get("shop_status"));
        assertEquals(3, shop.get("shop_step"));
    }

    @Test
    public void pendingShopWaitsAndApprovedShopOpensMainOrPrompt() throws Exception {
        // Shop 2 starts pending, so its login opens the review screen with a different waiting
        // text from the one shown right after submitting.
        MerchantCheckReviewActivity review = open(MerchantCheckReviewActivity.class, merchantLogin(server, "13900000002"));
        TextView text = review.findViewById(R.id.mTvCheckReview);
        assertEquals("提交成功，审核通过方可入驻，请耐心等待……", text.getText().toString());
        click(review, R.id.mTvClose);
        assertTrue(review.isFinishing());

        // the platform approves shop 2
        shop(2).put("shop_status", 3);
        // Status 3 lets the login go straight to the merchant main screen.
        assertEquals(MerchantMainActivity.class.getName(), merchantLogin(server, "13900000002").getComponent().getClassName());

        // ...and hides it: the prompt offers the platform's phone
        shop(2).put("shop_is_show", 0);
        // An approved shop with shop_is_show at 0 is sent to the prompt instead of the main
        // screen.
        PromptActivity prompt = open(PromptActivity.class, merchantLogin(server, "13900000002"));
        click(prompt, R.id.mLlMerchantDividedIntoContactPlatform);
        Intent dial = next(prompt);
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void rejectedShopResubmitsForReview() throws Exception {
        // shop 3 was rejected by the platform with a reason, and the back of its ID card dropped
        shop(3).put("shop_shenfen_f", "");
        ReviewNoActivity rejected = open(ReviewNoActivity.class, merchantLogin(server, "13900000003"));
        TextView reason = rejected.findViewById(R.id.msg);
        // The reason shown is the store's shenhe_text for the shop.
        assertEquals(shop(3).get("shenhe_text"), reason.getText().toString());
        click(rejected, R.id.mTvClose);

        // the saved data comes back; name and ID stay as they were
        MerchantCheckInTextActivity form = open(MerchantCheckInTextActivity.class, next(rejected));
        TextView name = form.findViewById(R.id.mEtShopName);
        TestServer.waitFor(() -> "锦绣旗袍坊".equals(name.getText().toString()));
        // On resubmission the shop name loads but cannot be edited.
        assertFalse(name.isEnabled());
        // Only the address changes; every other field is sent as loaded.
        type(form, R.id.mEtAddress, "衡山路18号");
        click(form, R.id.mTvNext);
        TestServer.waitFor(form::isFinishing);

        // the photos come back too; only the dropped ID photo takes a pick, and a new studio
        // photo replaces the old one
        MerchantCheckInPsActivity photos = open(MerchantCheckInPsActivity.class, next(form));
        TestServer.waitFor(() -> {
            try {
                // Waits until the saved photo paths have been loaded into the slot fields.
                return "upload/shop/s3_idz.jpg".equals(uploaded(photos, "ShenfengZ"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A slot whose saved photo exists is disabled, while the blanked back slot stays open for
        // a pick.
        assertFalse(photos.findViewById(R.id.mIvPositive).isEnabled());
        assertTrue(photos.findViewById(R.id.mIvNegative).isEnabled());
        pick(photos, R.id.mIvNegative, "id_back2.jpg");
        waitForUploads(photos, "ShenfenF");
        pick(photos, R.id.mIvStudio, "studio2.jpg");
        TestServer.waitFor(() -> {
            try {
                // The studio slot accepts a new pick even though it had a photo; the wait ends
                // once the field no longer holds the old path.
                return !"upload/shop/s3_studio.jpg".equals(uploaded(photos, "Shop"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        click(photos, R.id.mTvNext);
        TestServer.waitFor(() -> shadowOf(photos).peekNextStartedActivity() != null);
        assertEquals(MerchantCheckReviewActivity.class.getName(), next(photos).getComponent().getClassName());

        Map<String, Object> shop = shop(3);
        assertEquals("衡山路18号", shop.get("shop_address"));
        assertEquals("upload/shop/s3_idz.jpg", shop.get("shop_shenfen_z"));
        assertEquals(uploaded(photos, "ShenfenF"), shop.get("shop_shenfen_f"));
        // The trademark photo keeps its earlier path without a new pick.
        assertEquals("upload/shop/s3_trademark.jpg", shop.get("shop_logo"));
        assertEquals(uploaded(photos, "Shop"), shop.get("shop_shopimg"));
        assertEquals(1, shop.get("shop_status"));
        assertEquals(3, shop.get("shop_step"));
        // Resubmitting clears the rejection reason.
        assertEquals("", shop.get("shenhe_text"));
        // After the review Intent was taken, nothing more was started, so the submit opened a
        // single screen.
        assertNull(next(photos));
    }
}
