/*
 * Robolectric tests for the buyer's orders: the tabbed list in MyOrderActivity, one order's
 * details, and the review screens, each against a fresh stub server with the buyer logged in. The
 * orders helper opens the list at a tab and keeps its ViewPager in a field, so it must run before
 * any step that switches tabs. Row actions go through position and button, which find an order's
 * row by order_id in the adapter's data rather than by a fixed index, since cancelling, confirming
 * and deleting move or drop rows. After each action the test waits for the toast, the stored row
 * and the reloaded list, and reads stored columns through order. Review tests post stars, text and
 * two temporary photo files, then check the stored comment and the order's status.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.*;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeOrderConfirmationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static com.example.privateorder.Ui.User.Buyer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * U20 the buyer's orders by status in MyOrderActivity (opened from a My-page badge) and U21 one
 * order's details (from a row), with their buttons: U22 cancel, U25 confirm receipt, U26 delete;
 * U27 reviewing a received order with stars, text and photos; U28 viewing and hiding one's review.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Holds the picked photo files; JUnit creates the folder before each test and deletes it
     * after.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();
    private StubServer server;
    /**
     * Set by orders(); null until a test has opened the list.
     */
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** MyOrderActivity at a tab, and that tab's list. */
    private RecyclerView orders(int tab) throws Exception {
        // The mIndex extra chooses the tab the list opens on, which the next line checks.
        pager = open(MyOrderActivity.class, new Intent().putExtra("mIndex", tab)).findViewById(R.id.noSlipViewPager);
        assertEquals(tab, pager.getCurrentItem());
        return tab(pager, tab, R.id.recyclerOrder);
    }

    @Test
    public void listsOwnOrdersUnderEachTab() throws Exception {
        // the "待付款" badge: the four unpaid orders, newest first
        RecyclerView unpaid = orders(1);
        full(unpaid, 4);
        assertEquals("刺绣姓名抱枕", text(row(unpaid, 0), R.id.mTvItemOrderItemTlt));
        // all thirteen, ten a page until the server's "no more"
        pager.setCurrentItem(0, false);
        // Thirteen orders arrive over two pages, ten and then three.
        full(tab(pager, 0, R.id.recyclerOrder), 13);
        // paid or shipped; received and waiting for the review
        pager.setCurrentItem(2, false);
        RecyclerView receiving = tab(pager, 2, R.id.recyclerOrder);
        // Five orders are paid or shipped.
        waitFor(() -> rows(receiving) == 5);
        pager.setCurrentItem(3, false);
        RecyclerView review = tab(pager, 3, R.id.recyclerOrder);
        waitFor(() -> rows(review) == 1);
        assertEquals("永生花礼盒定制", text(row(review, 0), R.id.mTvItemOrderItemTlt));
        // a row opens the order's details
        started();
        row(review, 0).performClick();
        // The details screen gets the order id as an int pass_id, here 6.
        assertEquals(6, next(OrderDetailsActivity.class).getIntExtra("pass_id", -1));
    }

    @Test
    public void cancelsUnpaidOrdersAndGivesThePointsBack() throws Exception {
        RecyclerView all = orders(0);
        full(all, 13);
        // order 2 used 500 points
        button(all, 2, R.id.mTvItemOrderNo).performClick();
        waitFor(() -> "取消成功".equals(toast()));
        assertEquals(5, order(2, "status"));
        // The seeded balance of 2186 plus the 500 returned points gives 2686.
        assertEquals(2686, server.store.find("members", "member_id", 1).get("integral"));
        // The position check comes first so the text read is skipped while the reloaded list does
        // not yet hold order 2.
        waitFor(() -> position(all, 2) >= 0 && "已取消".equals(text(row(all, position(all, 2)), R.id.mTvItemOrderStatus)));
        // from the unpaid tab (loaded before, so order 2 is still there): the list reloads
        pager.setCurrentItem(1, false);
        RecyclerView unpaid = tab(pager, 1, R.id.recyclerOrder);
        full(unpaid, 4);
        button(unpaid, 12, R.id.mTvItemOrderNo).performClick();
        // Four unpaid orders less the two cancelled ones, 2 and 12, leaves two.
        waitFor(() -> rows(unpaid) == 2);
        assertEquals(5, order(12, "status"));
        // from the order's details
        OrderDetailsActivity details = details(1);
        // An unpaid order's details start as 待付款 and show it until the cancel comes back.
        assertEquals("待付款", text(details, R.id.mTvItemOrderStatus));
        click(details.findViewById(R.id.mTvMyOrderNo));
        waitFor(() -> "已取消".equals(text(details, R.id.mTvItemOrderStatus)));
        assertEquals(5, order(1, "status"));
    }

    @Test
    public void confirmsReceiptOfShippedOrders() throws Exception {
        RecyclerView receiving = orders(2);
        full(receiving, 5);
        // the "to receive" tab asks first
        button(receiving, 5, R.id.mTvItemOrderYse).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        // Confirmed, order 5 reaches status 4 and drops out of the five-row tab.
        waitFor(() -> order(5, "status") == 4 && rows(receiving) == 4);
        // Receipt adds the order's 268 points to the seeded balance of 2186.
        assertEquals(2186 + 268, server.store.find("members", "member_id", 1).get("integral"));
        // the "all" tab confirms at once
        pager.setCurrentItem(0, false);
        RecyclerView all = tab(pager, 0, R.id.recyclerOrder);
        full(all, 13);
        button(all, 11, R.id.mTvItemOrderYse).performClick();
        // With no dialog on this tab, the toast is the first sign the confirm went through.
        waitFor(() -> "收货成功".equals(toast()));
        assertEquals(4, order(11, "status"));
    }

    @Test
    public void detailsOfAShippedOrderAndItsReceipt() throws Exception {
        OrderDetailsActivity activity = details(20);
        assertEquals("已发货", text(activity, R.id.mTvItemOrderStatus));
        assertEquals("PO20261130200000020", text(activity, R.id.mTvOrderNumber));
        assertEquals("林小雨", text(activity, R.id.mTvOrderAddressName));
        click(activity.findViewById(R.id.mTvOrderDeliveryNumberCopy));
        assertEquals("DPK300123456789", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        started();
        click(activity.findViewById(R.id.mRlOrders));
        // The shop row opens shop 14, the order's shop, by int pass_id.
        assertEquals(14, next(UserHomeShopActivity.class).getIntExtra("pass_id", -1));
        click(activity.findViewById(R.id.mTvOrderContactSeller));
        // The seller is contacted by the account string passed as userId.
        assertEquals("muyukefu01", next(ChatActivity.class).getStringExtra("userId"));

        // "确认收货" asks, then the order moves on and the screen shows it
        click(activity.findViewById(R.id.mTvMyOrderYse));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认收到货并验看无误", text(ask.getWindow().getDecorView(), R.id.tvTlt));
        ask.findViewById(R.id.tvDialogOk).performClick();
        // Status 4 shows as 待评价, and the same button turns into 去评价.
        waitFor(() -> "待评价".equals(text(activity, R.id.mTvItemOrderStatus)));
        assertEquals(4, order(20, "status"));
        assertEquals("去评价", text(activity, R.id.mTvMyOrderYse));
    }

    @Test
    public void deletesACancelledOrder() throws Exception {
        RecyclerView all = orders(0);
        full(all, 13);
        // A cancelled order's confirm button reads 删除订单 and deletes instead.
        assertEquals("删除订单", text(button(all, 7, R.id.mTvItemOrderYse), R.id.mTvItemOrderYse));
        button(all, 7, R.id.mTvItemOrderYse).performClick();
        waitFor(() -> "删除成功".equals(toast()));
        // Only the buyer's side is marked: member_del becomes 1 while the order row stays in the
        // store.
        assertEquals(1, order(7, "member_del"));
        waitFor(() -> {
            // Lays the list out again on every check so the reloaded rows get view holders.
            layout(all);
            return rows(all) == 12 && position(all, 7) < 0;
        });
    }

    @Test
    public void toldWhatCannotBeDoneYet() throws Exception {
        RecyclerView all = orders(0);
        full(all, 13);
        // no confirmation letter yet; paid but not shipped
        button(all, 1, R.id.mTvItemOrderYse).performClick();
        // Order 1 has no confirmation letter yet, so nothing opens.
        assertEquals("确认函还未上传，请稍后…", toast());
        button(all, 4, R.id.mTvItemOrderYse).performClick();
        assertEquals("商家未发货，无法确认收货", toast());
        // The refused confirm leaves order 4 at status 2.
        assertEquals(2, order(4, "status"));
        // a letter to answer opens the confirmation letter; a review opens unless hidden (U28)
        started();
        button(all, 12, R.id.mTvItemOrderYse).performClick();
        assertEquals(12, next(UserHomeOrderConfirmationActivity.class).getIntExtra("pass_id", -1));
        button(all, 9, R.id.mTvItemOrderNo).performClick();
        // The expected text ends with a space, which the comparison needs.
        assertEquals("该评价已隐藏，无法查看 ", toast());
        button(all, 8, R.id.mTvItemOrderNo).performClick();
        // Order 8's review is comment 1, passed as the int pass_id.
        assertEquals(1, next(EvaluationDetailsActivity.class).getIntExtra("pass_id", -1));
    }

    private static OrderDetailsActivity details(int order) throws Exception {
        OrderDetailsActivity activity = open(OrderDetailsActivity.class, new Intent().putExtra("pass_id", order));
        // An order number on screen marks the details as loaded.
        waitFor(() -> text(activity, R.id.mTvOrderNumber).length() > 0);
        return activity;
    }

    /** The list position of the order, or -1. */
    private static int position(RecyclerView list, int orderId) {
        // The order list's adapter holds OrderItemListBean rows, which the loop matches by
        // getOrder_id.
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((OrderItemListBean) data.get(i)).getOrder_id() == orderId) {
                return i;
            }
        }
        // An order not in the loaded data gives -1.
        return -1;
    }

    /** A button of the order's row. */
    private static View button(RecyclerView list, int orderId, int id) {
        return row(list, position(list, orderId)).findViewById(id);
    }

    private int order(int id, String column) {
        Map<String, Object> row = server.store.find("orders", "order_id", id);
        // Stored columns are read as Integer and returned as int.
        return (Integer) row.get(column);
    }

    /**
     * Order 6 of shop 1 with its product image path, as the order list passes them to the review
     * screen.
     */
    private static TanningListEvaluationActivity reviewOrder6() {
        return open(TanningListEvaluationActivity.class, new Intent().putExtra("pass_id", 6)
                .putExtra("pass_shop_id", 1).putExtra("pass_img", "upload/p9.jpg"));
    }

    @Test
    public void sendsTheReviewWithStarsAndPhotos() throws Exception {
        TanningListEvaluationActivity activity = reviewOrder6();
        star(activity.findViewById(R.id.SimpleRatingBaGoods), 5);
        star(activity.findViewById(R.id.SimpleRatingBarLogistics), 4);
        star(activity.findViewById(R.id.SimpleRatingBarService), 3);
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("永生花很漂亮，包装用心。");
        // the add tile opens the picker; the person picks two photos
        RecyclerView grid = activity.findViewById(R.id.RecyclerTanningListEvaluation);
        row(grid, 0).findViewById(R.id.mIvImageAdd).performClick();
        // The add tile asks for content with ACTION_GET_CONTENT, started for a result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Two picked photos travel as two ClipData items, the first made with an empty label.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(photo("a.jpg")));
        clip.addItem(new ClipData.Item(Uri.fromFile(photo("b.jpg"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The two photos plus the add tile make three grid items.
        assertEquals(3, grid.getAdapter().getItemCount());

        toolbarRight(activity).performClick();
        List<Map<String, Object>> comments = server.store.table("comments");
        // the screen closes with the answer, once the review is stored
        waitFor(activity::isFinishing);
        // Six seeded comments, so the new review is the seventh, at index 6.
        assertEquals(7, comments.size());
        Map<String, Object> review = comments.get(6);
        assertEquals("永生花很漂亮，包装用心。", review.get("comment_content"));
        assertEquals(5, review.get("comment_shop_pf"));
        assertEquals(4, review.get("comment_wuliu_pf"));
        assertEquals(3, review.get("comment_fuwu_pf"));
        // A set of the stored image names has two members, so both photos were uploaded
        // separately.
        assertEquals(2, new HashSet<>((List<?>) review.get("comment_images")).size());
        // Reviewing moves order 6 from status 4 to 6.
        assertEquals(6, server.store.find("orders", "order_id", 6).get("status"));
        assertEquals(7, server.store.find("orders", "order_id", 6).get("comment_status"));
        // then the "evaluation ok" screen, which closes
        Intent ok = next(TanningListEvaluationOkActivity.class);
        TanningListEvaluationOkActivity okScreen = open(TanningListEvaluationOkActivity.class, ok);
        click(okScreen.findViewById(R.id.mTvTanningListEvaluationOkClose));
        assertTrue(okScreen.isFinishing());
    }

    @Test
    public void aReviewNeedsTextAndAPhoto() {
        TanningListEvaluationActivity activity = reviewOrder6();
        toolbarRight(activity).performClick();
        assertEquals("请输入评价", toast());
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("很好");
        toolbarRight(activity).performClick();
        assertEquals("请选择图片", toast());
        // Neither refused send reached the server, so order 6 stays at status 4.
        assertEquals(4, server.store.find("orders", "order_id", 6).get("status"));
    }

    @Test
    public void showsOnesReviewAndHidesIt() throws Exception {
        // "查看评价" on order 8 passes its review, comment 1
        EvaluationDetailsActivity activity = open(EvaluationDetailsActivity.class, new Intent().putExtra("pass_id", 1));
        waitFor(() -> "林小雨".equals(text(activity, R.id.mTvEvaluationDetailsName)));
        assertTrue(text(activity, R.id.mTvEvaluationDetailsMsg).startsWith("对戒做工非常精致"));
        // The shop's reply is shown with a 商家： prefix.
        assertEquals("商家：感谢您的认可，祝二位甜甜蜜蜜！", text(activity, R.id.mTvEvaluationDetailsReply));
        // The review's three photos fill the image grid.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerEvaluationDetailsPs)).getAdapter().getItemCount());
        // "更多" → "隐藏评价"
        assertEquals("更多", ((TextView) toolbarRight(activity)).getText().toString());
        toolbarRight(activity).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("隐藏评价", text(sheet.getWindow().getDecorView(), R.id.mTvHide));
        sheet.findViewById(R.id.mTvHide).performClick();
        waitFor(() -> "已隐藏".equals(toast()));
        // Hiding stores comment_is_show as 2.
        assertEquals(2, server.store.find("comments", "comment_id", 1).get("comment_is_show"));
    }

    /** A tap on the stand-in rating bar at the given star. */
    private static void star(View bar, int stars) {
        // Aims at the middle of the chosen star's fifth of the padded width: for 5 stars on a
        // 500-pixel bar with no padding, x = 500 / 5 * 4.5 = 450.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5f * (stars - 0.5f);
        // Only an ACTION_UP is sent, one pixel below the top edge.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /**
     * Creates a small non-empty file in the temporary folder for the picker's answer; it goes when
     * the folder is deleted.
     */
    private File photo(String name) throws Exception {
        File file = photos.newFile(name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return file;
    }
}
