/*
 * Robolectric tests of the three login screens and the buyer's login flows, run against a fresh
 * stub server for each test. The setUp step copies the server's config into SPCommon so the
 * screens find the texts the startup screen would have cached. The static helpers next, click,
 * type and webText are public or package-visible so other tests can reuse them. The smsLogin
 * helper chains the code request, the wait for the server's code, typing and the login tap. The
 * Alipay test hooks RxJava's scheduler to learn when the SDK call has returned.
 */
package com.example.privateorder.Ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S2 agreement and privacy pages, S3 switching between the three login screens, U1 the buyer's
 * SMS login or registration, U3 the Alipay login up to the Alipay SDK's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The entries are stored as strings with String.valueOf, because SPCommon keeps only
        // strings here.
        server = TestServer.start();
        // the texts StartupPageActivity caches from api/config
        for (Map.Entry<String, Object> e : server.store.config.entrySet()) {
            SPCommon.setString(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static Intent next(Activity activity) {
        // Robolectric pops the intent it returns, so two calls in a row give two different
        // intents, or null once the queue is empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    public static void click(Activity activity, int id) {
        // Idling first runs pending main-looper work, so a click right after an earlier click is
        // not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Requesting focus and setting the shadow's current focus together make the field the
        // activity's focused view before its text changes.
        field.requestFocus();
        // Robolectric's activity reports a focused view only when told
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    static String webText(Class<? extends Activity> cls, Intent intent) {
        // The page is built with the intent the login screen started, so it reads the same extras
        // it would get in the app.
        Activity page = Robolectric.buildActivity(cls, intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // The page shows its text through loadDataWithBaseURL, and the shadow keeps the data of
        // the last such call.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void agreementAndPrivacyShowTheConfigTexts() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.mTvRegistrationAgreement);
        assertEquals(server.store.config.get("register_member"), webText(ProtocolActivity.class, next(login)));
        click(login, R.id.mTvRegistrationPrivacy);
        assertEquals(server.store.config.get("rrivacy_text"), webText(PrivacyPolicyActivity.class, next(login)));

        // the merchant login shows the shop's agreement
        MerchantLoginActivity shop = Robolectric.buildActivity(MerchantLoginActivity.class,
                new Intent().putExtra("name", "UserLoginActivity")).setup().get();
        click(shop, R.id.mTvRegistrationAgreement);
        assertEquals(server.store.config.get("register_shop"), webText(ProtocolActivity.class, next(shop)));
    }

    @Test
    public void switchesBetweenTheThreeLoginScreens() {
        UserLoginActivity user = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(user, R.id.mTvShop);
        Intent toShop = next(user);
        assertEquals(MerchantLoginActivity.class.getName(), toShop.getComponent().getClassName());
        assertTrue(user.isFinishing());

        MerchantLoginActivity shop = Robolectric.buildActivity(MerchantLoginActivity.class, toShop).setup().get();
        click(shop, R.id.mTvCustomerService);
        Intent toCs = next(shop);
        assertEquals(CustomerServiceLoginActivity.class.getName(), toCs.getComponent().getClassName());
        assertTrue(shop.isFinishing());

        CustomerServiceLoginActivity cs = Robolectric.buildActivity(CustomerServiceLoginActivity.class, toCs).setup().get();
        click(cs, R.id.mTvShop);
        Intent backToShop = next(cs);
        assertEquals(MerchantLoginActivity.class.getName(), backToShop.getComponent().getClassName());
        assertTrue(cs.isFinishing());
        // The customer-service screen is already finishing, but its views still take the click;
        // backToShop was taken off the queue above, so next returns this new intent.
        click(cs, R.id.mTvUser);
        assertEquals(UserLoginActivity.class.getName(), next(cs).getComponent().getClassName());

        // The merchant screen is rebuilt from the intent the customer-service screen sent, so the
        // round trip is checked from both directions.
        shop = Robolectric.buildActivity(MerchantLoginActivity.class, backToShop).setup().get();
        click(shop, R.id.mTvShop);
        assertEquals(UserLoginActivity.class.getName(), next(shop).getComponent().getClassName());
        assertTrue(shop.isFinishing());
    }

    /** Asks for a code, types it with the invitation code and logs in; returns the next screen. */
    private Intent smsLogin(String phone, String invite) throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.mEtPhone, phone);
        // Removing any earlier code for the phone makes the wait below see only the code from this
        // request.
        server.store.smsCodes.remove(phone);
        // The toast history is reset so an old success toast cannot satisfy the wait on its own.
        ShadowToast.reset();
        click(login, R.id.mTvVerificationCode);
        TestServer.waitFor(() -> server.store.smsCodes.containsKey(phone)
                && "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.mEtVerificationCode, server.store.smsCodes.get(phone));
        type(login, R.id.mEtInvitationCode, invite);
        click(login, R.id.mTvLogin);
        // The login finishes the screen once the server has answered, so waiting on isFinishing
        // covers the network round trip.
        TestServer.waitFor(login::isFinishing);
        return next(login);
    }

    @Test
    public void buyerRegistersOrLogsInWithSmsCode() throws Exception {
        // a new phone with buyer 1's invitation code registers
        Intent main = smsLogin("13811112222", "M8A2K7");
        assertEquals(UserMainActivity.class.getName(), main.getComponent().getClassName());
        Map<String, Object> member = server.store.find("members", "phone", "13811112222");
        assertEquals(String.valueOf(member.get("member_id")), SPCommon.getString("member_id", ""));
        assertEquals("M8A2K7", member.get("invite_code"));
        // The new member starts with 100 points, and the inviter's 2186 seeded points grow by 50
        // to 2236.
        assertEquals(100, member.get("integral"));
        assertEquals(2186 + 50, server.store.find("members", "member_id", 1).get("integral"));
        assertEquals("13811112222", EMClient.getInstance().getCurrentUser());

        // the seeded buyer logs in as himself
        int members = server.store.table("members").size();
        main = smsLogin("13800000001", "");
        assertEquals(UserMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", SPCommon.getString("member_id", ""));
        assertEquals("upload/head/m1.jpg", SPCommon.getString("chat_img", ""));
        assertEquals("13800000001", EMClient.getInstance().getCurrentUser());
        assertEquals(members, server.store.table("members").size());
    }

    @Test
    public void wrongPhoneOrCodeIsRefused() throws Exception {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Ten digits are refused by the screen itself, so no request reaches the server and
        // smsCodes stays empty.
        type(login, R.id.mEtPhone, "1380000000");
        click(login, R.id.mTvVerificationCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.smsCodes.isEmpty());

        type(login, R.id.mEtPhone, "13800000001");
        click(login, R.id.mTvVerificationCode);
        TestServer.waitFor(() -> server.store.smsCodes.containsKey("13800000001")
                && "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Whatever code the server sent, the other of the two values is certain to differ from it.
        String wrong = server.store.smsCodes.get("13800000001").equals("000000") ? "111111" : "000000";
        type(login, R.id.mEtVerificationCode, wrong);
        click(login, R.id.mTvLogin);
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(login));
        // A refused code leaves member_id unset and starts no screen.
        assertEquals("", SPCommon.getString("member_id", ""));
    }

    @Test
    public void alipayAnswersWithoutSuccessSoNobodyIsLoggedIn() throws Exception {
        // the app asks api/aliAuth, then hands its answer to the Alipay SDK's AuthTask on a new thread
        AtomicBoolean sdkAnswered = new AtomicBoolean();
        // Every scheduled task is wrapped; once a task has run on a thread whose name starts with
        // RxNewThread, the flag is set. RxJava names the threads of its new-thread scheduler that
        // way.
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            task.run();
            if (Thread.currentThread().getName().startsWith("RxNewThread")) {
                sdkAnswered.set(true);
            }
        });
        try {
            UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
            click(login, R.id.AlipayLogin);
            TestServer.waitFor(sdkAnswered::get);
            TestServer.settle();
            // offline the SDK answers without success: no api/aliLogin, no bind screen, nobody logged in
            assertNull(next(login));
            assertTrue(!login.isFinishing());
            assertEquals("", SPCommon.getString("member_id", ""));
        } finally {
            // Resetting in finally removes the hook even when an assertion fails, so later tests
            // schedule normally.
            RxJavaPlugins.reset();
        }
    }
}
