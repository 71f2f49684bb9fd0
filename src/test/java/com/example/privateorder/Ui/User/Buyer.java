package com.example.privateorder.Ui.User;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.Util.SPCommon;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the buyer's screen tests share: the login state U1 leaves, lists laid out, what opened next. */
public class Buyer {

    /** SPCommon as the SMS login of the seeded buyer 13800000001 leaves it. */
    public static void loggedIn() {
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
    }

    /** A layout pass on a tall screen, so every row is bound (and load-more runs on the last). */
    public static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
    }

    /** A tap, after the main looper has let ButterKnife take clicks again. */
    public static void click(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A layout pass at a phone's screen size. */
    public static void layoutScreen(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The row view at the adapter position (after a layout pass). */
    public static View row(RecyclerView rv, int position) {
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Every activity started since the last call, the newest first. */
    public static List<Intent> started() {
        List<Intent> out = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(next);
        }
        return out;
    }

    /** The activity started last (and forgets the others). */
    public static Intent next() {
        List<Intent> all = started();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Whether the store holds the follow (type 1 shop, 2 product) of the member. */
    public static boolean follows(StubServer server, int member, int type, int target) {
        for (Map<String, Object> f : server.store.table("follows")) {
            if (f.get("member_id").equals(member) && f.get("type").equals(type)
                    && f.get(type == 1 ? "shop_id" : "product_id").equals(target)) {
                return true;
            }
        }
        return false;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
