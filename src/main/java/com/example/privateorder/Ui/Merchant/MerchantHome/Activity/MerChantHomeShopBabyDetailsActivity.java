/*
 * Shows one merchant product. On each resume it asks the presenter for the product named by the
 * shop id in SPCommon and the int "pass_id" extra, and getBabyDetailsBean fills in the price,
 * name, review reason and a stripped-down video player from the result. The product id from that
 * result is stored in Product_id, and the delete and edit actions both use it, so both rely on a
 * load having finished. Deleting goes through a confirm dialog and then the presenter, and
 * getDeteleProductBean closes the screen.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsBean;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsContract;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Describe:产品详情界面
 */
public class MerChantHomeShopBabyDetailsActivity extends BaseActivity<MerChantHomeShopBabyDetailsPresenter> implements MerChantHomeShopBabyDetailsContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvShopBabyMoney)
    TextView mTvShopBabyMoney;
    @BindView(R.id.mTvShopBabyTlt)
    TextView mTvShopBabyTlt;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    @BindView(R.id.mTvDelete)
    TextView mTvDelete;
    @BindView(R.id.mTvModify)
    TextView mTvModify;
    @BindView(R.id.mRLAll)
    RelativeLayout mRLAll;
    @BindView(R.id.mTvReason)
    TextView mTvReason;

    /**
     * Set only while the confirm dialog is open. Both dialog buttons reset it to null, so the null
     * check in onViewClicked keeps it to one dialog at a time.
     */
    private LogoutDialog logoutDialog;
    /**
     * String form of the loaded product's id. It is null until getBabyDetailsBean runs, and it is
     * passed to the edit screen as a String "pass_id" extra.
     */
    private String Product_id;

    @Override
    public void initEventAndData() {

        // Without an int "pass_id" extra, the toolbar and player setup below is skipped.
        if (getIntent().getIntExtra("pass_id",-1)==-1){
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("产品详情")
                .setBackFinish();

        // Hides the player's own controls and leaves only the thumbnail and video surface.
        // Playback is started from getBabyDetailsBean because the start button is hidden.
        videoplayer.fullscreenButton.setVisibility(View.GONE);
        videoplayer.progressBar.setVisibility(View.GONE);
        videoplayer.totalTimeTextView.setVisibility(View.GONE);
        videoplayer.titleTextView.setVisibility(View.GONE);
        videoplayer.videoCurrentTime.setVisibility(View.GONE);
        videoplayer.startButton.setVisibility(View.GONE);
        videoplayer.batteryTimeLayout.setVisibility(View.GONE);
        videoplayer.replayTextView.setVisibility(View.GONE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back from the edit screen reloads
        // the details. The int extra is sent as text, e.g. 42 becomes "42".
        mPresenter.setBabyDetailsMsg(SPCommon.getString("shop_id",""),String.valueOf(getIntent().getIntExtra("pass_id",-1)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the playback that getBabyDetailsBean started whenever the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, such as by leaving fullscreen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }


    @OnClick({R.id.mTvDelete, R.id.mTvModify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvDelete://删除
                // A second tap while the dialog is showing does nothing, because the field is
                // still set.
                if (logoutDialog==null){
                    logoutDialog = new LogoutDialog(mContext);
                    logoutDialog.setNoStr("取消");
                    logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                            logoutDialog = null;
                        }
                    });
                    logoutDialog.setTltMsg("是否要删除");
                    logoutDialog.setYesStr("删除");
                    logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                    logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                            logoutDialog = null;
                            // Sends the Product_id from the last loaded details. On success the
                            // presenter calls getDeteleProductBean.
                            mPresenter.setDeteleProductMsg(SPCommon.getString("shop_id",""),Product_id);
                        }
                    });
                    logoutDialog.show();
                }
                break;
            case R.id.mTvModify://编辑
                // The edit screen reads this extra as a String, unlike the int extra this screen
                // receives.
                startActivity(new Intent(this,MerChantHomeShopBabyModifyActivity.class)
                .putExtra("pass_id",Product_id));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mer_chant_home_shop_baby_details;
    }


    @Override
    public void getBabyDetailsBean(MerChantHomeShopBabyDetailsBean bean) {
        mTvShopBabyMoney.setText("￥"+bean.getProduct_price());
        mTvShopBabyTlt.setText(bean.getProduct_name());

        // The video and thumbnail paths in the bean are relative, and both are joined to the same
        // media host prefix.
        videoplayer.setUp("http://shop-media.example/"+bean.getProduct_video().toString(),"");

        Glide.with(this).load("http://shop-media.example/"+bean.getProduct_images()).into(videoplayer.thumbImageView);

        videoplayer.startVideo();

        Product_id=String.valueOf(bean.getProduct_id());
        // Status 2 shows the review rejection text, and any other status hides the reason line.
        // Both branches are needed because the same view is refilled on every reload.
        if (bean.getProduct_status()==2){
            mTvReason.setVisibility(View.VISIBLE);
            mTvReason.setText("审核未通过，原因:  "+bean.getPro_shenhe_text());
        }else {
            mTvReason.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDeteleProductBean(List<NullBean> list) {
        // The returned list is not read. Any successful response shows the toast and closes the
        // screen.
        ToastUtil.show("删除成功");
        finish();
    }
}
