/*
 * Robolectric tests of the merchant's fee renewal, deposit payment and deposit refund request for
 * shop 1, against a fresh stub server for each test. The shop field is the shop's row from the
 * server's store; the tests change it directly to set up a case and read it afterwards to check
 * what the server kept. Payments go out through the Alipay SDK or the WeChat SDK, and neither
 * succeeds offline. The weChatAnswers helper plays WeChat's reply by opening WXPayEntryActivity
 * with a PayResp, so the app's handling of a failed payment can be checked. Payment rows are read
 * from the fee_payments table in the order they were added.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.wxapi.WXPayEntryActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M30 (platform management fee), M31 (security deposit) and M32 (deposit refund request) from the
 * finance tab's fee and deposit screens, for the seeded shop 1. Alipay and WeChat pay nothing
 * offline: the app handles their unpaid answer and the fee or deposit stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantFeeAndDepositTest {

    private StubServer server;
    /**
     * The assertions read this same map after the screens' requests, so they see whatever the
     * server wrote to shop 1.
     */
    private Map<String, Object> shop;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        shop = server.store.find("shops", "shop_id", 1);
        // as the merchant login and the startup screen leave them
        SPCommon.setString("shop_id", "1");
        // The introduction texts are set as strings, the only type the screens read them as.
        SPCommon.setString("shop_fee_introduce", (String) server.store.config.get("shop_fee_introduce"));
        SPCommon.setString("shop_bean_introduce", (String) server.store.config.get("shop_bean_introduce"));
        // the Alipay SDK refuses, as a repeated request, any payment in a device's first 3 seconds
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void renewingTheFeeThroughAlipayAndWeChatLeavesItUnpaid() throws Exception {
        MerchantManagementFeeModiftyActivity activity = Robolectric.buildActivity(MerchantManagementFeeModiftyActivity.class).setup().get();
        TextView amount = activity.findViewById(R.id.mEtSecurityDepositNum);
        TextView next = activity.findViewById(R.id.mTvNext);
        // The amount field is filled from the server's answer, which gives 365 for shop 1's fee.
        TestServer.waitFor(() -> "365".equals(amount.getText().toString()));
        assertEquals("2027-11-30", ((TextView) activity.findViewById(R.id.mTvSecurityDepositTime)).getText().toString());
        assertEquals("立即续费", next.getText().toString());

        // Alipay, the dialog's first choice
        ((TextView) activity.findViewById(R.id.LeaveAMessage)).setText("续费一年");
        next.performClick();
        // With no other choice made, the pay tap in the dialog uses Alipay.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvDialogUserHomeShopPayNow).performClick();
        TestServer.waitFor(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        Map<String, Object> alipay = payment(0);
        assertEquals("365", alipay.get("price"));
        assertEquals(1, alipay.get("price_type"));
        // This row is the Alipay payment, stored with pay_type 2; the WeChat row below gets
        // pay_type 1. Both fee rows have price_type 1.
        assertEquals(2, alipay.get("pay_type"));
        assertEquals("续费一年", alipay.get("content"));

        // WeChat: the SDK sends nothing with no WeChat app; WeChat's answer is played below
        ShadowToast.reset();
        TestServer.waitFor(() -> true);
        next.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mTvDialogUserHomeOrderWeChat).performClick();
        dialog.findViewById(R.id.mTvDialogUserHomeShopPayNow).performClick();
        // The second row confirms that the WeChat order reached the server before its answer is
        // played.
        TestServer.waitFor(() -> server.store.table("fee_payments").size() == 2);
        TestServer.settle();
        assertEquals(1, payment(1).get("pay_type"));
        assertEquals("微信支付失败", weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL));

        // Neither failed payment changes the fee's status or its end date, and both rows stay at
        // status 0.
        assertEquals(1, shop.get("shop_fee_status"));
        assertEquals("2027-11-30", shop.get("shop_fee_end"));
        assertEquals(0, payment(0).get("status"));
        assertEquals(0, payment(1).get("status"));
    }

    @Test
    public void payingTheDepositThroughWeChatLeavesItUnpaid() throws Exception {
        // Setting the status to 0 on the stored row makes the screen offer payment instead of a
        // refund.
        shop.put("shop_bond_status", 0); // a shop that has not paid its deposit yet
        MerchantSecurityDepositActivityRefundActivity activity = Robolectric.buildActivity(MerchantSecurityDepositActivityRefundActivity.class).setup().get();
        TextView next = activity.findViewById(R.id.mTvNext);
        TestServer.waitFor(() -> "1000".equals(((TextView) activity.findViewById(R.id.mEtSecurityDepositNum)).getText().toString()));
        assertEquals("立即缴费", next.getText().toString());

        next.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mTvDialogUserHomeOrderWeChat).performClick();
        dialog.findViewById(R.id.mTvDialogUserHomeShopPayNow).performClick();
        TestServer.waitFor(() -> server.store.table("fee_payments").size() == 1);
        TestServer.settle();
        assertEquals("1000", payment(0).get("price"));
        // A deposit payment is stored with price_type 2, the fee with 1.
        assertEquals(2, payment(0).get("price_type"));
        assertEquals(1, payment(0).get("pay_type"));
        assertEquals("微信支付失败", weChatAnswers(BaseResp.ErrCode.ERR_COMM));
        // The failed WeChat answer leaves the deposit unpaid.
        assertEquals(0, shop.get("shop_bond_status"));
    }

    @Test
    public void askingForTheDepositBackNeedsAReason() throws Exception {
        MerchantSecurityDepositActivityRefundActivity activity = Robolectric.buildActivity(MerchantSecurityDepositActivityRefundActivity.class).setup().get();
        TextView next = activity.findViewById(R.id.mTvNext);
        // Shop 1 has paid its deposit, so once loaded the button offers the refund.
        TestServer.waitFor(() -> next.getText().toString().equals("申请退回"));

        next.performClick();
        // An empty reason is refused by the screen itself, so the refund status stays 0.
        assertEquals("请在备注栏写明申请退回原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shop.get("bond_refund_status"));

        TestServer.waitFor(() -> true);
        ((TextView) activity.findViewById(R.id.LeaveAMessage)).setText("店铺转型，不再经营定制");
        next.performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals(1, shop.get("bond_refund_status"));
        assertEquals("店铺转型，不再经营定制", shop.get("bond_refund_reason"));
        // The deposit stays marked as paid while the refund request is pending.
        assertEquals(1, shop.get("shop_bond_status"));

        // After submitting, the screen opens the margin result page, which shows the submitted
        // message.
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantMarginNoActivity.class.getName(), done.getComponent().getClassName());
        Activity margin = Robolectric.buildActivity(MerchantMarginNoActivity.class, done).setup().get();
        assertEquals("退款申请提交成功", ((TextView) margin.findViewById(R.id.mTvCheckReview)).getText().toString());
    }

    private Map<String, Object> payment(int index) {
        // The list is in insertion order, so index 0 is the first payment made in the test.
        List<Map<String, Object>> payments = server.store.table("fee_payments");
        return payments.get(index);
    }

    /**
     * Plays the WeChat app: its pay answer to WXPayEntryActivity, as WeChat sends it (the SDK's
     * PayResp bundle in an envelope signed with the SDK's own checksum).
     */
    private static String weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response writes its own fields, errCode among them, into the bundle that WeChat
        // would send.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=stub_wx_appid";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // Clearing the toasts first means the returned text can only come from the entry activity.
        ShadowToast.reset();
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // The entry activity handles the answer during setup and finishes at once.
        assertTrue(entry.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }
}
