/*
 * The merchant's shop profile screen. Each time it resumes, it asks the presenter for the shop's
 * details by stored shop_id. GetShopInformationBean fills the text rows and the shop image,
 * records Shop_status, and passes up to five non-empty image paths to the grid adapter.
 * Shop_status decides what taps do. With status 2 or 3, the header image opens the picture picker,
 * whose result is uploaded and confirmed in geUpHeadImgBean. Every text row opens
 * MerchantCheckInTextActivity for editing. The toolbar's right icon opens the settings screen.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.Presenter.MerchantHomeShop.MerchantHomeShopContract;
import com.example.privateorder.Presenter.MerchantHomeShop.MerchantHomeShopPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.MerchantCheckInTextActivity;
import com.example.privateorder.Ui.Merchant.MerchantHome.Adapter.MerchantHomeShopGridViewAdapter;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.GridView;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MerchantHomeShopActivity extends BaseActivity<MerchantHomeShopPresenter> implements MerchantHomeShopContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvMerchantHomeShopPs)
    ImageView mIvMerchantHomeShopPs;
    @BindView(R.id.mTvMerchantHomeShopName)
    TextView mTvMerchantHomeShopName;
    @BindView(R.id.mRlMerchantHomeShopBrandName)
    RelativeLayout mRlMerchantHomeShopBrandName;
    @BindView(R.id.mTvMerchantHomeShopBrandName)
    TextView mTvMerchantHomeShopBrandName;

    @BindView(R.id.mTvMerchantHomeShopPrincipal)
    TextView mTvMerchantHomeShopPrincipal;
    @BindView(R.id.mRlMerchantHomeShopPrincipal)
    RelativeLayout mRlMerchantHomeShopPrincipal;

    @BindView(R.id.mTvMerchantHomeShopIdentityNum)
    TextView mTvMerchantHomeShopIdentityNum;
    @BindView(R.id.mRlMerchantHomeShopIdentityNum)
    RelativeLayout mRlMerchantHomeShopIdentityNum;

    @BindView(R.id.mTvMerchantHomeShopLocation)
    TextView mTvMerchantHomeShopLocation;
    @BindView(R.id.mRlMerchantHomeShopLocation)
    RelativeLayout mRlMerchantHomeShopLocation;

    @BindView(R.id.mTvMerchantHomeShopMain)
    TextView mTvMerchantHomeShopMain;
    @BindView(R.id.mRlMerchantHomeShopMain)
    RelativeLayout mRlMerchantHomeShopMain;

    @BindView(R.id.mTvMerchantHomeShopGood)
    TextView mTvMerchantHomeShopGood;
    @BindView(R.id.mRlMerchantHomeShopGood)
    RelativeLayout mRlMerchantHomeShopGood;

    @BindView(R.id.mTvMerchantHomeShopVideoId)
    TextView mTvMerchantHomeShopVideoId;
    @BindView(R.id.mRlMerchantHomeShopVideoId)
    RelativeLayout mRlMerchantHomeShopVideoId;

    @BindView(R.id.mTvMerchantHomeShopTrademark)
    TextView mTvMerchantHomeShopTrademark;
    @BindView(R.id.mIvMerchantHomeShopCertification)
    ImageView mIvMerchantHomeShopCertification;
    @BindView(R.id.mRlMerchantHomeShopCertification)
    RelativeLayout mRlMerchantHomeShopCertification;

    @BindView(R.id.mIvMerchantHomeShopGridView)
    GridView mIvMerchantHomeShopGridView;

    @BindView(R.id.mIvMerchantHomeShopNext)
    ImageView mIvMerchantHomeShopNext;
    @BindView(R.id.mRlMerchantHomeShopTrademark)
    RelativeLayout mRlMerchantHomeShopTrademark;

    /**
     * Stays 0 until the first info reply arrives, and 0 matches no case in the click switches, so
     * taps before then do nothing.
     */
    private int Shop_status;
    /**
     * A single list reused across replies; it is cleared before each refill.
     */
    private List<String> mList=new ArrayList<>();
    private MerchantHomeShopGridViewAdapter merchantHomeShopGridViewAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_home_shop;
    }

    @Override
    public void initEventAndData() {
        // The title is hidden, and the right-hand icon opens the settings screen.
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18).setTitleGone().setBackFinish().setRightDrawable(getResources().getDrawable(R.mipmap.merchant_home_shop_set))
                .setRightOnClickListener(view -> startActivity(MerchantHomeSetActivity.class));

        merchantHomeShopGridViewAdapter = new MerchantHomeShopGridViewAdapter(mContext);
        mIvMerchantHomeShopGridView.setAdapter(merchantHomeShopGridViewAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume, so the data reloads whenever the screen returns, including after the
        // edit screen or settings closes.
        mPresenter.setShopInformationMsg(SPCommon.getString("shop_id", ""));

    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.mIvMerchantHomeShopPs, R.id.mTvMerchantHomeShopName, R.id.mRlMerchantHomeShopBrandName, R.id.mRlMerchantHomeShopPrincipal, R.id.mRlMerchantHomeShopIdentityNum, R.id.mRlMerchantHomeShopLocation, R.id.mRlMerchantHomeShopMain, R.id.mRlMerchantHomeShopGood, R.id.mRlMerchantHomeShopVideoId, R.id.mRlMerchantHomeShopCertification, R.id.mRlMerchantHomeShopTrademark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvMerchantHomeShopPs:
                // Status 1 or 7 shows the under-review toast, 2 or 3 opens the picker, and 4, 5
                // and 6 each show their own toast. Any other value, such as the initial 0, does
                // nothing.
                switch (Shop_status) {
                    case 1:
                    case 7:
                        ToastUtil.show("店铺信息审核中，无法进行修改操作");
                        break;
                    case 2:
                    case 3:
                        PictureSelectConfig.OpenImageSelect(this);
                        break;
                    case 4:
                        ToastUtil.show("申请注销中");
                        break;
                    case 5:
                        ToastUtil.show("已注销");
                        break;
                    case 6:
                        ToastUtil.show("注销失败");
                        break;
                }

                break;
            case R.id.mTvMerchantHomeShopName:
            case R.id.mRlMerchantHomeShopBrandName:
            case R.id.mRlMerchantHomeShopPrincipal:
            case R.id.mRlMerchantHomeShopIdentityNum:
            case R.id.mRlMerchantHomeShopLocation:
            case R.id.mRlMerchantHomeShopMain:
            case R.id.mRlMerchantHomeShopGood:
            case R.id.mRlMerchantHomeShopVideoId:
            case R.id.mRlMerchantHomeShopCertification:
            case R.id.mRlMerchantHomeShopTrademark:
                // The same status gate as the image. All ten rows lead to the same edit screen.
                switch (Shop_status) {
                    case 1:
                    case 7:
                        ToastUtil.show("店铺信息审核中，无法进行修改操作");
                        break;
                    case 2:
                    case 3:
                        Bundle bundle = new Bundle();
                        // The "activity" extra tells the edit screen which screen opened it.
                        bundle.putString("activity", "MerchantHomeShopActivity");
                        // Request code 10 is never checked in onActivityResult; the refreshed data
                        // comes from the reload in onResume instead.
                        startActivityForResult(MerchantCheckInTextActivity.class, bundle, 10);
                        break;
                    case 4:
                        ToastUtil.show("申请注销中");
                        break;
                    case 5:
                        ToastUtil.show("已注销");
                        break;
                    case 6:
                        ToastUtil.show("注销失败");
                        break;
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with request code 188 is handled here.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection skips the upload, but the picker cache is still cleared below.
            if (selectList.size() > 0) {
                // The local file is shown at once as a preview, before the upload finishes.
                GlideHelper.setPsth(selectList.get(0).getPath(), mIvMerchantHomeShopPs);

                File file = new File(selectList.get(0).getPath());
                // The part is always labelled image/jpg, whatever format the picked file has.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                // Sent in the form field shop_img, with the current millisecond count as the file
                // name, such as "1234567890123".
                MultipartBody.Part body = MultipartBody.Part.createFormData("shop_img", String.valueOf(System.currentTimeMillis()), requestFile);

                // The shop id goes as a separate text/plain part, or an empty string if none is
                // stored.
                RequestBody Shop_id = RequestBody.create(MediaType.parse("text/plain"), SPCommon.getString("shop_id", ""));
                mPresenter.seUpHeadImgMsg(Shop_id, body);
            }
            PictureFileUtils.deleteCacheDirFile(this);
        }
    }

    @Override
    public void GetShopInformationBean(ShopInformationBean shopInformationBean) {
        if (shopInformationBean != null) {
            mList.clear();
            // Only the shop title carries a label prefix; the other rows show the raw values.
            mTvMerchantHomeShopName.setText("店铺：" + shopInformationBean.getShop_title());
            mTvMerchantHomeShopBrandName.setText(shopInformationBean.getShop_brandname());
            mTvMerchantHomeShopPrincipal.setText(shopInformationBean.getShop_name());
            mTvMerchantHomeShopIdentityNum.setText(shopInformationBean.getShop_numberid());
            // Region and address are joined with no separator.
            mTvMerchantHomeShopLocation.setText(shopInformationBean.getShop_region() + shopInformationBean.getShop_address());
            mTvMerchantHomeShopMain.setText(shopInformationBean.getShop_maincamp());
            mTvMerchantHomeShopGood.setText(shopInformationBean.getShop_good());
            mTvMerchantHomeShopVideoId.setText(shopInformationBean.getShop_videoid());
            // The bean holds a relative path, which is prefixed with the fixed server address.
            GlideHelper.setPsth("http://app.shop.example/" + shopInformationBean.getShop_img(), mIvMerchantHomeShopPs);

            Shop_status = shopInformationBean.getShop_status();

            // Only the value 1 shows the "yes" text; every other value shows "no".
            if (shopInformationBean.getShop_trademark() == 1) {
                mTvMerchantHomeShopTrademark.setText("是");
            } else {
                mTvMerchantHomeShopTrademark.setText("否");
            }

            // Each image is added only if it is neither null nor empty, in this fixed order:
            // shenfen_z, shenfen_f, shopimg, fensiimg, logo. The grid therefore shows between zero
            // and five pictures.
            if (!TextUtils.isEmpty(shopInformationBean.getShop_shenfen_z())) {
                mList.add(shopInformationBean.getShop_shenfen_z());
            }

            if (!TextUtils.isEmpty(shopInformationBean.getShop_shenfen_f())) {
                mList.add(shopInformationBean.getShop_shenfen_f());
            }

            if (!TextUtils.isEmpty(shopInformationBean.getShop_shopimg())) {
                mList.add(shopInformationBean.getShop_shopimg());
            }

            if (!TextUtils.isEmpty(shopInformationBean.getShop_fensiimg())) {
                mList.add(shopInformationBean.getShop_fensiimg());
            }

            if (!TextUtils.isEmpty(shopInformationBean.getShop_logo())) {
                mList.add(shopInformationBean.getShop_logo());
            }

            // The adapter receives the refilled list after every reply, replacing what it showed
            // before.
            merchantHomeShopGridViewAdapter.setData(mList);
        }
    }

    @Override
    public void geUpHeadImgBean(UpLoadImgBean upLoadImgBean) {
        if (upLoadImgBean != null) {

            // The returned path is stored only when it is non-empty.
            if (!TextUtils.isEmpty(upLoadImgBean.getShop_img())) {
                SPCommon.setString("shop_img", upLoadImgBean.getShop_img());
            }

            // The image is reloaded from the server path, replacing the local preview even when
            // that path is empty.
            GlideHelper.setPsth("http://app.shop.example/" + upLoadImgBean.getShop_img(), mIvMerchantHomeShopPs);
        }
    }
}
