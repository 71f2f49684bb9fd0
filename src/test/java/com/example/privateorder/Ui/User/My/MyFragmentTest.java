/*
 * Checks the buyer's My tab inside the main screen through Robolectric against a stub server. The
 * test switches to the tab and waits for the header to show the seeded buyer and order badges. It
 * then changes the server data and resumes the screen to force a reload, and follows the header
 * buttons and each menu row to the screen they start. Finally it recreates the activity and counts
 * the fragment container's children. The row helper lays out the whole list on a tall surface so
 * any position has a bound view holder.
 */
package com.example.privateorder.Ui.User.My;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.MerchantLoginActivity;
import com.example.privateorder.Ui.User.My.Activity.MyContactCustomerServiceActivity;
import com.example.privateorder.Ui.User.My.Activity.MyIntegralActivity;
import com.example.privateorder.Ui.User.My.Activity.MyInvitationCodeActivity;
import com.example.privateorder.Ui.User.My.Activity.MyOrderActivity;
import com.example.privateorder.Ui.User.My.Activity.MySetActivity;
import com.example.privateorder.Ui.User.My.Activity.MyTeamActivity;
import com.example.privateorder.Ui.User.My.Activity.PersonalInformationActivity;
import com.example.privateorder.Ui.User.My.Activity.mYCollectionActivity;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * U32: the buyer's "My" tab, reached from the main screen: the header with name and order badges
 * from the server, and where the header and each menu row lead.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the buyer's SMS login (U1) leaves it for the seeded buyer 13800000001
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void headerShowsTheBuyerAndBadgesAndRowsLeadOn() throws Exception {
        ActivityController<UserMainActivity> controller = Robolectric.buildActivity(UserMainActivity.class).setup();
        UserMainActivity main = controller.get();
        // The My tab is not the one shown at first, so its tab button is clicked before the list
        // is looked up.
        main.findViewById(R.id.llMy).performClick();
        RecyclerView list = main.findViewById(R.id.recyclerMy);
        TestServer.waitFor(() -> "林小雨".equals(text(list, 0, R.id.mTvUserName)));
        // buyer 1's orders: 4 waiting for payment, 5 paid or shipped, 1 received and not reviewed
        assertEquals("4", text(list, 0, R.id.mTvPayment));
        assertEquals("5", text(list, 0, R.id.mTvReceived));
        assertEquals("1", text(list, 0, R.id.mTvComment));
        // Loading the header also caches the server's nickname in preferences.
        assertEquals("林小雨", SPCommon.getString("nickname", ""));
        // Seven items are one header at position 0 plus the six menu rows checked in the loop
        // below.
        assertEquals(7, list.getAdapter().getItemCount());
        // Position 5 is targets[4], so this row must lead to MerchantLoginActivity.
        assertEquals("商家入口", text(list, 5, R.id.textTlt));

        // back from another screen (a name changed there), the header is read again
        server.store.find("members", "member_id", 1).put("nickname", "小雨");
        // With order 6's status changed, the review badge disappears: after the reload it is GONE,
        // not a 0.
        server.store.find("orders", "order_id", 6).put("status", 6);
        // Pausing and resuming the same activity triggers the reload; no new activity is built.
        controller.pause().resume();
        TestServer.waitFor(() -> "小雨".equals(text(list, 0, R.id.mTvUserName)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.mTvComment).getVisibility());

        row(list, 0).findViewById(R.id.mIvMySet).performClick();
        assertEquals(MySetActivity.class.getName(), next(main).getComponent().getClassName());
        row(list, 0).findViewById(R.id.mAvatar).performClick();
        assertEquals(PersonalInformationActivity.class.getName(), next(main).getComponent().getClassName());
        row(list, 0).findViewById(R.id.llSubstitutingGoods).performClick();
        Intent orders = next(main);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // The "substituting goods" entry opens the order list at tab index 2.
        assertEquals(2, orders.getIntExtra("mIndex", -1));

        Class<?>[] targets = {MyIntegralActivity.class, MyTeamActivity.class, mYCollectionActivity.class,
                MyInvitationCodeActivity.class, MerchantLoginActivity.class, MyContactCustomerServiceActivity.class};
        // Menu row i + 1 matches targets[i] because the header takes position 0.
        for (int i = 0; i < targets.length; i++) {
            row(list, i + 1).performClick();
            Intent intent = next(main);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
        }

        // turned (the screen made again), the restored tabs are used, not stacked under new ones
        controller.recreate();
        TestServer.settle();
        // The same fragment container after recreation must hold exactly three children.
        assertEquals(3, ((ViewGroup) controller.get().findViewById(R.id.fmLayout)).getChildCount());
    }

    /**
     * Removes and returns the oldest recorded start, so each click's intent is read only once.
     */
    private static Intent next(UserMainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    static View row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        // A height of 20000 exactly lets every row be laid out at once. Without layout,
        // findViewHolderForAdapterPosition returns null for rows that were never placed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Throws a NullPointerException if the position has no laid-out holder, for example past
        // the adapter's count.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
