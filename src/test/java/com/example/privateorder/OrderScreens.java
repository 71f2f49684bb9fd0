package com.example.privateorder;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the order screens' tests of the merchant and of the customer service both do on a screen.
 */
public class OrderScreens {

    /** Taps the grid's add tile and answers the picker with that many new image files. */
    public static void pickImages(Activity activity, int count) throws Exception {
        RecyclerView grid = activity.findViewById(R.id.RecyclerTanningListEvaluation);
        layout(grid);
        // The add tile is the last item of the grid.
        int add = grid.getAdapter().getItemCount() - 1;
        grid.findViewHolderForAdapterPosition(add).itemView.findViewById(R.id.mIvImageAdd).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The grid asks for images through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The first file makes the ClipData and the loop adds the rest, count files in all. count
        // must be at least 1.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(File.createTempFile("letter", ".jpg")));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(File.createTempFile("letter", ".jpg"))));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        // Each picked image adds one item before the add tile. With only the tile (add = 0),
        // picking 3 gives 0 + 3 + 1 = 4 items.
        assertEquals(add + count + 1, grid.getAdapter().getItemCount());
    }

    public static void assertStarted(Activity from, Class<?> screen, int passId) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A missing pass_id reads as -1, so it fails the check.
        assertEquals(passId, next.getIntExtra("pass_id", -1));
    }

    /** The list of the order screen's tab at that index, laid out. */
    public static RecyclerView tabList(ViewPager pager, int index) {
        // The page must already have its view. getView is null for a page the pager has not made.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = page.getView().findViewById(R.id.recyclerOrder);
        layout(list);
        return list;
    }

    public static void layout(RecyclerView list) {
        // A 1080 by 20000 px box lays out every row of a short list at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /** Scrolled down to the row at that position (in the view of an earlier row), its button with that label leads nowhere. */
    public static void assertButtonLeadsNowhere(Activity host, RecyclerView list, int position, String label) {
        View row = scrolledTo(list, position);
        assertEquals(label, text(row, R.id.mTvItemOrderYse));
        row.findViewById(R.id.mTvItemOrderYse).performClick();
        // No started activity means the tap opened nothing.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /** Shows the list on a screen of six rows, scrolled down row by row to the row at that position. */
    public static View scrolledTo(RecyclerView list, int position) {
        // Every row is taken to be as tall as the first. The list must have at least one row laid
        // out.
        int row = list.getChildAt(0).getHeight();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6 * row, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6 * row);
        // Moves one row at a time until the row is bound. position must lie within the adapter, or
        // this never ends.
        while (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollBy(0, row);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the tool bar's visible text that reads so. */
    public static void clickText(ViewGroup bar, String text) {
        // Searched from the last child, so the right button wins over a title with the same text.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            View c = bar.getChildAt(i);
            // isShown skips hidden views, such as a right button that is still GONE.
            if (c instanceof TextView && c.isShown() && ((TextView) c).getText().toString().equals(text)) {
                c.performClick();
                return;
            }
        }
        // The message is the text that was not found.
        throw new AssertionError(text);
    }
}
