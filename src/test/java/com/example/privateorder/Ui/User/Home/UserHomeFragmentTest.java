package com.example.privateorder.Ui.User.Home;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;
import com.example.privateorder.Ui.User.Home.Activity.AdvertisingDetailsActivity;
import com.example.privateorder.Ui.User.Home.Activity.AllClassiFicationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeNewShopActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopShopActivity;
import com.example.privateorder.Ui.User.UserMainActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U5: the buyer's home feed: banners, category tiles, the popup and the paged product grid. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeFragmentTest {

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
    public void homeShowsFeedAndOpensTargets() throws Exception {
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerUserHome);
        RecyclerView tiles = main.findViewById(R.id.classify);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // the grid pages 10 at a time while the person scrolls to its end: all 15 products on sale
        TestServer.waitFor(() -> {
            Buyer.layout(grid);
            return adapter.getData().size() == 15;
        });
        assertEquals("榫卯实木书架", Buyer.text(Buyer.row(grid, 1), R.id.mTvItemUserHomeShopTlt));
        assertEquals("木语家居定制", Buyer.text(Buyer.row(grid, 1), R.id.mTvItemUserHomeShopName));

        // seven category tiles and "all categories"
        assertEquals(8, tiles.getAdapter().getItemCount());
        assertEquals("珠宝首饰", Buyer.text(Buyer.row(tiles, 1), R.id.mTvUserHome));
        assertEquals("全部分类", Buyer.text(Buyer.row(tiles, 7), R.id.mTvUserHome));

        // the popup of the seed (product 5) opens that product
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        WebView msg = popup.findViewById(R.id.mTvDialogMsg);
        Buyer.started();
        msg.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent product = Buyer.next();
        assertEquals(UserHomeShopActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(5, product.getIntExtra("pass_id", -1));
        assertTrue(!popup.isShowing());

        // each banner opens its target: a product, a shop, the advert page
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.UserHomeBanner)).getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        List<Intent> opened = Buyer.started();
        assertEquals(3, opened.size());
        Intent advert = null;
        for (Intent in : opened) {
            String cls = in.getComponent().getClassName();
            if (cls.equals(UserHomeShopActivity.class.getName())) {
                assertEquals(1, in.getIntExtra("pass_id", -1));
            } else if (cls.equals(UserHomeShopShopActivity.class.getName())) {
                assertEquals(1, in.getIntExtra("pass_shop_id", -1));
            } else {
                assertEquals(AdvertisingDetailsActivity.class.getName(), cls);
                advert = in;
            }
        }
        AdvertisingDetailsActivity page = Robolectric.buildActivity(AdvertisingDetailsActivity.class, advert).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("双十二私人定制节"));

        // a tile opens its category, the last one all categories; a card opens the product feed
        Buyer.row(tiles, 1).performClick();
        assertEquals(2, Buyer.next().getIntExtra("pass_id", -1));
        Buyer.row(tiles, 7).performClick();
        Intent all = Buyer.next();
        assertEquals(AllClassiFicationActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(0, all.getIntExtra("pass_id", -1));
        Buyer.row(grid, 1).performClick();
        Intent feed = Buyer.next();
        assertEquals(UserHomeNewShopActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(18, feed.getIntExtra("pass_id", -1));
        assertEquals(1, feed.getIntExtra("type", -1));
    }
}
