package com.example.privateorder.Ui.User.My.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeOrderConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * U20 the buyer's orders by status in MyOrderActivity (opened from a My-page badge), and the list
 * buttons: U22 cancel, U25 confirm receipt, U26 delete a cancelled order.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    private StubServer server;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(int tab) {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("mIndex", tab)).setup().get();
        pager = activity.findViewById(R.id.noSlipViewPager);
    }

    @Test
    public void listsOwnOrdersUnderEachTab() throws Exception {
        // the "待付款" badge: the four unpaid orders, newest first
        open(1);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView unpaid = list(1);
        full(unpaid, 4);
        assertEquals("刺绣姓名抱枕", Buyer.text(Buyer.row(unpaid, 0), R.id.mTvItemOrderItemTlt));
        assertEquals("待付款", Buyer.text(Buyer.row(unpaid, 0), R.id.mTvItemOrderStatus));

        // all thirteen, ten a page until the server's "no more"
        pager.setCurrentItem(0, false);
        RecyclerView all = list(0);
        full(all, 13);
        // paid or shipped; received and waiting for the review
        pager.setCurrentItem(2, false);
        RecyclerView receiving = list(2);
        TestServer.waitFor(() -> rows(receiving) == 5);
        pager.setCurrentItem(3, false);
        RecyclerView review = list(3);
        TestServer.waitFor(() -> rows(review) == 1);
        assertEquals("永生花礼盒定制", Buyer.text(Buyer.row(review, 0), R.id.mTvItemOrderItemTlt));

        // a row opens the order's details
        Buyer.started();
        Buyer.row(review, 0).performClick();
        Intent details = Buyer.next();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(6, details.getIntExtra("pass_id", -1));
    }

    @Test
    public void cancelsAnUnpaidOrderAndGetsItsPointsBack() throws Exception {
        open(0);
        RecyclerView all = list(0);
        full(all, 13);
        // order 2 used 500 points
        button(all, 2, R.id.mTvItemOrderNo).performClick();
        TestServer.waitFor(() -> "取消成功".equals(Buyer.toast()));
        assertEquals(5, order(2).get("status"));
        assertEquals(2686, server.store.find("members", "member_id", 1).get("integral"));
        TestServer.waitFor(() -> indexOf(all, 2) >= 0
                && "已取消".equals(Buyer.text(Buyer.row(all, indexOf(all, 2)), R.id.mTvItemOrderStatus)));

        // from the unpaid tab (loaded before, so order 2 is still there): the list reloads
        pager.setCurrentItem(1, false);
        RecyclerView unpaid = list(1);
        TestServer.waitFor(() -> rows(unpaid) == 4);
        button(unpaid, indexOf(unpaid, 12), R.id.mTvItemOrderNo).performClick();
        TestServer.waitFor(() -> rows(unpaid) == 2);
        assertEquals(5, order(12).get("status"));
    }

    @Test
    public void confirmsReceiptOfShippedOrders() throws Exception {
        open(2);
        RecyclerView receiving = list(2);
        full(receiving, 5);
        // the "to receive" tab asks first
        button(receiving, indexOf(receiving, 5), R.id.mTvItemOrderYse).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(() -> order(5).get("status").equals(4));
        assertEquals(2186 + 268, server.store.find("members", "member_id", 1).get("integral"));
        TestServer.waitFor(() -> rows(receiving) == 4);

        // the "all" tab confirms at once
        pager.setCurrentItem(0, false);
        RecyclerView all = list(0);
        full(all, 13);
        button(all, indexOf(all, 11), R.id.mTvItemOrderYse).performClick();
        TestServer.waitFor(() -> "收货成功".equals(Buyer.toast()));
        assertEquals(4, order(11).get("status"));
    }

    @Test
    public void deletesACancelledOrder() throws Exception {
        open(0);
        RecyclerView all = list(0);
        full(all, 13);
        assertEquals("删除订单", Buyer.text(Buyer.row(all, indexOf(all, 7)), R.id.mTvItemOrderYse));
        button(all, indexOf(all, 7), R.id.mTvItemOrderYse).performClick();
        TestServer.waitFor(() -> "删除成功".equals(Buyer.toast()));
        assertEquals(1, order(7).get("member_del"));
        TestServer.waitFor(() -> {
            Buyer.layout(all);
            return rows(all) == 12 && indexOf(all, 7) < 0;
        });
    }

    @Test
    public void toldWhatCannotBeDoneYet() throws Exception {
        open(0);
        RecyclerView all = list(0);
        full(all, 13);
        // no confirmation letter yet; paid but not shipped
        button(all, indexOf(all, 1), R.id.mTvItemOrderYse).performClick();
        assertEquals("确认函还未上传，请稍后…", Buyer.toast());
        button(all, indexOf(all, 4), R.id.mTvItemOrderYse).performClick();
        assertEquals("商家未发货，无法确认收货", Buyer.toast());
        assertEquals(2, order(4).get("status"));
        // a letter to answer opens the confirmation letter
        Buyer.started();
        button(all, indexOf(all, 12), R.id.mTvItemOrderYse).performClick();
        Intent letter = Buyer.next();
        assertEquals(UserHomeOrderConfirmationActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(12, letter.getIntExtra("pass_id", -1));
    }

    private RecyclerView list(int tab) throws Exception {
        TestServer.waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerOrder);
    }

    /** Scrolled to the end: all the rows are there and the server has said there are no more. */
    private static void full(RecyclerView list, int rows) throws Exception {
        ShadowToast.reset();
        TestServer.waitFor(() -> {
            Buyer.layout(list);
            return rows(list) == rows && "暂无数据".equals(Buyer.toast());
        });
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The list position of the order, or -1. */
    private static int indexOf(RecyclerView list, int orderId) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((OrderItemListBean) data.get(i)).getOrder_id() == orderId) {
                return i;
            }
        }
        return -1;
    }

    private static View button(RecyclerView list, int position, int id) {
        return Buyer.row(list, position).findViewById(id);
    }

    private Map<String, Object> order(int id) {
        return server.store.find("orders", "order_id", id);
    }
}
