package com.example.privateorder.Ui.User.My.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.Bean.OrderItemListBean;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U28: viewing one's review ("查看评价" on a reviewed order) and hiding it. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationDetailsActivityTest {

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

    @Test
    public void showsTheReviewAndHidesIt() throws Exception {
        // "查看评价" on order 8 passes its review, comment 1
        EvaluationDetailsActivity activity = Robolectric.buildActivity(EvaluationDetailsActivity.class,
                new Intent().putExtra("pass_id", 1)).setup().get();
        TextView name = activity.findViewById(R.id.mTvEvaluationDetailsName);
        TestServer.waitFor(() -> name.getText().length() > 0);
        assertEquals("林小雨", name.getText().toString());
        assertEquals("对戒做工非常精致，内圈刻字清晰，尺寸刚刚好，男朋友很喜欢！客服小玲很耐心。",
                ((TextView) activity.findViewById(R.id.mTvEvaluationDetailsMsg)).getText().toString());
        assertEquals("商家：感谢您的认可，祝二位甜甜蜜蜜！", ((TextView) activity.findViewById(R.id.mTvEvaluationDetailsReply)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerEvaluationDetailsPs)).getAdapter().getItemCount());

        // "更多" → "隐藏评价"
        View more = ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2);
        assertEquals("更多", ((TextView) more).getText().toString());
        more.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView hide = sheet.findViewById(R.id.mTvHide);
        assertEquals("隐藏评价", hide.getText().toString());
        hide.performClick();
        TestServer.waitFor(() -> "已隐藏".equals(Buyer.toast()));
        assertEquals(2, server.store.find("comments", "comment_id", 1).get("comment_is_show"));
        // the shop's reviews leave it out now
        assertEquals(3, server.store.table("comments").stream()
                .filter(c -> c.get("comment_shopid").equals(1) && c.get("comment_is_show").equals(1)).count());
    }

    @Test
    public void anotherBuyersReviewHasNoSheet() throws Exception {
        // comment 3 (buyer 2), from the shop's review list
        EvaluationDetailsActivity activity = Robolectric.buildActivity(EvaluationDetailsActivity.class,
                new Intent().putExtra("pass_id", 3)).setup().get();
        TextView name = activity.findViewById(R.id.mTvEvaluationDetailsName);
        TestServer.waitFor(() -> name.getText().length() > 0);
        assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2).getVisibility());
    }

    @Test
    public void aHiddenReviewIsNotOpenedFromTheOrders() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("mIndex", 0)).setup().get();
        ViewPager pager = orders.findViewById(R.id.noSlipViewPager);
        RecyclerView all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recyclerOrder);
        TestServer.waitFor(() -> {
            Buyer.layout(all);
            return ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == 13;
        });
        Buyer.started();
        // order 9's review is hidden, order 8's shown
        Buyer.row(all, position(all, 9)).findViewById(R.id.mTvItemOrderNo).performClick();
        assertEquals("该评价已隐藏，无法查看 ", Buyer.toast());
        Buyer.row(all, position(all, 8)).findViewById(R.id.mTvItemOrderNo).performClick();
        Intent review = Buyer.next();
        assertEquals(EvaluationDetailsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("pass_id", -1));
    }

    private static int position(RecyclerView list, int orderId) {
        List<?> data = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((OrderItemListBean) data.get(i)).getOrder_id() == orderId) {
                return i;
            }
        }
        return -1;
    }
}
