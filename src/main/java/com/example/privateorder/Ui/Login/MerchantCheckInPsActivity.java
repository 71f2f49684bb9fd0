/*
 * Collects a merchant's shop text and five photos (ID card front and back, studio, fan count,
 * trademark) for a first registration or for editing an existing shop. On start the "activity"
 * extra picks the title, the back behaviour and whether a toolbar "确定" button takes the place of
 * the Next button, and then the presenter is asked for the shop's stored information. Each picked
 * image is previewed at once and uploaded through the presenter, tagged with its slot code; the
 * upload reply stores the server-side name and marks the slot as filled. Submitting checks those
 * marks in a fixed order and sends the stored names with the two text fields. The EventBus
 * registration, held from initEventAndData until onDestroy, lets a close event end the screen.
 */
package com.example.privateorder.Ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.EventBean.RegisteredCloseBean;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantCheckInPs.MerchantCheckInPsContract;
import com.example.privateorder.Presenter.MerchantCheckInPs.MerchantCheckInPsPresenter;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：入驻资料页面
 */
public class MerchantCheckInPsActivity extends BaseActivity<MerchantCheckInPsPresenter> implements MerchantCheckInPsContract.View {

    /**
     * The view fields are assigned by MerchantCheckInPsActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvPositive)
    ImageView mIvPositive;
    @BindView(R.id.mIvNegative)
    ImageView mIvNegative;
    @BindView(R.id.mIvStudio)
    ImageView mIvStudio;
    @BindView(R.id.mIvFansNumber)
    ImageView mIvFansNumber;
    @BindView(R.id.mIvtrademark)
    ImageView mIvtrademark;
    @BindView(R.id.mTvNext)
    TextView mTvNext;
    @BindView(R.id.mEtShopMain)
    EditText mEtShopMain;
    @BindView(R.id.mEtShopGood)
    EditText mEtShopGood;

    /**
     * Launch extras; its "activity" entry selects the mode in initEventAndData,
     * getGetShopInformationBean and getSecondUpDataBean.
     */
    private Bundle bundle;
    /**
     * Each slot code is both the picker request code and the type echoed back to geUpLoadImgBean,
     * so the five values must stay distinct.
     */
    private final int Positive = 0;
    private final int Negative = 1;
    private final int Studio = 2;
    private final int FansNumber = 3;
    private final int trademark = 4;
    //控制商标注册证明可以不传驳回入驻
    private int isTrademark;
    //判断身份证正反面工作室粉丝图是否上传
    private boolean isPositive = false;
    /**
     * Each flag turns true only once a server-side name is known for that slot, either from the
     * shop information or from an upload reply.
     */
    private boolean isNegative = false;
    private boolean isStudio = false;
    private boolean isFansNumber = false;
    private boolean isTrademarkPs = false;
    /**
     * Server-side image names, which are the values actually submitted; the multipart parts below
     * only carry the uploads.
     */
    private String ShenfengZ;
    private String ShenfenF;
    private String Shop;
    private String Fans;
    private String Logo;
    /**
     * Each part is rebuilt on every pick for its slot and then passed to the presenter.
     */
    private MultipartBody.Part shenfen_z;
    private MultipartBody.Part shenfen_f;
    private MultipartBody.Part shopimg;
    private MultipartBody.Part fensiimg;
    private MultipartBody.Part logo;

