package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Buyer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U11: searching inside one shop, from its page's title bar. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeShopSearchActivityTest {

    private StubServer server;
    private UserHomeShopSearchActivity activity;
    private EditText input;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        Buyer.loggedIn();
        activity = Robolectric.buildActivity(UserHomeShopSearchActivity.class, new Intent().putExtra("pass_shop_id", 1)).setup().get();
        input = activity.findViewById(R.id.tvTitle);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void findsTheShopsOwnProductsOnly() throws Exception {
        RecyclerView results = activity.findViewById(R.id.RecyclerViewSearchResults);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) results.getAdapter();
        input.setText("定制");
        Buyer.click(activity.findViewById(R.id.tvRight));
        TestServer.waitFor(() -> adapter.getData().size() == 6);
        assertEquals("手工皂定制礼盒", Buyer.text(Buyer.row(results, 0), R.id.mTvItemUserHomeShopTlt));
        Buyer.started();
        Buyer.row(results, 5).performClick();
        Intent product = Buyer.next();
        assertEquals(UserHomeShopActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1, product.getIntExtra("pass_id", -1));
        // a search in a shop is not kept in the history
        assertEquals(4, server.store.table("search_logs").stream().filter(r -> r.get("member_id").equals(1)).count());

        // another shop's product: nothing found, the grid is cleared
        input.setText("书架");
        Buyer.click(activity.findViewById(R.id.tvRight));
        TestServer.waitFor(() -> adapter.getData().isEmpty());
        assertEquals("暂无数据", Buyer.toast());
    }

    @Test
    public void blankSearchIsRefused() {
        input.setText(" ");
        Buyer.click(activity.findViewById(R.id.tvRight));
        assertEquals("输入不能为空", Buyer.toast());
    }
}
