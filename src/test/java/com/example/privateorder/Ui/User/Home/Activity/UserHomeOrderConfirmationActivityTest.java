/*
 * Tests the buyer's confirmation-letter screen under Robolectric against a stub server started
 * fresh for each test, with the buyer logged in through Buyer.loggedIn. Each test opens the screen
 * for one order and waits for its price to show. It then pays through the pay dialog, or returns
 * the letter, and checks the toasts, the screens started and the order's status columns in the
 * server's store. The WeChat test also builds a WeChat pay answer by hand and sends it to
 * WXPayEntryActivity.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.app.*;
import android.content.*;
import android.os.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.*;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;

/**
 * U23: the merchant's confirmation letter (order 12, from "去支付") and paying it by Alipay or
 * WeChat, neither of which pays here; U24: returning the letter.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeOrderConfirmationActivityTest {

    /**
     * Replaced in every setUp; status reads order rows from its store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // Sets member_id to "1" before any screen is built.
        loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static UserHomeOrderConfirmationActivity letter(int order) throws Exception {
        UserHomeOrderConfirmationActivity activity = open(UserHomeOrderConfirmationActivity.class, new Intent().putExtra("pass_id", order));
        // The price text being filled shows that the letter has loaded from the server.
        waitFor(() -> text(activity, R.id.mEtTanningListMoney).length() > 0);
        return activity;
    }

    /** "确认支付", then the way of paying in the pay dialog, then "立即支付". */
    private static void pay(UserHomeOrderConfirmationActivity activity, int way) {
        // "way" is the view id of the payment choice inside the dialog this tap opens.
        click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatOk));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(way).performClick();
        dialog.findViewById(R.id.mTvDialogUserHomeShopPayNow).performClick();
        // Tapping pay now must dismiss the dialog before any payment answer arrives.
        assertFalse(dialog.isShowing());
    }

    private int status(int order, String column) {
        // The unboxing cast throws if the column is missing or null, so it is only used for the
        // integer status columns.
        return (Integer) server.store.find("orders", "order_id", order).get(column);
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        UserHomeOrderConfirmationActivity activity = letter(12);
        assertEquals("￥1999.00", text(activity, R.id.mEtTanningListMoney));
        assertTrue(text(activity, R.id.mTvUserHomeShopConfirmationMsg).startsWith("18K金情侣对戒一对"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.RecyclerConfirmationPs)).getAdapter().getItemCount());
        // the phone has been on a while (the Alipay SDK takes a payment within 3 s of the clock's
        // start, or of its last one, for a double tap)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(67));
        pay(activity, R.id.mTvDialogUserHomeOrderAliPay);
        // offline, Alipay answers 4000: not paid
        waitFor(() -> "订单支付失败".equals(toast()));
        assertFalse(activity.isFinishing());
        // A failed payment leaves status at 1 and the letter's confirm_status at 1.
        assertEquals(1, status(12, "status"));
        assertEquals(1, status(12, "confirm_status"));
    }

    @Test
    public void wechatPayGoesToWeChatWhoseFailureIsShown() throws Exception {
        UserHomeOrderConfirmationActivity activity = letter(12);
        pay(activity, R.id.mTvDialogUserHomeOrderWeChat);
        // the request is handed to the WeChat SDK and the screen closes
        waitFor(activity::isFinishing);

        // WeChat's answer, delivered as WeChat does: the user backed out of the payment
        PayResp resp = new PayResp();
        // ERR_USER_CANCEL is the answer the entry screen has to show as a failure.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // Clears every earlier start, so next below returns the start made by this send.
        started();
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The entry screen is built from the intent the send started, so it receives the bundle
        // carrying the PayResp.
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, next());
        assertEquals("微信支付失败", toast());
        assertTrue(entry.isFinishing());
        // The WeChat failure leaves the order at status 1, as the Alipay failure does.
        assertEquals(1, status(12, "status"));
    }

    @Test
    public void returnsTheLetterAndTalksToTheService() throws Exception {
        UserHomeOrderConfirmationActivity activity = letter(12);
        // Returning needs no confirmation step here; the result dialog shows once the server has
        // answered.
        click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatBack));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("退回确认函提交成功", text(done.getWindow().getDecorView(), R.id.mTvSubmitOrderMsg));
        // Returning the letter sets confirm_status to 3.
        assertEquals(3, status(12, "confirm_status"));
        // Clears earlier starts so next checks only what the dialog's button opens.
        started();
        done.findViewById(R.id.mTvSubmitOrderOk).performClick();
        next(ChatActivity.class);
        // Leaving for the chat also finishes the letter screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnedLetterCanNeitherBePaidNorReturnedAgain() throws Exception {
        // Order 3's letter has already been returned, so its button text shows that state.
        UserHomeOrderConfirmationActivity activity = letter(3);
        assertEquals("已退回", text(activity, R.id.mTvUserHomeOrderConfirmatBack));
        click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatOk));
        // Paying is refused with a toast instead of the pay dialog, and confirm_status stays 3.
        assertEquals("确认函已退回，请稍后…", toast());
        assertEquals(3, status(3, "confirm_status"));
    }
}
