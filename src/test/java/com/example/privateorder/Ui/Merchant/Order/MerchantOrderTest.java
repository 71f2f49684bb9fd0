/*
 * Drives the merchant order screens under Robolectric against a stub server that each test starts
 * fresh and stops afterwards, with SPCommon holding shop_id "1". Each test builds a screen with
 * the order id in the "pass_id" extra and waits for the server's data to show before it taps
 * anything. It then checks the toast, the screen that was started, or the order row in the
 * server's store. The list test reads its expected order numbers from that same store through
 * orderNos, so only the row counts are fixed in the test.
 */
package com.example.privateorder.Ui.Merchant.Order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicSenderAddressModifyActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.LogisticsFillingActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantConfirmationActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantEvaluationDetailsActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantOrderConfirmationViewActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantOrderDetailsActivity;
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

import java.io.File;
import java.util.ArrayList;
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
 * M22-M27: the merchant of shop 1 (logged in through M1) lists the shop's orders by status, opens
 * one, writes and reads its confirmation letter, ships it and changes its receiving address.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderTest {

    /**
     * Replaced in every setUp; its store is the row data that both the screens' requests and the
     * assertions see.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // orderNos keeps only rows whose shop_id is "1", so the lists are expected to hold this
        // shop's orders only.
        SPCommon.setString("shop_id", "1");
    }

    @After
    public void tearDown() {
        // Stopped after every test, so the next setUp starts its own server.
        server.stop();
    }

    @Test
    public void listsTheShopsOrdersUnderTheirStatusTabs() throws Exception {
        // The fragment needs a host activity, and a plain FragmentActivity is enough to hold it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderFragment orders = new OrderFragment();
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // fragment's view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        ViewPager pager = orders.getView().findViewById(R.id.noSlipViewPager);
        // 全部 loads its second page when its last row shows; the others hold one page
        assertEquals(orderNos("1", "2", "3", "4", "5", "6"), tab(pager, 0, 18));
        // Each call opens one tab and waits for exactly that many rows; for example tab 3 must end
        // with 9 rows, which are the store's status 3, 4 and 6 orders, newest first.
        assertEquals(orderNos("1"), tab(pager, 1, 5));
        assertEquals(orderNos("2"), tab(pager, 2, 3));
        assertEquals(orderNos("3", "4", "6"), tab(pager, 3, 9));

        // the row's button leads on by the order's state, the row itself to the details
        View paid = tabList(pager, 2).findViewHolderForAdapterPosition(0).itemView;
        // Row 0 of tab 2 is a status 2 order, and 14 is the id handed to assertStarted for both of
        // its taps.
        assertEquals("去发货", text(paid, R.id.mTvItemOrderYse));
        paid.findViewById(R.id.mTvItemOrderYse).performClick();
        assertStarted(host, LogisticsFillingActivity.class, 14);
        paid.performClick();
        assertStarted(host, MerchantOrderDetailsActivity.class, 14);
        // Tab 1 is opened and laid out again, because the pager has since moved to tab 2 and its
        // view holders must be bound before row 0 is read.
        tab(pager, 1, 5);
        View unpaid = tabList(pager, 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("编辑确认函", text(unpaid, R.id.mTvItemOrderYse));
        unpaid.findViewById(R.id.mTvItemOrderYse).performClick();
        assertStarted(host, MerchantConfirmationActivity.class, 1);

        // scrolled down, shipped order 5 and cancelled order 7 show in the views of earlier rows:
        // their buttons lead nowhere
        tab(pager, 0, 18);
        RecyclerView all = tabList(pager, 0);
        assertButtonLeadsNowhere(host, all, 9, "已发货");
        assertButtonLeadsNowhere(host, all, 12, "订单已取消");
    }

    @Test
    public void showsAnOrderAndLeadsOnByItsStatus() throws Exception {
        // details waits until the order number text is filled, so every field read below comes
        // from the loaded order 4.
        MerchantOrderDetailsActivity paid = details(4);
        assertEquals("已付款", text(paid, R.id.mTvItemOrderStatus));
        assertEquals("林小雨", text(paid, R.id.mTvOrderAddressName));
        assertEquals("PO20261205212000004", text(paid, R.id.mTvOrderNumber));
        assertEquals("去发货", text(paid, R.id.mTvMyOrderYse));
        paid.findViewById(R.id.mTvMyOrderYse).performClick();
        assertStarted(paid, LogisticsFillingActivity.class, 4);
        // The main looper is idled between the two taps on this screen, as the click helpers in
        // these tests do before each tap.
        shadowOf(Looper.getMainLooper()).idle();
        paid.findViewById(R.id.mTvMyOrderNo).performClick();
        assertStarted(paid, MerchantOrderConfirmationViewActivity.class, 4);

        // Order 8 is expected to open MerchantEvaluationDetailsActivity with 1, not with its own
        // order id.
        MerchantOrderDetailsActivity reviewed = details(8);
        assertEquals("查看评价", text(reviewed, R.id.mTvMyOrderNo));
        reviewed.findViewById(R.id.mTvMyOrderNo).performClick();
        assertStarted(reviewed, MerchantEvaluationDetailsActivity.class, 1);
        // order 9's review was hidden by its buyer
        MerchantOrderDetailsActivity hidden = details(9);
        hidden.findViewById(R.id.mTvMyOrderNo).performClick();
        // No screen is opened for order 9; the toast is the only result.
        assertEquals("该评价已隐藏，无法查看。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writesTheFirstLetterWithItsPriceAndImages() throws Exception {
        MerchantConfirmationActivity activity = letterScreen(1);
        EditText price = activity.findViewById(R.id.mEtTanningListMoney);
        // The loaded price must show first, so the server's values are already in place before the
        // test overwrites the fields.
        TestServer.waitFor(() -> "128.00".equals(price.getText().toString()));
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("抱枕绣“小雨”二字，楷体，藏青线。");
        price.setText("150");
        pickImages(activity, 2);
        clickText(activity.findViewById(R.id.toolBar), "确定");
        TestServer.waitFor(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the columns the buyer's letter screen (U23) reads
        Map<String, Object> order = server.store.find("orders", "order_id", 1);
        // The store row is read back directly: confirm_status 1 marks the letter as written.
        assertEquals(1, order.get("confirm_status"));
        assertEquals("抱枕绣“小雨”二字，楷体，藏青线。", order.get("confirm_content"));
        // The price typed as "150" is stored as a two-decimal string, "150.00".
        assertEquals("150.00", order.get("pay_price"));
        // Counting through a HashSet checks that the two picked images were stored under two
        // different paths.
        assertEquals(2, new HashSet<>((List<?>) order.get("confirm_img")).size());
    }

    @Test
    public void editsAReturnedLetterKeepingItsImages() throws Exception {
        MerchantConfirmationActivity activity = letterScreen(3);
        EditText content = activity.findViewById(R.id.mEtTanningListEvaluation);
        // Waiting for non-empty content shows that the returned letter's old text has loaded
        // before it is replaced.
        TestServer.waitFor(() -> content.getText().length() > 0);
        content.setText("帆布鞋手绘一双，39码，猫咪图案只画在右脚。");
        pickImages(activity, 1);
        clickText(activity.findViewById(R.id.toolBar), "确定");
        TestServer.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 3);
        assertEquals(1, order.get("confirm_status"));
        assertEquals("帆布鞋手绘一双，39码，猫咪图案只画在右脚。", order.get("confirm_content"));
        List<?> images = (List<?>) order.get("confirm_img");
        // The letter's two existing image paths stay first and in order, and the newly picked
        // image is added after them, giving 3.
        assertEquals(Arrays.asList("upload/confirm/o3_1.jpg", "upload/confirm/o3_2.jpg"), images.subList(0, 2));
        assertEquals(3, images.size());
        // The price field was not edited, so the stored price stays at its earlier value.
        assertEquals("239.00", order.get("pay_price"));
    }

    @Test
    public void aLetterNeedsItsTextAndAnImage() throws Exception {
        MerchantConfirmationActivity activity = letterScreen(1);
        // The price row becoming visible is what shows that the screen has loaded order 1.
        TestServer.waitFor(() -> activity.findViewById(R.id.mRlTanningListMoney).getVisibility() == View.VISIBLE);
        clickText(activity.findViewById(R.id.toolBar), "确定");
        // Content is checked first: with both fields empty, only the content toast appears.
        assertEquals("请输入确认函内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("抱枕绣字");
        clickText(activity.findViewById(R.id.toolBar), "确定");
        assertEquals("请传入确认函图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Neither rejected submit reached the server, so confirm_status is still 0.
        assertEquals(0, server.store.find("orders", "order_id", 1).get("confirm_status"));
    }

    @Test
    public void showsTheLetterWithItsPriceAndImages() throws Exception {
        MerchantOrderConfirmationViewActivity activity = Robolectric.buildActivity(MerchantOrderConfirmationViewActivity.class,
                new Intent().putExtra("pass_id", 2)).setup().get();
        // Waits until the screen shows the exact confirm_content held in the store for order 2.
        TestServer.waitFor(() -> server.store.find("orders", "order_id", 2).get("confirm_content").equals(text(activity, R.id.mTvUserHomeShopConfirmationMsg)));
        // The price is shown with a currency sign and two decimals.
        assertEquals("￥1275.00", text(activity, R.id.mEtTanningListMoney));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.RecyclerConfirmationPs)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.mLlUserHomeOrderConfirmat).getVisibility());
    }

    @Test
    public void shipsAnOrderWithCarrierAndWaybill() throws Exception {
        LogisticsFillingActivity activity = shippingScreen(4);
        // shippingScreen has already waited for the sender and receiver names; the sender's phone
        // comes from the same load.
        assertEquals("13900000001", text(activity, R.id.mTvSenderAddressPhone));
        activity.findViewById(R.id.mTvLogisticsFillingSubmit).performClick();
        // The carrier is validated before the waybill number, so an empty form gives only the
        // carrier toast.
        assertEquals("请填写物流商家", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mEtLogisticsName)).setText("顺丰速运");
        // Idling between typing and the next tap lets the submit button take a second click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mTvLogisticsFillingSubmit).performClick();
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.mEtMerchantLoginNumber)).setText("SF1234567890123");
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.mTvLogisticsFillingSubmit).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 4);
        // Shipping moves order 4 to status 3 and stores both carrier fields as typed.
        assertEquals(3, order.get("status"));
        assertEquals("顺丰速运", order.get("seller_waybill_company"));
        assertEquals("SF1234567890123", order.get("seller_waybill_no"));
    }

    @Test
    public void changesTheReceivingAddressBeforeShipping() throws Exception {
        // The controller is kept, not only the activity, so the test can pause and resume this
        // screen after the edit.
        ActivityController<LogisticsFillingActivity> shipping = Robolectric.buildActivity(LogisticsFillingActivity.class,
                new Intent().putExtra("pass_id", 10)).setup();
        TestServer.waitFor(() -> text(shipping.get(), R.id.mTvReceiverAddressName).length() > 0);
        shipping.get().findViewById(R.id.mIvAddressModify).performClick();
        // The started intent is reused whole to build the edit screen, so it carries whatever
        // extras the shipping screen put in it.
        Intent next = shadowOf(shipping.get()).getNextStartedActivity();
        assertEquals(CustomerServicSenderAddressModifyActivity.class.getName(), next.getComponent().getClassName());

        CustomerServicSenderAddressModifyActivity edit = Robolectric.buildActivity(CustomerServicSenderAddressModifyActivity.class, next).setup().get();
        EditText name = edit.findViewById(R.id.mEtMyAddressName);
        // The edit screen loads the current receiver first; filling the fields before that could
        // be overwritten by the load.
        TestServer.waitFor(() -> name.getText().length() > 0);
        // the region first, while no field has the focus (as on Android 9 and later)
        edit.findViewById(R.id.mEtMyAddressAddress).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's choice reach the field before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The region is stored and shown as the province, city and district joined with no
        // separator.
        assertEquals("北京市北京市东城区", text(edit, R.id.mEtMyAddressAddress));
        name.setText("林小雪");
        ((EditText) edit.findViewById(R.id.mEtMyAddressPhone)).setText("13800000009");
        ((EditText) edit.findViewById(R.id.mEtMyAddressAddressDetailed)).setText("东四北大街1号");
        clickText(edit.findViewById(R.id.toolBar), "确定");
        TestServer.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = server.store.find("orders", "order_id", 10);
        // All four receiver columns of order 10 are written from the edit screen's fields.
        assertEquals("林小雪", order.get("member_consignee"));
        assertEquals("13800000009", order.get("member_phone"));
        assertEquals("北京市北京市东城区", order.get("member_region"));
        assertEquals("东四北大街1号", order.get("member_details_address"));
        // back on the shipping screen the new receiver shows
        shipping.pause().resume();
        TestServer.waitFor(() -> "林小雪".equals(text(shipping.get(), R.id.mTvReceiverAddressName)));
    }

    // ---- helpers ----

    /** The order numbers of shop 1's orders in these states, newest first, as the server holds them. */
    private List<String> orderNos(String... statuses) {
        // Expected rows are gathered from the store, not hard-coded, so they follow whatever
        // orders the server holds.
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.store.table("orders")) {
            // Both sides are compared as strings, so a shop_id or status held as an Integer still
            // matches "1" or "3".
            if ("1".equals(String.valueOf(row.get("shop_id"))) && Arrays.asList(statuses).contains(String.valueOf(row.get("status")))) {
                rows.add(row);
            }
        }
        // Sorts by create_time as text, newest first; this matches time order only while every
        // value has the same fixed-width format.
        rows.sort((a, b) -> String.valueOf(b.get("create_time")).compareTo(String.valueOf(a.get("create_time"))));
        List<String> nos = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // The prefix makes each entry equal to the text the row shows in
            // mTvItemMerchantOrderNumber.
            nos.add("订单号:" + row.get("order_no"));
        }
        return nos;
    }

    /** Opens the tab and returns the order numbers its list shows once it holds that many rows. */
    private static List<String> tab(ViewPager pager, int index, int rows) throws Exception {
        // Selecting the page and idling the main looper lets the pager create and attach that
        // tab's fragment before its list is looked up.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabList(pager, index);
        // The layout pass runs on every check, so rows keep binding and a list whose last row
        // shows can request its next page.
        TestServer.waitFor(() -> {
            layout(list);
            // The wait ends only at exactly that count; a list that stops short or goes past it
            // keeps the wait going.
            return list.getAdapter().getItemCount() == rows;
        });
        List<String> nos = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Reading positions 0 to rows-1 relies on the last layout pass having bound a view
            // holder for every one of them.
            nos.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.mTvItemMerchantOrderNumber));
        }
        return nos;
    }

    private static MerchantOrderDetailsActivity details(int orderId) throws Exception {
        MerchantOrderDetailsActivity activity = Robolectric.buildActivity(MerchantOrderDetailsActivity.class,
                new Intent().putExtra("pass_id", orderId)).setup().get();
        // A non-empty order number means the details request has answered and the fields are
        // filled.
        TestServer.waitFor(() -> text(activity, R.id.mTvOrderNumber).length() > 0);
        return activity;
    }

    /**
     * No waiting here; each letter test waits for whichever field it needs before typing.
     */
    private static MerchantConfirmationActivity letterScreen(int orderId) {
        return Robolectric.buildActivity(MerchantConfirmationActivity.class, new Intent().putExtra("pass_id", orderId)).setup().get();
    }

    private static LogisticsFillingActivity shippingScreen(int orderId) throws Exception {
        LogisticsFillingActivity activity = Robolectric.buildActivity(LogisticsFillingActivity.class,
                new Intent().putExtra("pass_id", orderId)).setup().get();
        // Both names must be present, so the sender and the receiver parts of the screen have each
        // loaded.
        TestServer.waitFor(() -> "苏玲".equals(text(activity, R.id.mTvSenderAddressName))
                && "林小雨".equals(text(activity, R.id.mTvReceiverAddressName)));
        return activity;
    }
}
