/*
 * Robolectric tests of the customer-service order screens, run against a stub server whose store
 * the assertions read directly. setUp starts the server and saves the keys a logged-in service
 * account leaves: service, shop, chat name and image. Each test builds one screen with an order or
 * comment id in the pass_id extra and waits for its data. It then acts and checks the toast, the
 * next started intent or the stored order row. The private helpers at the end build a screen and
 * wait until it shows loaded data. tabList, text, clickText, pickImages, assertStarted and similar
 * helpers come from the statically imported OrderScreens.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.CustomerServic.CustomerServicMainActivity;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicConfirmationActivity;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicLogisticsFillingActivity;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicOrderConfirmationViewActivity;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicOrderDetailsActivity;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicSenderAddressModifyActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantEvaluationDetailsActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.SPCommon;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static com.example.privateorder.OrderScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * C4-C10: customer service 小玲 of shop 1 (logged in through C1) works on the shop's orders: the
 * lists by status, an order's details, its confirmation letter, shipping, the receiving address
 * and the buyer's review.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServicOrderTest {

    /**
     * Not final, because the status-list test replaces it with a restarted server on the same
     * store; tearDown stops whichever server is current.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        SPCommon.setString("service_id", "1");
        SPCommon.setString("shop_id", "1");
        SPCommon.setString("chat_name", "小玲");
        SPCommon.setString("chat_img", "upload/service/cs1.jpg");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheShopsOrdersByStatus() throws Exception {
        CustomerServicMainActivity main = Robolectric.buildActivity(CustomerServicMainActivity.class).setup().get();
        main.findViewById(R.id.llMy).performClick();
        // Idling the main looper runs the work the click posted before the pager is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.noSlipViewPager);
        // the same records the merchant sees; 全部 loads its second page when its last row shows:
        // with the network down it fails, and scrolled back to the end it is asked for again
        TestServer.settle();
        server.stop();
        tabList(pager, 0);
        // The failed request is recognised by its network-failure toast.
        TestServer.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        // The new server reuses the old store, so the data persists, and listens on the port of
        // the app's base_url, so the app's requests reach it again.
        server = new StubServer(server.store).start(Uri.parse(main.getString(R.string.base_url)).getPort());
        scrolledTo(tabList(pager, 0), 9);
        // 18 rows are expected in the all-orders tab once the retried page has arrived.
        assertEquals(18, tab(pager, 0, 18).getAdapter().getItemCount());
        assertEquals("订单号：PO20261212201500001", text(tabList(pager, 0).findViewHolderForAdapterPosition(0).itemView, R.id.mTvItemMerchantOrderNumber));
        // Each tab is checked against its expected row count (5, 9 and 3) before its first row's
        // button text is read.
        assertEquals("编辑确认函", firstButton(tab(pager, 1, 5)));
        assertEquals("已发货", firstButton(tab(pager, 3, 9)));
        assertEquals("去发货", firstButton(tab(pager, 2, 3)));
        // Tapping the first row of tab 2 is expected to open the details screen with id 14.
        tabList(pager, 2).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertStarted(main, CustomerServicOrderDetailsActivity.class, 14);

        // scrolled down, shipped order 5 and cancelled order 7 show in the views of earlier rows:
        // their buttons lead nowhere
        RecyclerView all = tab(pager, 0, 18);
        assertButtonLeadsNowhere(main, all, 9, "已发货");
        assertButtonLeadsNowhere(main, all, 12, "订单已取消");
    }

    @Test
    public void showsAnOrderAndContactsTheBuyer() throws Exception {
        CustomerServicOrderDetailsActivity order = details(2);
        // Order 2 is unpaid, and its address block shows the buyer's name.
        assertEquals("待付款", text(order, R.id.mTvItemOrderStatus));
        assertEquals("林小雨", text(order, R.id.mTvOrderAddressName));
        // The contact button starts the chat with the buyer's chat id and nickname as extras.
        order.findViewById(R.id.mTvOrderContactSeller).performClick();
        Intent chat = shadowOf(order).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000001", chat.getStringExtra("userId"));
        assertEquals("林小雨", chat.getStringExtra("recipient"));
        // Runs posted work before the buttons' texts are read, so they reflect the loaded order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("修改确认函", text(order, R.id.mTvMyOrderYse));
        order.findViewById(R.id.mTvMyOrderYse).performClick();
        assertStarted(order, CustomerServicConfirmationActivity.class, 2);
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.mTvMyOrderNo).performClick();
        // The second button opens the read-only letter screen for the same order.
        assertStarted(order, CustomerServicOrderConfirmationViewActivity.class, 2);

        CustomerServicOrderDetailsActivity paid = details(4);
        assertEquals("去发货", text(paid, R.id.mTvMyOrderYse));
        paid.findViewById(R.id.mTvMyOrderYse).performClick();
        assertStarted(paid, CustomerServicLogisticsFillingActivity.class, 4);

        // The review button passes the comment id 1, not the order id 8; the review test opens
        // that same comment.
        CustomerServicOrderDetailsActivity reviewed = details(8);
        assertEquals("查看评价", text(reviewed, R.id.mTvMyOrderYse));
        reviewed.findViewById(R.id.mTvMyOrderYse).performClick();
        assertStarted(reviewed, MerchantEvaluationDetailsActivity.class, 1);
    }

    @Test
    public void writesTheFirstLetterWithoutTouchingThePrice() throws Exception {
        CustomerServicConfirmationActivity activity = letterScreen(17);
        // the order's answer (no letter yet) shows nothing: wait for it to be handled
        TestServer.settle();
        // Submitting with empty content is refused locally with a toast, and nothing is sent.
        clickText(activity.findViewById(R.id.toolBar), "确定");
        assertEquals("请输入确认函内容", ShadowToast.getTextOfLatestToast());
        // a letter that is only a figure: this screen has no price field, so the price stays
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("888");
        pickImages(activity, 2);
        clickText(activity.findViewById(R.id.toolBar), "确定");
        // The screen finishes only after the server answers, so waiting for that lets the store be
        // read afterwards.
        TestServer.waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 17);
        assertEquals(1, order.get("confirm_status"));
        assertEquals("888", order.get("confirm_content"));
        // The image list goes through a set, so two picks count as two only if they were stored as
        // distinct entries.
        assertEquals(2, new HashSet<>((List<?>) order.get("confirm_img")).size());
        // The pay price keeps its stored value, although the letter text is a figure.
        assertEquals("399.00", order.get("pay_price"));
    }

    @Test
    public void modifiesAReturnedLetterKeepingItsImages() throws Exception {
        CustomerServicConfirmationActivity activity = letterScreen(3);
        EditText content = activity.findViewById(R.id.mEtTanningListEvaluation);
        // Waits until the existing letter has loaded into the field, so setText replaces it rather
        // than being overwritten by the late answer.
        TestServer.waitFor(() -> content.getText().length() > 0);
        content.setText("帆布鞋手绘一双，38码，两只鞋各画一只猫。");
        pickImages(activity, 1);
        clickText(activity.findViewById(R.id.toolBar), "确定");
        TestServer.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 3);
        assertEquals(1, order.get("confirm_status"));
        assertEquals("帆布鞋手绘一双，38码，两只鞋各画一只猫。", order.get("confirm_content"));
        List<?> images = (List<?>) order.get("confirm_img");
        // The two images already stored stay first, and the one new pick follows them, giving 3 in
        // all.
        assertEquals(Arrays.asList("upload/confirm/o3_1.jpg", "upload/confirm/o3_2.jpg"), images.subList(0, 2));
        assertEquals(3, images.size());
    }

    @Test
    public void showsTheLetter() throws Exception {
        CustomerServicOrderConfirmationViewActivity activity = Robolectric.buildActivity(CustomerServicOrderConfirmationViewActivity.class,
                new Intent().putExtra("pass_id", 2)).setup().get();
        // Polls until the shown text equals the letter stored for order 2.
        TestServer.waitFor(() -> server.store.find("orders", "order_id", 2).get("confirm_content").equals(text(activity, R.id.mTvUserHomeShopConfirmationMsg)));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.RecyclerConfirmationPs)).getAdapter().getItemCount());
    }

    @Test
    public void shipsAnOrderWithItsWaybill() throws Exception {
        CustomerServicLogisticsFillingActivity activity = shippingScreen(10);
        ((EditText) activity.findViewById(R.id.mEtLogisticsName)).setText("中通快递");
        activity.findViewById(R.id.mTvLogisticsFillingSubmit).performClick();
        // With only the company filled in, submit is refused locally and asks for the waybill
        // number.
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mEtMerchantLoginNumber)).setText("78312345670000");
        // Lets posted work from typing run before the second submit reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mTvLogisticsFillingSubmit).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 10);
        // Shipping sets the order's status to 3 and stores both waybill fields.
        assertEquals(3, order.get("status"));
        assertEquals("中通快递", order.get("seller_waybill_company"));
        assertEquals("78312345670000", order.get("seller_waybill_no"));
    }

    @Test
    public void theAddressScreenRefusesAWrongPhoneAndAShippedOrder() throws Exception {
        CustomerServicLogisticsFillingActivity shipping = shippingScreen(10);
        shipping.findViewById(R.id.mIvAddressModify).performClick();
        // The edit icon on the shipping screen starts the address screen, and that recorded intent
        // is used to build it.
        Intent next = shadowOf(shipping).getNextStartedActivity();
        assertEquals(CustomerServicSenderAddressModifyActivity.class.getName(), next.getComponent().getClassName());
        CustomerServicSenderAddressModifyActivity edit = addressScreen(next);
        ((EditText) edit.findViewById(R.id.mEtMyAddressPhone)).setText("1380000000");
        clickText(edit.findViewById(R.id.toolBar), "确定");
        // A 10-digit phone is refused locally, so the stored phone of order 10 is untouched.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", server.store.find("orders", "order_id", 10).get("member_phone"));

        // order 5 has been shipped already
        CustomerServicSenderAddressModifyActivity shipped = addressScreen(new Intent().putExtra("pass_id", 5));
        ((EditText) shipped.findViewById(R.id.mEtMyAddressPhone)).setText("13800000009");
        clickText(shipped.findViewById(R.id.toolBar), "确定");
        // An 11-digit phone passes the local check; the refusal comes from the server because
        // order 5 is shipped, so the screen stays open and the phone is unchanged.
        TestServer.waitFor(() -> "订单已发货，不能修改地址".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shipped.isFinishing());
        assertEquals("13800000001", server.store.find("orders", "order_id", 5).get("member_phone"));
    }

    @Test
    public void showsTheBuyersReview() throws Exception {
        MerchantEvaluationDetailsActivity replied = review(1);
        assertEquals("林小雨", text(replied, R.id.mTvEvaluationDetailsName));
        // The shown text is compared with the comment row in the store rather than a literal.
        assertEquals(server.store.find("comments", "comment_id", 1).get("comment_content"), text(replied, R.id.mTvEvaluationDetailsMsg));
        assertEquals(5f, ((BaseRatingBar) replied.findViewById(R.id.mRatingBarEvaluationDetailsShop)).getRating(), 0f);
        assertEquals(3, ((RecyclerView) replied.findViewById(R.id.RecyclerEvaluationDetailsPs)).getAdapter().getItemCount());
        // A stored reply is shown with the "商家回复：" prefix in its own text view.
        assertEquals("商家回复：感谢您的认可，祝二位甜甜蜜蜜！", text(replied, R.id.mTvEvaluationDetailsReply));

        // order 16's review has no reply yet: the reply box is open instead
        MerchantEvaluationDetailsActivity unanswered = review(4);
        assertEquals("王思琪", text(unanswered, R.id.mTvEvaluationDetailsName));
        assertEquals(4f, ((BaseRatingBar) unanswered.findViewById(R.id.mRatingBarEvaluationDetailsService)).getRating(), 0f);
        // Without a reply, the reply text is hidden and the reply input block is shown.
        assertEquals(View.GONE, unanswered.findViewById(R.id.mTvEvaluationDetailsReply).getVisibility());
        assertEquals(View.VISIBLE, unanswered.findViewById(R.id.mLlEvaluationDetailsReply).getVisibility());
    }

    // ---- helpers ----

    private static RecyclerView tab(ViewPager pager, int index, int rows) throws Exception {
        // Switching the page and idling the looper lets the page's fragment create its list before
        // it is fetched.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(pager, index);
        TestServer.waitFor(() -> {
            // The list is laid out on every poll, so view holders exist for
            // findViewHolderForAdapterPosition once the expected row count is reached.
            layout(list);
            return list.getAdapter().getItemCount() == rows;
        });
        return list;
    }

    private static String firstButton(RecyclerView list) {
        // Reads row 0's status button; it requires row 0 to be laid out, which tab ensures.
        return text(list.findViewHolderForAdapterPosition(0).itemView, R.id.mTvItemOrderYse);
    }

    private static CustomerServicOrderDetailsActivity details(int orderId) throws Exception {
        CustomerServicOrderDetailsActivity activity = Robolectric.buildActivity(CustomerServicOrderDetailsActivity.class,
                new Intent().putExtra("pass_id", orderId)).setup().get();
        // A filled order number marks the order's answer as handled.
        TestServer.waitFor(() -> text(activity, R.id.mTvOrderNumber).length() > 0);
        return activity;
    }

    private static CustomerServicConfirmationActivity letterScreen(int orderId) {
        // Does not wait; each caller waits for its own condition, such as the loaded letter or a
        // settled server.
        return Robolectric.buildActivity(CustomerServicConfirmationActivity.class, new Intent().putExtra("pass_id", orderId)).setup().get();
    }

    private static CustomerServicLogisticsFillingActivity shippingScreen(int orderId) throws Exception {
        CustomerServicLogisticsFillingActivity activity = Robolectric.buildActivity(CustomerServicLogisticsFillingActivity.class,
                new Intent().putExtra("pass_id", orderId)).setup().get();
        // Waits until both the sender name and the receiver name are filled, so both addresses
        // have loaded.
        TestServer.waitFor(() -> "苏玲".equals(text(activity, R.id.mTvSenderAddressName))
                && text(activity, R.id.mTvReceiverAddressName).length() > 0);
        return activity;
    }

    private static CustomerServicSenderAddressModifyActivity addressScreen(Intent intent) throws Exception {
        CustomerServicSenderAddressModifyActivity activity = Robolectric.buildActivity(CustomerServicSenderAddressModifyActivity.class, intent).setup().get();
        // A filled name field shows the order's address has loaded before the test edits it.
        TestServer.waitFor(() -> ((EditText) activity.findViewById(R.id.mEtMyAddressName)).getText().length() > 0);
        return activity;
    }

    private static MerchantEvaluationDetailsActivity review(int commentId) throws Exception {
        MerchantEvaluationDetailsActivity activity = Robolectric.buildActivity(MerchantEvaluationDetailsActivity.class,
                new Intent().putExtra("pass_id", commentId)).setup().get();
        TestServer.waitFor(() -> text(activity, R.id.mTvEvaluationDetailsName).length() > 0);
        return activity;
    }
}
