package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.My.Activity.EvaluationDetailsActivity;
import com.example.privateorder.View.PreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U12: a shop's reviews (from its page's review count) and the image preview. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopCommentActivityTest {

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
    public void listsTheVisibleReviewsAndPreviewsTheirImages() throws Exception {
        UserHomeShopCommentActivity activity = Robolectric.buildActivity(UserHomeShopCommentActivity.class,
                new Intent().putExtra("pass_shop_id", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerComment);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // four reviews shown (the hidden one is left out), then the server's "no more"
        TestServer.waitFor(() -> {
            Buyer.layout(list);
            return adapter.getData().size() == 4 && "暂无数据".equals(Buyer.toast());
        });
        View first = Buyer.row(list, 0);
        assertEquals("林小雨", Buyer.text(first, R.id.mTvUserHomeShopCommentUser));
        assertEquals("商家：感谢您的认可，祝二位甜甜蜜蜜！", Buyer.text(first, R.id.mTvUserHomeShopCommentReply));
        RecyclerView images = first.findViewById(R.id.RecyclerCommentPs);
        Buyer.layout(images);
        assertEquals(3, images.getAdapter().getItemCount());

        Buyer.started();
        images.getChildAt(1).performClick();
        Intent preview = Buyer.next();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("Position", -1));
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        ViewGroup banner = previewActivity.findViewById(R.id.PreviewBanner);
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        first.performClick();
        Intent detail = Buyer.next();
        assertEquals(EvaluationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("pass_id", -1));
    }
}
