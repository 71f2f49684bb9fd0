/*
 * Shows a full-screen vertical pager of product videos, one item per page, and lets the user
 * follow a product's shop or the product itself. initEventAndData reads the launch extras, wires
 * the adapter and the ViewPagerLayoutManager, and asks the presenter for page 1.
 * getUserHomeShopBean receives each page, replacing the data for page 1 and appending it
 * otherwise. The layout manager's page callbacks start the video and barrage scroller of the first
 * attached child, release them when a page leaves, and request the next page at the bottom. Follow
 * taps store the tapped bean, so the presenter's add or cancel answer can update both the view and
 * that bean.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.UserHomeNewSho.UserHomeNewShoContract;
import com.example.privateorder.Presenter.UserHomeNewSho.UserHomeNewShoPresenter;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.UserHomeNewShopAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.AutoScrollRecyclerView;
import com.example.privateorder.View.CycleVideo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class UserHomeNewShopActivity extends BaseActivity<UserHomeNewShoPresenter> implements UserHomeNewShoContract.View, OnViewPagerListener, UserHomeNewShopAdapter.OnClickItem, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.recyclerOrder)
    RecyclerView recyclerOrder;
    private UserHomeNewShopAdapter userHomeNewShopAdapter;
    private ViewPagerLayoutManager mLayoutManager;


    /**
     * Page 1 replaces the list in getUserHomeShopBean and every later page appends, so this is
     * incremented before each follow-up request and never reset.
     */
    private int page = 1;
    /**
     * Page size sent as a string with every request, so each response is expected to hold at most
     * 5 items.
     */
    private final int limit = 5;
    private static final String TAG = "ViewPagerActivity";
    /**
     * Filled from intent extras with -1 as the default and resent unchanged with every page
     * request, for example a missing shop id goes out as "-1".
     */
    private int Type, Product_id, Shop_id, Cid;
    // the product whose heart or shop button was tapped; its follow states follow the answer
    private UserHomeShopBean tappedBean;

    @Override
    public void initEventAndData() {
        // Without a "type" extra the method returns before the layout manager, adapter and first
        // request are set up, so the list stays empty.
        if (getIntent().getIntExtra("type", -1) == -1) {
            return;
        }
        Type = getIntent().getIntExtra("type", -1);
        Product_id = getIntent().getIntExtra("pass_id", -1);
        Shop_id = getIntent().getIntExtra("pass_shop_id", -1);
        Cid = getIntent().getIntExtra("pass_classification_id", -1);
        // This layout manager snaps to one item per page and reports init, selection and release
        // through the listener registered below.
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        userHomeNewShopAdapter = new UserHomeNewShopAdapter(R.layout.activity_user_home_shop);
        userHomeNewShopAdapter.setOnClickItem(this);
        recyclerOrder.setLayoutManager(mLayoutManager);//改变布局管理器
        recyclerOrder.setAdapter(userHomeNewShopAdapter);
        mLayoutManager.setOnViewPagerListener(this);

        //发送请求
        mPresenter.setUserHomeShopMsg(SPCommon.getString("member_id", ""), Product_id, String.valueOf(Type), String.valueOf(Shop_id),
                String.valueOf(Cid), String.valueOf(page), String.valueOf(limit));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_new_shop;
    }

    //设置沉浸式
    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init();
    }

    @Override
    public void getUserHomeShopBean(List<UserHomeShopBean> bean) {

        // On the first page an empty or null answer both ends load-more and still replaces the
        // list, so the pager shows no items.
        if (page == 1) {
            if (bean == null || bean.size() == 0) {
                userHomeNewShopAdapter.loadMoreEnd();
            }
            userHomeNewShopAdapter.setNewData(bean);
            // Scans every item and scrolls to each whose product id equals the launching
            // "pass_id", so with duplicates the last match wins; for example a match at index 2
            // gives scrollToPosition(2).
            for (int i = 0; bean != null && i < bean.size(); i++) {
                if (bean.get(i).getProduct_id() == getIntent().getIntExtra("pass_id", -1)) {
                    recyclerOrder.scrollToPosition(i);
                }
            }
        } else {
            // Later pages append after the current items; an empty or null page also marks
            // load-more as finished.
            if (bean == null || bean.size() == 0) {
                userHomeNewShopAdapter.loadMoreEnd();
            }
            userHomeNewShopAdapter.addData(bean);
        }
    }

    @Override
    public void getUserAddaAttentionBean(List<NullBean> bean, String recipient, View view) {
        // The view is the one ItemClick handed to the presenter, so its id tells which control was
        // tapped; setting shop_follow to 1 makes the next tap on it send a cancel.
        if (view.getId() == R.id.mTvUserHomeShopShopAttention) {
            TextView textView = (TextView) view;
            textView.setText("已关注");
            tappedBean.setShop_follow(1);
        }
        if (view.getId() == R.id.mIvUserHomeShopShopAttention) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.mipmap.attention_yes);
            tappedBean.setFollow_status(1);
        }
    }

    @Override
    public void getUserCancelaAttentionBean(List<NullBean> bean, String recipient, View view) {

        // Mirrors the add answer: writing 2 into the bean makes the next tap send an add, since
        // only the value 1 selects cancel.
        if (view.getId() == R.id.mTvUserHomeShopShopAttention) {
            TextView textView = (TextView) view;
            textView.setText("关注");
            tappedBean.setShop_follow(2);
        }
        if (view.getId() == R.id.mIvUserHomeShopShopAttention) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.mipmap.attention_no);
            tappedBean.setFollow_status(2);
        }

    }


    /**
     * Takes the first attached child of the pager as the current page and starts its CycleVideo
     * and its barrage list's auto-scroll.
     */
    private void Start() {
        View itemView = recyclerOrder.getChildAt(0);
        CycleVideo mCycleVideoPlayer = ((CycleVideo) itemView.findViewById(R.id.videoplayer));
        AutoScrollRecyclerView recyclerViewBarrage = itemView.findViewById(R.id.RecyclerViewBarrage);
        mCycleVideoPlayer.startVideo();
        recyclerViewBarrage.StartItemScroll(recyclerViewBarrage.getLayoutManager());
    }

    /**
     * Stops the barrage of the first attached child, then releases every Jzvd video, not only the
     * one on that page.
     */
    private void release() {
        View itemView = recyclerOrder.getChildAt(0);
        AutoScrollRecyclerView recyclerViewBarrage = itemView.findViewById(R.id.RecyclerViewBarrage);
        recyclerViewBarrage.stop();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onInitComplete() {
        Log.e(TAG, "onInitComplete");
        Start();
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // Fired when a page leaves the screen; release() stops its playback before the next page's
        // Start().
        Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);

        release();
    }

    @Override
    public void onPageSelected(int position, boolean isSlideToBottom) {
        Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isSlideToBottom);

        // Playback starts on each selection; reaching the last item also increments page and
        // requests the next batch with the same filters.
        Start();
        if (isSlideToBottom) {
            page++;
            mPresenter.setUserHomeShopMsg(SPCommon.getString("member_id", ""), Product_id,
                    String.valueOf(Type), String.valueOf(Shop_id), String.valueOf(Cid), String.valueOf(page), String.valueOf(limit));
        }
    }

    @Override
    public void ItemClick(UserHomeShopBean bean, View view, int position) {

        switch (view.getId()) {
            //关闭
            case R.id.mIvUserHomeShopShopCancel:
                finish();
                break;
            //点在关注上
            case R.id.mTvUserHomeShopShopAttention:
                // The product's shop follow state picks cancel or add. Type "1" targets the shop id,
                // and "2" targets the product id, with the unused id sent as an empty string.
                tappedBean = bean;
                // A shop_follow of 1 means followed, so the tap cancels; any other value sends an
                // add.
                if (bean.getShop_follow() == 1) {
                    //取消关注
                    mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), "1", String.valueOf(bean.getProduct_shopid()),
                            "", view);
                } else {
                    mPresenter.setUserAddaAttentionMsg(SPCommon.getString("member_id", ""), "1", String.valueOf(bean.getProduct_shopid()),
                            "", view);
                }

                break;
            //点在心上
            case R.id.mIvUserHomeShopShopAttention:
                tappedBean = bean;
                // Same rule for the heart: follow_status 1 cancels, anything else adds, and the
                // answer callback flips the stored bean.
                if (bean.getFollow_status() == 1) {
                    //取消关注
                    mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), "2", "",
                            String.valueOf(bean.getProduct_id()), view);
                } else {
                    mPresenter.setUserAddaAttentionMsg(SPCommon.getString("member_id", ""), "2", "",
                            String.valueOf(bean.getProduct_id()), view);
                }

                break;
            default:
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Forwards lifecycle to Jzvd so the playing video pauses in onPause and continues here.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press the activity stays open; only otherwise does the
        // default back handling finish it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more request from the adapter: advances the page and repeats the request with the
        // launch filters.
        page++;
        mPresenter.setUserHomeShopMsg(SPCommon.getString("member_id", ""), Product_id, String.valueOf(Type), String.valueOf(Shop_id),
                String.valueOf(Cid), String.valueOf(page), String.valueOf(limit));
    }
}
