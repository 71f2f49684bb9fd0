package com.example.privateorder.Ui.User;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static com.example.privateorder.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the buyer's screen tests share: the login state U1 leaves, lists laid out, what opened next. */
public class Buyer {

    /** SPCommon as the SMS login of the seeded buyer 13800000001 leaves it. */
    public static void loggedIn() {
        // Only the member id is set. Tests that need another buyer, like buyer 5, overwrite this
        // key after calling it.
        SPCommon.setString("member_id", "1");
    }

    /**
     * setup() runs create, start, resume and visible, so the views exist and the screen's first
     * requests are already sent when this returns.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, once the main looper has let ButterKnife take clicks again. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The title bar's right-hand button (MyToolBar's third child). */
    public static View toolbarRight(Activity activity) {
        // A toolbar with fewer than three children makes this return null.
        return ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2);
    }

    /** A layout pass on a tall screen, so every row is bound (and load-more runs on the last). */
    public static void layout(RecyclerView rv) {
        layout(rv, 40000);
    }

    /** A layout pass at the height (a phone's screen: 1920). */
    public static void layout(RecyclerView rv, int height) {
        // Both specs are EXACTLY, so the list takes this size whatever its parent asks. At 1920
        // only the rows of one screen are bound, and at 40000 every seeded row is.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
    }

    /** The row view at the adapter position (after a layout pass). */
    public static View row(RecyclerView rv, int position) {
        layout(rv);
        // Throws NullPointerException when the position has no bound holder, such as a position
        // past the data.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int rows(RecyclerView rv) {
        // getData() holds only the items, so neither the load-more footer nor an empty view is
        // counted, and rows not yet laid out are.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Scrolled to the end: all the rows are there and the server has said there are no more. */
    public static void full(RecyclerView rv, int rows) throws Exception {
        TestServer.settle(rv);
        assertEquals(rows, rows(rv));
    }

    /** The list of a pager's tab (its fragment's RecyclerView). */
    public static RecyclerView tab(ViewPager pager, int tab, int listId) throws Exception {
        waitFor(() -> ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView() != null);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(listId);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Every activity started since the last call, the newest first. */
    public static List<Intent> started() {
        // Drains Robolectric's queue of started intents. Tests call this before an action so that
        // next() sees only what that action started.
        List<Intent> out = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(next);
        }
        return out;
    }

    /** The activity started last (and forgets the others). */
    public static Intent next() {
        List<Intent> all = started();
        // Returns null when nothing was started, so next(Class) then fails with a
        // NullPointerException rather than an assertion.
        return all.isEmpty() ? null : all.get(0);
    }

    /** The activity started last, which must be that screen. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Whether the store holds the follow (type 1 shop, 2 product) of the member. */
    public static boolean follows(StubServer server, int member, int type, int target) {
        // The int arguments are boxed to Integer before equals, so a row holding the id as a Long
        // or a String never matches.
        return server.store.table("follows").stream().anyMatch(f -> f.get("member_id").equals(member)
                && f.get("type").equals(type) && f.get(type == 1 ? "shop_id" : "product_id").equals(target));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
