package com.example.privateorder.Ui.User.Msg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Msg.Activity.MessageDetailsActivity;
import com.example.privateorder.Ui.User.Msg.Fragment.OrderMessageFragment;
import com.example.privateorder.Ui.User.Msg.Fragment.SystemMessageFragment;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * U29 and U30: the buyer's message tab, reached from the main screen's "消息" tab: order
 * notifications (mark read, delete) and the platform's notices with their details.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    private StubServer server;
    private UserMainActivity main;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the buyer's SMS login (U1) leaves it for the seeded buyer 13800000001
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
        main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        main.findViewById(R.id.llMsg).performClick();
        // Run the tab switch's fragment transactions so the child pages exist before they are
        // looked up.
        shadowOf(getMainLooper()).idle();
        // both lists load their second page as the first one's last row shows: the 12 order
        // notifications of buyer 1 and the 11 notices to everyone or to buyers
        RecyclerView orders = page(OrderMessageFragment.class).getView().findViewById(R.id.recyclerOrder);
        RecyclerView notices = page(SystemMessageFragment.class).getView().findViewById(R.id.recyclerOrder);
        // 12 = 10 + 2 and 11 = 10 + 1, so both lists have fetched their second page.
        TestServer.waitFor(() -> rows(orders) == 12 && rows(notices) == 11);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void orderNotificationsAreListedMarkedReadAndDeleted() throws Exception {
        RecyclerView list = page(OrderMessageFragment.class).getView().findViewById(R.id.recyclerOrder);
        // newest first
        assertEquals("确认函已上传", text(list, 0, R.id.mTvItemOrderMessageTlt));
        assertEquals("2026-12-12 10:10:00", text(list, 0, R.id.mTvItemOrderMessageTime));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mViewItemOrderMessageDot).getVisibility());

        // a tap marks it read: the dot goes once the list has reloaded both pages
        TestServer.settle(list);
        row(list, 0).performClick();
        // page 1 comes back first; the list is laid out to its end (asking for page 2) only then
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10);
        TestServer.waitFor(() -> rows(list) == 12 && row(list, 0).findViewById(R.id.mViewItemOrderMessageDot).getVisibility() == View.INVISIBLE);
        // Message 12 is the top row; is_du 1 is read, and its neighbour 11 stays 0.
        assertEquals(1, news(12).get("is_du"));
        assertEquals(0, news(11).get("is_du"));

        // a long press deletes it: the next one moves to the top
        TestServer.settle(list);
        row(list, 0).performLongClick();
        // Again wait for page 1 alone, so the old list is not mistaken for the reloaded one.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 10 && news(12) == null);
        TestServer.waitFor(() -> rows(list) == 11 && "2026-12-11 10:30:00".equals(text(list, 0, R.id.mTvItemOrderMessageTime)));
        assertNull(news(12));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mViewItemOrderMessageDot).getVisibility());
    }

    @Test
    public void systemNoticesAreListedAndOpenTheirDetails() throws Exception {
        RecyclerView list = page(SystemMessageFragment.class).getView().findViewById(R.id.recyclerOrder);
        // newest first; the shops' notices stay out
        assertEquals("客服电话服务时间调整", text(list, 0, R.id.mTvItemSystemMsg));
        assertEquals("隐私政策更新", text(list, 1, R.id.mTvItemSystemMsg));
        assertEquals("平台服务协议更新通知", text(list, 10, R.id.mTvItemSystemMsg));

        row(list, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        TextView title = details.findViewById(R.id.mTvSystemInformationDetailsTlt);
        TestServer.waitFor(() -> "隐私政策更新".equals(title.getText().toString()));
        assertEquals("2026-12-08 09:00:00", ((TextView) details.findViewById(R.id.mTvSystemInformationDetailsTime)).getText().toString());
        String content = ((TextView) details.findViewById(R.id.mTvSystemInformationDetailsMsg)).getText().toString();
        // Content is stored as HTML and shown as plain text, so it is compared after
        // Html.fromHtml.
        assertEquals(android.text.Html.fromHtml((String) server.store.find("notices", "notice_id", 13).get("content")).toString(), content);
        // The details page opens nothing further.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return child;
                    }
                }
            }
        }
        // Throw rather than return null, so a missing page names itself instead of causing a later
        // NullPointerException.
        throw new AssertionError("no " + type.getSimpleName() + " in the message tab");
    }

    private Map<String, Object> news(int id) {
        return server.store.find("order_news", "news_id", id);
    }

    // ---- helpers shared by the buyer's message and My page tests ----

    /** Lays the list out tall enough for every row and counts the data rows. */
    public static int rows(RecyclerView list) {
        // 1080 × 20000 px is tall enough that every row gets a view holder; row() finds none for
        // rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The count is the adapter's data, so any header or footer view is not counted.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    public static View row(RecyclerView list, int position) {
        // Only valid after rows() has laid the list out; otherwise the holder may be null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The TextView showing this text in the view tree (toolbar titles and buttons have no id), or null. */
    public static View find(View view, String text) {
        // Depth-first search; the first TextView with exactly this text wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
