package com.example.privateorder.Ui.User.My.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U27: reviewing a received order ("去评价" on order 6) with stars, text and photos. */
@RunWith(RobolectricTestRunner.class)
public class TanningListEvaluationActivityTest {

    @Rule
    public TemporaryFolder photos = new TemporaryFolder();
    private StubServer server;
    private TanningListEvaluationActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        activity = Robolectric.buildActivity(TanningListEvaluationActivity.class, new Intent().putExtra("pass_id", 6)
                .putExtra("pass_shop_id", 1).putExtra("pass_img", "upload/p9.jpg")).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sendsTheReviewWithStarsAndPhotos() throws Exception {
        star(R.id.SimpleRatingBaGoods, 5);
        star(R.id.SimpleRatingBarLogistics, 4);
        star(R.id.SimpleRatingBarService, 3);
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("永生花很漂亮，包装用心。");

        // the add tile opens the picker; the person picks two photos
        RecyclerView grid = activity.findViewById(R.id.RecyclerTanningListEvaluation);
        Buyer.row(grid, 0).findViewById(R.id.mIvImageAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(photo("a.jpg")));
        clip.addItem(new ClipData.Item(Uri.fromFile(photo("b.jpg"))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertEquals(3, grid.getAdapter().getItemCount());

        ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2).performClick();
        List<Map<String, Object>> comments = server.store.table("comments");
        TestServer.waitFor(() -> comments.size() == 7);
        Map<String, Object> review = comments.get(6);
        assertEquals("永生花很漂亮，包装用心。", review.get("comment_content"));
        assertEquals(5, review.get("comment_shop_pf"));
        assertEquals(4, review.get("comment_wuliu_pf"));
        assertEquals(3, review.get("comment_fuwu_pf"));
        assertEquals(2, ((List<?>) review.get("comment_images")).size());
        Map<String, Object> order = server.store.find("orders", "order_id", 6);
        assertEquals(6, order.get("status"));
        assertEquals(7, order.get("comment_status"));

        // then the "evaluation ok" screen, which closes
        TestServer.waitFor(activity::isFinishing);
        Intent ok = Buyer.next();
        assertEquals(TanningListEvaluationOkActivity.class.getName(), ok.getComponent().getClassName());
        TanningListEvaluationOkActivity okScreen = Robolectric.buildActivity(TanningListEvaluationOkActivity.class, ok).setup().get();
        Buyer.click(okScreen.findViewById(R.id.mTvTanningListEvaluationOkClose));
        assertTrue(okScreen.isFinishing());
    }

    @Test
    public void needsTextAndAPhoto() {
        View confirm = ((ViewGroup) activity.findViewById(R.id.toolBar)).getChildAt(2);
        confirm.performClick();
        assertEquals("请输入评价", Buyer.toast());
        ((EditText) activity.findViewById(R.id.mEtTanningListEvaluation)).setText("很好");
        confirm.performClick();
        assertEquals("请选择图片", Buyer.toast());
        assertEquals(4, server.store.find("orders", "order_id", 6).get("status"));
    }

    /** A tap on the stand-in rating bar at the given star. */
    private void star(int id, int stars) {
        View bar = activity.findViewById(id);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5f * (stars - 0.5f);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    private File photo(String name) throws Exception {
        File file = photos.newFile(name);
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return file;
    }
}