    /**
     * With no extras only the toolbar styling runs: no mode is chosen and no shop information is
     * requested.
     */
    @Override
    public void initEventAndData() {
        EventBus.getDefault().register(this);
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18);
        if (getIntent().getExtras() == null) {
            return;
        }
        bundle = getIntent().getExtras();
        // The extras must hold an "activity" entry, since equals is called on the value it
        // returns.
        if (bundle.get("activity").equals("MerchantCheckInTextActivity")) {
            // Back in this mode does not simply close: it reopens MerchantCheckInTextActivity,
            // marked as coming from here, and then finishes.
            toolBar.setTitleText("入驻资料").setLeftClick(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("activity", "MerchantCheckInPsActivity");
                startActivity(MerchantCheckInTextActivity.class, bundle);
                finish();
            });
            // Only this mode reads the trademark rule from the extras; getGetShopInformationBean
            // overwrites it once the shop information arrives.
            isTrademark = bundle.getInt("Trademark");
            mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id", ""));
        } else if (bundle.get("activity").equals("MerchantLoginActivity")) {
            toolBar.setTitleText("入驻资料")
                    .setLeftClick(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("activity", "MerchantCheckInPsActivity");
                        startActivity(MerchantCheckInTextActivity.class, bundle);
                        finish();
                    });
            mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id", ""));
        } else if (bundle.get("activity").equals("MerchantHomeShopActivity")) {
            // Edit mode: Next is hidden, back just finishes, and the "确定" button runs the same
            // checks and request as Next.
            mTvNext.setVisibility(View.GONE);
            toolBar.setBackFinish()
                    .setTitleText("店铺修改")
                    .setRight("确定", view -> {
                        // When isTrademark is 1, a shop with no trademark photo is stopped here
                        // before any other check runs.
                        if (isTrademark == 1 && !isTrademarkPs) {
                            ToastUtil.show("请上传商标注册证明照片");
                            return;
                        }
                        if (!isPositive) {
                            ToastUtil.show("请上传身份证正面照");
                            return;
                        }
                        if (!isNegative) {
                            ToastUtil.show("请上传身份证反面照");
                            return;
                        }
                        if (!isFansNumber) {
                            ToastUtil.show("请上传粉丝数量照片");
                            return;
                        }
                        if (!isStudio) {
                            ToastUtil.show("请上传工作室照片");
                            return;
                        }
                        //网络请求
                        mPresenter.setSecondUpDataMsg(SPCommon.getString("shop_id", ""), mEtShopMain.getText().toString(), mEtShopGood.getText().toString(), ShenfengZ, ShenfenF, Fans, Shop, Logo);
                    });
            mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id", ""));
        }
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_check_in_ps;
    }


    /**
     * Each of the five image taps opens a one-image picker, passing the slot code as the request
     * code so onActivityResult can route the result.
     */
    @OnClick({R.id.mIvPositive, R.id.mIvNegative, R.id.mIvStudio, R.id.mIvFansNumber, R.id.mTvNext, R.id.mIvtrademark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvPositive:
                PictureSelectConfig.OpenImageSelectOne(this, Positive);
                break;
            case R.id.mIvNegative:
                PictureSelectConfig.OpenImageSelectOne(this, Negative);
                break;
            case R.id.mIvStudio:
                PictureSelectConfig.OpenImageSelectOne(this, Studio);
                break;
            case R.id.mIvFansNumber:
                PictureSelectConfig.OpenImageSelectOne(this, FansNumber);
                break;
            case R.id.mIvtrademark:
                PictureSelectConfig.OpenImageSelectOne(this, trademark);
                break;
            case R.id.mTvNext:
                // Checks run in the order trademark, ID front, ID back, fan count, studio, and
                // only the first missing one is reported; a trademark value other than 1 skips the
                // trademark check.
                if (isTrademark == 1 && !isTrademarkPs) {
                    ToastUtil.show("请上传商标注册证明照片");
                    return;
                }
                if (!isPositive) {
                    ToastUtil.show("请上传身份证正面照");
                    return;
                }
                if (!isNegative) {
                    ToastUtil.show("请上传身份证反面照");
                    return;
                }
                if (!isFansNumber) {
                    ToastUtil.show("请上传粉丝数量照片");
                    return;
                }
                if (!isStudio) {
                    ToastUtil.show("请上传工作室照片");
                    return;
                }
                //网络请求
                mPresenter.setSecondUpDataMsg(SPCommon.getString("shop_id", ""), mEtShopMain.getText().toString(), mEtShopGood.getText().toString(), ShenfengZ, ShenfenF, Fans, Shop, Logo);
                break;
        }
    }

    /**
     * Cancelled results are ignored; for a result, only the first selected item's compressed path
     * is used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        if (resultCode == Activity.RESULT_OK) {
            // The shop id body is built for every RESULT_OK result, before the request code is
            // matched.
            RequestBody shop_id = RequestBody.create(MediaType.parse("text/plain"), SPCommon.getString("shop_id", ""));
            switch (requestCode) {
                case Positive:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // An empty selection leaves the slot flag and image unchanged.
                    if (selectList.size() > 0) {
                        // The local file is previewed before the upload is made, so the preview
                        // can show an image whose upload has not yet been answered.
                        GlideHelper.setPsth(selectList.get(0).getCompressPath(), mIvPositive);
                        // The slot counts as filled only once the upload answers with the name
                        // to submit, in geUpLoadImgBean.
                        isPositive = false;
                        File file = new File(selectList.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // The form field is always "image" and the file name is the current time
                        // in milliseconds.
                        shenfen_z = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestFile);
                        // The slot code travels with the upload so that geUpLoadImgBean knows
                        // which name and flag to set.
                        mPresenter.seUpLoadImgMsg(shop_id, shenfen_z, Positive);
                    }
                    break;
                case Negative:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        GlideHelper.setPsth(selectList.get(0).getCompressPath(), mIvNegative);
                        // Same steps as the ID front slot, for the ID back image.
                        isNegative = false;
                        File file = new File(selectList.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        shenfen_f = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestFile);
                        mPresenter.seUpLoadImgMsg(shop_id, shenfen_f, Negative);
                    }
                    break;
                case Studio:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        GlideHelper.setPsth(selectList.get(0).getCompressPath(), mIvStudio);
                        // Same steps as the ID front slot, for the studio image.
                        isStudio = false;
                        File file = new File(selectList.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        fensiimg = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestFile);
                        mPresenter.seUpLoadImgMsg(shop_id, fensiimg, Studio);
                    }
                    break;
                case FansNumber:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        GlideHelper.setPsth(selectList.get(0).getCompressPath(), mIvFansNumber);
                        // Same steps as the ID front slot, for the fan count image.
                        isFansNumber = false;
                        File file = new File(selectList.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        shopimg = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestFile);
                        mPresenter.seUpLoadImgMsg(shop_id, shopimg, FansNumber);
                    }
                    break;
                case trademark:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        GlideHelper.setPsth(selectList.get(0).getCompressPath(), mIvtrademark);
                        // Same steps as the ID front slot, for the trademark image.
                        isTrademarkPs = false;
                        File file = new File(selectList.get(0).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        logo = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestFile);
                        mPresenter.seUpLoadImgMsg(shop_id, logo, trademark);
                    }
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering here balances the registration in initEventAndData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The picker's cache holds the compressed files the upload bodies read while they are
        // sent, so it is cleared only once the screen is gone.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisteredCloseBean bean) {
        // The screen closes only when the event is marked up and carries a non-null cartype; any
        // other event is ignored.
        if (bean == null) {
            return;
        }
        if (bean.isUp()) {
            //通知关闭当前页面
            if (bean.getCartype() == null) {
                return;
            }
            finish();
        }
    }


    /**
     * 获取店铺信息
     */
    @Override
    public void getGetShopInformationBean(ShopInformationBean bean) {
        // The server's trademark rule replaces any value taken from the extras. In
        // MerchantLoginActivity mode this is the only effect, so every photo must be picked again
        // before submitting.
        isTrademark = bean.getShop_trademark();
        if (bundle.get("activity").equals("MerchantHomeShopActivity")
                || bundle.get("activity").equals("MerchantCheckInTextActivity")) {
            mEtShopMain.setText(bean.getShop_maincamp());
            mEtShopGood.setText(bean.getShop_good());
            //绑定图片到控件
            GlideHelper.setPsth("http://img.example/" + bean.getShop_shenfen_z(), R.mipmap.dianjishangchuan, mIvPositive);
            GlideHelper.setPsth("http://img.example/" + bean.getShop_shenfen_f(), R.mipmap.dianjishangchuan, mIvNegative);
            GlideHelper.setPsth("http://img.example/" + bean.getShop_shopimg(), R.mipmap.dianjishangchuan, mIvStudio);
            GlideHelper.setPsth("http://img.example/" + bean.getShop_fensiimg(), R.mipmap.dianjishangchuan, mIvFansNumber);
            GlideHelper.setPsth("http://img.example/" + bean.getShop_logo(), R.mipmap.dianjishangchuan, mIvtrademark);
            // An ID card image the server already has cannot be repicked.
            mIvPositive.setEnabled(TextUtils.isEmpty(bean.getShop_shenfen_z()));
            mIvNegative.setEnabled(TextUtils.isEmpty(bean.getShop_shenfen_f()));
            // Shop and Fans are copied even when they are empty, while their flags are set only by
            // the non-empty checks below.
            Shop = bean.getShop_shopimg();
            Fans = bean.getShop_fensiimg();
            // An empty name leaves its flag as it was, so a photo already uploaded during this
            // session still counts as filled.
            if (!TextUtils.isEmpty(bean.getShop_logo())) {
                Logo = bean.getShop_logo();
                isTrademarkPs = true;
            }
            if (!TextUtils.isEmpty(bean.getShop_shenfen_z())) {
                ShenfengZ = bean.getShop_shenfen_z();
                isPositive = true;
            }
            if (!TextUtils.isEmpty(bean.getShop_shenfen_f())) {
                ShenfenF = bean.getShop_shenfen_f();
                isNegative = true;
            }
            if (!TextUtils.isEmpty(bean.getShop_fensiimg())) {
                Fans = bean.getShop_fensiimg();
                isFansNumber = true;
            }
            if (!TextUtils.isEmpty(bean.getShop_shopimg())) {
                Shop = bean.getShop_shopimg();
                isStudio = true;
            }
        }
    }

    /**
     * 提交资料
     */
    @Override
    public void getSecondUpDataBean(List<NullBean> list) {
        // The returned list is not read. In edit mode the screen closes after a toast; otherwise
        // the review screen opens and this screen stays on the back stack.
        if (bundle.get("activity").equals("MerchantHomeShopActivity")) {
            ToastUtil.show("资料审核中，审核通过后恢复营业");
            finish();
        } else {
            //跳转到审核页面
            Bundle bundle = new Bundle();
            bundle.putString("activity", "MerchantCheckInPsActivity");
            startActivity(MerchantCheckReviewActivity.class, bundle);
        }
    }

    /**
     * 图片上传结果
     */
    @Override
    public void geUpLoadImgBean(UpLoadImgBean bean, int type) {
        // The type is the slot code that was passed to seUpLoadImgMsg, and getHead supplies the
        // name to submit; a type outside the five codes changes nothing.
        switch (type) {
            case Positive:
                ShenfengZ = bean.getHead();
                isPositive = true;
                break;
            case Negative:
                ShenfenF = bean.getHead();
                isNegative = true;
                break;
            case Studio:
                Shop = bean.getHead();
                isStudio = true;
                break;
            case FansNumber:
                Fans = bean.getHead();
                isFansNumber = true;
                break;
            case trademark:
                Logo = bean.getHead();
                isTrademarkPs = true;
                break;
        }
    }
}
