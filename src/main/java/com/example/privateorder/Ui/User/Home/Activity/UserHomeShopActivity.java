/*
 * Shows one product page: a video, shop and product details, a scrolling strip of comments, follow
 * toggles for the product and its shop, and a buy-now dialog. initEventAndData reads the product
 * id from the launching intent and asks the presenter for the page data. getUserHomeShopBean fills
 * the views and caches ids, price, name and chat names in fields that the click handlers read
 * later. Follow clicks go to the presenter, and its add and cancel callbacks flip the matching
 * flag and its icon or label. onPause stops video playback and the comment scroll, and onResume
 * restarts the scroll.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopBean;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopContract;
import com.example.privateorder.Presenter.UserHomeShop.UserHomeShopPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.AutoScrollRecyclerViewAdapter;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.AutoScrollRecyclerView;
import com.example.privateorder.View.BuyNowDialog;
import com.example.privateorder.View.CycleVideo;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class UserHomeShopActivity extends BaseActivity<UserHomeShopPresenter> implements UserHomeShopContract.View{


    @BindView(R.id.videoplayer)
    CycleVideo videoplayer;
    @BindView(R.id.mIvUserHomeShopShopComment)
    ImageView mIvUserHomeShopShopComment;
    @BindView(R.id.mIvUserHomeShopShopShop)
    ImageView mIvUserHomeShopShopShop;
    @BindView(R.id.mIvUserHomeShopShopHeadPs)
    ImageView mIvUserHomeShopShopHeadPs;
    @BindView(R.id.mTvUserHomeShopShopName)
    TextView mTvUserHomeShopShopName;
    @BindView(R.id.mTvUserHomeShopShopAttention)
    TextView mTvUserHomeShopShopAttention;
    @BindView(R.id.mIvUserHomeShopShopAttention) ImageView mIvUserHomeShopShopAttention;
    @BindView(R.id.mIvUserHomeShopShopCancel)
    ImageView mIvUserHomeShopShopCancel;
    @BindView(R.id.mIvUserHomeShopShopPs)
    ImageView mIvUserHomeShopShopPs;
    @BindView(R.id.mTvUserHomeShopShopShopName)
    TextView mTvUserHomeShopShopShopName;
    @BindView(R.id.mTvUserHomeShopShopShopMoney)
    TextView mTvUserHomeShopShopShopMoney;
    @BindView(R.id.mTvUserHomeShopShopBuyNow)
    TextView mTvUserHomeShopShopBuyNow;
    @BindView(R.id.mRlUserHomeShopShopLayout)
    RelativeLayout mRlUserHomeShopShopLayout;


    @BindView(R.id.RecyclerViewBarrage)
    AutoScrollRecyclerView RecyclerViewBarrage;
    private String videoPath = "http://video.699pic.com/videos/71/29/57/VmJcPBCTrsmE1530712957.mp4";
    private AutoScrollRecyclerViewAdapter autoScrollRecyclerViewAdapter;
    /**
     * Stays -1 until page data arrives, so the shop button, comment strip and shop follow send -1
     * before then.
     */
    private int product_shopid = -1;
    private BuyNowDialog buyNowDialog;
    private String Product_price;
    private String Product_name;
    private int Product_id;
    /**
     * Follow flags for the product (Baby) and the shop. Each click handler reads its flag to
     * choose add or cancel, and only server data or the presenter callbacks change them.
     */
    private boolean IsBabyattention = false;
    private boolean IsShopattention = false;
    private String Easemob_username;
    private String kefu_name;
    /**
     * All six bound views route here and are told apart by id.
     */
    @OnClick({R.id.mIvUserHomeShopShopAttention, R.id.mIvUserHomeShopShopCancel, R.id.mIvUserHomeShopShopComment, R.id.mIvUserHomeShopShopShop, R.id.mTvUserHomeShopShopAttention, R.id.mTvUserHomeShopShopBuyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvUserHomeShopShopAttention:
                if(!IsBabyattention) {
                    // Type "2" follows the product, so the shop argument is empty and only the
                    // product id is sent; a missing member_id is sent as an empty string.
                    mPresenter.setUserAddaAttentionMsg(SPCommon.getString("member_id", ""), "2","",String.valueOf(Product_id));
                }else{
                    mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), "2","",String.valueOf(Product_id));
                }
                break;
            case R.id.mIvUserHomeShopShopCancel:
                this.finish();
                break;
            case R.id.mIvUserHomeShopShopComment:
                // Opens chat with the shop's chat user name as userId and its service name as
                // recipient; both are null until the page data has arrived.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId",Easemob_username);
                intent.putExtra("recipient",kefu_name);
                startActivity(intent);
                break;
            case R.id.mIvUserHomeShopShopShop:
                startActivity(new Intent(mContext,UserHomeShopShopActivity.class)
                        .putExtra("pass_shop_id",product_shopid));
                break;
            case R.id.mTvUserHomeShopShopAttention:
                if(!IsShopattention) {
                    // Type "1" follows the shop with an empty product argument; for example, with
                    // product_shopid 7 the call is (member, "1", "7", "").
                    mPresenter.setUserAddaAttentionMsg(SPCommon.getString("member_id", ""), "1",String.valueOf(product_shopid),"");
                }else{
                    mPresenter.setUserCancelaAttentionMsg(SPCommon.getString("member_id", ""), "1",String.valueOf(product_shopid),"");
                }
                break;
            case R.id.mTvUserHomeShopShopBuyNow:
                // A new dialog is built on each click, showing the cached product name and the
                // price with a ¥ prefix.
                buyNowDialog = new BuyNowDialog(mContext);
                buyNowDialog.setMsg(Product_name);
                buyNowDialog.setTlt("¥"+Product_price);
                buyNowDialog.setListener(new BuyNowDialog.OnclickListener() {
                    @Override
                    public void onBuyClick(View view,int num) {
                        // The dialog is dismissed first, then the chosen quantity goes with the
                        // product id to the order screen; for example, product 12 and num 3 send
                        // product_id 12 and number 3.
                        buyNowDialog.dismiss();
                        startActivity(new Intent(mContext, UserHomeShopOrderActivity.class)
                                .putExtra("product_id",Product_id)
                                .putExtra("number",num));
                    }
                });
                buyNowDialog.show();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player of the video library, not only this one, and halts the comment
        // auto-scroll until onResume restarts it.
        Jzvd.releaseAllVideos();
        RecyclerViewBarrage.stop();

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press itself, such as
        // leaving full screen; only otherwise does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the comment auto-scroll with the list's own layout manager.
        RecyclerViewBarrage.StartItemScroll(RecyclerViewBarrage.getLayoutManager());
    }

    @Override
    public void initEventAndData() {

        // Without a pass_id extra, the method returns before hiding the player controls, setting
        // up the comment list or requesting data, so no page data is loaded.
        if (getIntent().getIntExtra("pass_id",-1)==-1){
            return;
        }

        // Hides the player's controls, progress, times, title and start button, so the video shows
        // with no controls on screen.
        videoplayer.fullscreenButton.setVisibility(View.GONE);
        videoplayer.progressBar.setVisibility(View.GONE);
        videoplayer.totalTimeTextView.setVisibility(View.GONE);
        videoplayer.titleTextView.setVisibility(View.GONE);
        videoplayer.videoCurrentTime.setVisibility(View.GONE);
        videoplayer.startButton.setVisibility(View.GONE);
        videoplayer.batteryTimeLayout.setVisibility(View.GONE);
        videoplayer.replayTextView.setVisibility(View.GONE);

        autoScrollRecyclerViewAdapter = new AutoScrollRecyclerViewAdapter(R.layout.item_auto_scroll_recycler_view);
        RecyclerViewBarrage.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewBarrage.setAdapter(autoScrollRecyclerViewAdapter);
        // The listener returns true for every event, consuming all touches, so the list cannot be
        // dragged by hand; lifting a finger opens the comment screen for this shop.
        RecyclerViewBarrage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_UP:
                        startActivity(new Intent(mContext,UserHomeShopCommentActivity.class)
                                .putExtra("pass_shop_id",product_shopid));
                        break;
                }
                return true;
            }
        });
        // Requests the page for pass_id, using the stored member_id or an empty string when none
        // is stored.
        mPresenter.setUserHomeShopMsg(SPCommon.getString("member_id", ""), getIntent().getIntExtra("pass_id",-1));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .transparentStatusBar()
                .init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_shop;
    }

    @Override
    public void getUserHomeShopBean(UserHomeShopBean bean) {
        // A null bean leaves every view and cached field as it was.
        if(bean !=null){

            // Image and video paths from the server are relative and get the host prefix added.
            // The player itself is given the prefixed video path as well.
            GlideHelper.setRoundPsth("http://shop.example/" + bean.getShop_img(),mIvUserHomeShopShopHeadPs);
            mTvUserHomeShopShopName.setText(bean.getShop_title());

            videoplayer.setUp("http://shop.example/" + bean.getProduct_video().toString(), "");
            Glide.with(this).load("http://shop.example/" + bean.getProduct_video()).into(videoplayer.thumbImageView);
            // Starts playback as soon as the data is bound, without waiting for a tap.
            videoplayer.startVideo();

            GlideHelper.setPsth("http://shop.example/" + bean.getProduct_images(),mIvUserHomeShopShopPs);
            mTvUserHomeShopShopShopName.setText(bean.getProduct_name());
            mTvUserHomeShopShopShopMoney.setText("¥"+bean.getProduct_price());
            // Cached for the click handlers: price and name feed the buy dialog, the ids feed the
            // order, follow and shop screens, and the chat names feed the chat screen.
            Product_price = bean.getProduct_price();
            Product_name = bean.getProduct_name();
            Product_id = bean.getProduct_id();
            product_shopid = bean.getProduct_shopid();
            Easemob_username = bean.getShop_easemob_username();
            kefu_name = bean.getKefu_name();

            // Only comment_status 1 shows the comment strip; any other value hides it.
            if(bean.getComment_status() == 1){
                RecyclerViewBarrage.setVisibility(View.VISIBLE);
            }else{
                RecyclerViewBarrage.setVisibility(View.GONE);
            }

            // A null or empty comment list keeps whatever the adapter already shows.
            if(bean.getComment() != null && !bean.getComment().isEmpty()){
                autoScrollRecyclerViewAdapter.setNewData(bean.getComment());
            }

            // Server values seed both follow flags; any value other than 1 counts as not followed.
            if(bean.getFollow_status() ==1){
                mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_yes);
                IsBabyattention = true;
            }else{
                mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_no);
                IsBabyattention = false;
            }
            if(bean.getShop_follow() == 1){
                mTvUserHomeShopShopAttention.setText("已关注");
                IsShopattention = true;
            }else{
                mTvUserHomeShopShopAttention.setText("关注");
                IsShopattention = false;
            }
        }

    }

    @Override
    public void getUserAddaAttentionBean(List<NullBean> bean, String key) {
        // Any key other than "1" is treated as the product follow, so the product icon and flag
        // change instead of the shop label.
        if(key.equals("1")){
            mTvUserHomeShopShopAttention.setText("已关注");
            IsShopattention = true;
        }else{
            mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_yes);
            IsBabyattention = true;
        }
    }

    @Override
    public void getUserCancelaAttentionBean(List<NullBean> bean, String key) {
        // Mirrors the add callback by restoring the not-followed label or icon and clearing the
        // matching flag.
        if(key.equals("1")){
            mTvUserHomeShopShopAttention.setText("关注");
            IsShopattention = false;
        }else{
            mIvUserHomeShopShopAttention.setImageResource(R.mipmap.attention_no);
            IsBabyattention = false;
        }
    }
}
