package com.example.privateorder.Ui.User.Home.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U23: the merchant's confirmation letter (order 12, from "去支付") and paying it by Alipay or
 * WeChat, neither of which pays here; U24: returning the letter.
 */
@RunWith(RobolectricTestRunner.class)
public class UserHomeOrderConfirmationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static UserHomeOrderConfirmationActivity open(int order) throws Exception {
        UserHomeOrderConfirmationActivity activity = Robolectric.buildActivity(UserHomeOrderConfirmationActivity.class,
                new Intent().putExtra("pass_id", order)).setup().get();
        TestServer.waitFor(() -> text(activity, R.id.mEtTanningListMoney).length() > 0);
        return activity;
    }

    private static String text(UserHomeOrderConfirmationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The pay dialog the "确认支付" button opens, with the chosen way paid. */
    private static void pay(UserHomeOrderConfirmationActivity activity, int way) {
        Buyer.click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatOk));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(way).performClick();
        dialog.findViewById(R.id.mTvDialogUserHomeShopPayNow).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        UserHomeOrderConfirmationActivity activity = open(12);
        assertEquals("￥1999.00", text(activity, R.id.mEtTanningListMoney));
        assertEquals("确认支付", text(activity, R.id.mTvUserHomeOrderConfirmatOk));
        assertTrue(text(activity, R.id.mTvUserHomeShopConfirmationMsg).startsWith("18K金情侣对戒一对"));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.RecyclerConfirmationPs)).getAdapter().getItemCount());
        // the phone has been on a while (the Alipay SDK takes a payment within 3 s of the clock's
        // start, or of its last one, for a double tap)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(67));
        pay(activity, R.id.mTvDialogUserHomeOrderAliPay);
        // offline, Alipay answers 4000: not paid
        TestServer.waitFor(() -> "订单支付失败".equals(Buyer.toast()));
        assertTrue(!activity.isFinishing());
        assertEquals(1, server.store.find("orders", "order_id", 12).get("status"));
        assertEquals(1, server.store.find("orders", "order_id", 12).get("confirm_status"));
    }

    @Test
    public void wechatPayGoesToWeChatWhoseFailureIsShown() throws Exception {
        UserHomeOrderConfirmationActivity activity = open(12);
        pay(activity, R.id.mTvDialogUserHomeOrderWeChat);
        // the request is handed to the WeChat SDK and the screen closes
        TestServer.waitFor(activity::isFinishing);

        // WeChat's answer, delivered as WeChat does: the user backed out of the payment
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "stub_prepay_PO20261211213000012";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        Buyer.started();
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, Buyer.next()).setup().get();
        assertEquals("微信支付失败", Buyer.toast());
        assertTrue(entry.isFinishing());
        assertEquals(1, server.store.find("orders", "order_id", 12).get("status"));
    }

    @Test
    public void returnsTheLetterAndTalksToTheService() throws Exception {
        UserHomeOrderConfirmationActivity activity = open(12);
        Buyer.click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatBack));
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("退回确认函提交成功", ((TextView) done.findViewById(R.id.mTvSubmitOrderMsg)).getText().toString());
        assertEquals(3, server.store.find("orders", "order_id", 12).get("confirm_status"));
        Buyer.started();
        done.findViewById(R.id.mTvSubmitOrderOk).performClick();
        Intent chat = Buyer.next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnedLetterCanNeitherBePaidNorReturnedAgain() throws Exception {
        UserHomeOrderConfirmationActivity activity = open(3);
        assertEquals("已退回", text(activity, R.id.mTvUserHomeOrderConfirmatBack));
        Buyer.click(activity.findViewById(R.id.mTvUserHomeOrderConfirmatOk));
        assertEquals("确认函已退回，请稍后…", Buyer.toast());
        assertEquals(3, server.store.find("orders", "order_id", 3).get("confirm_status"));
    }
}
