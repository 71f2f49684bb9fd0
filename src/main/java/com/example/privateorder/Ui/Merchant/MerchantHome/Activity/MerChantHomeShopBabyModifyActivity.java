/*
 * Lets a merchant edit an existing product on the same form layout used for releasing a product.
 * initEventAndData asks the presenter for the product named by the String "pass_id" extra.
 * getBabyDetailsBean then prefills the form along with the classification id and customer-service
 * username that submitting requires. Choosing a new video, classification or customer service goes
 * through startActivityForResult and arrives in onActivityResult, which overwrites those values.
 * The submit button checks the fields and sends them to the presenter, and
 * getReleaseProductModifyBean shows a review notice and closes the screen.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerChantHomeShopBabyDetails.MerChantHomeShopBabyDetailsBean;
import com.example.privateorder.Presenter.MerChantHomeShopBabyModify.MerChantHomeShopBabyModifyContract;
import com.example.privateorder.Presenter.MerChantHomeShopBabyModify.MerChantHomeShopBabyModifyPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Release.ReleaseShopClassificationActivity;
import com.example.privateorder.Ui.Merchant.Release.ReleaseShopCustomerServiceActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * Describe:编辑界面
 */
public class MerChantHomeShopBabyModifyActivity extends BaseActivity<MerChantHomeShopBabyModifyPresenter> implements MerChantHomeShopBabyModifyContract.View {


    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolLayout)
    RelativeLayout toolLayout;
    @BindView(R.id.mIvReleaseShopVideo)
    ImageView mIvReleaseShopVideo;
    @BindView(R.id.mLlReleaseVideoAdd)
    LinearLayout mLlReleaseVideoAdd;
    @BindView(R.id.mEtReleaseShopName)
    EditText mEtReleaseShopName;
    @BindView(R.id.mTvReleaseShopName)
    TextView mTvReleaseShopName;
    @BindView(R.id.mLlReleasePrice)
    LinearLayout mLlReleasePrice;
    @BindView(R.id.mLlReleaseSize)
    LinearLayout mLlReleaseSize;
    @BindView(R.id.mEtReleaseSize)
    EditText mEtReleaseSize;
    @BindView(R.id.mEtReleasePrice)
    EditText mEtReleasePrice;
    @BindView(R.id.mLlReleaseShopClassification)
    LinearLayout mLlReleaseShopClassification;
    @BindView(R.id.mTvReleaseShopClassification)
    TextView mTvReleaseShopClassification;
    @BindView(R.id.mTvReleaseShopCustomerService)
    TextView mTvReleaseShopCustomerService;
    @BindView(R.id.mLlReleaseShopCustomerService)
    LinearLayout mLlReleaseShopCustomerService;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;


    /**
     * -1 means no classification has been chosen yet. Submit refuses until the details load or the
     * classification screen returns an id.
     */
    private int classification_id=-1;
    /**
     * Stays empty unless a new video is picked, so a submit without a new video sends an empty
     * path. The prefilled preview image is never stored here.
     */
    private String VideoPath="";
    /**
     * Customer-service username, set either from the loaded details or from the picker. Submit
     * refuses while it is null or empty.
     */
    private String UserName;
    @Override
    public void initEventAndData() {

        // Without the extra, no details are requested and the title is left unset.
        if (TextUtils.isEmpty(getIntent().getStringExtra("pass_id"))){
            return;
        }

        mPresenter.setBabyDetailsMsg(SPCommon.getString("shop_id",""),getIntent().getStringExtra("pass_id"));
        tvTitle.setText("编辑");
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }


    @OnClick({R.id.mLlReleaseVideoAdd, R.id.mLlReleaseShopClassification, R.id.mLlReleaseShopCustomerService,R.id.tvBack,R.id.mTvLogin})
    public void onViewClicked(View view) {
        // Each picker uses its own request code, which onActivityResult matches: 10 for
        // classification and 100 for customer service.
        switch (view.getId()) {
            case R.id.mLlReleaseVideoAdd://上传视频
                PictureSelectConfig.OpenVideoSelect(this);
                break;
            case R.id.mLlReleaseShopClassification://选择商品分类
                startActivityForResult(ReleaseShopClassificationActivity.class,10);
                break;
            case R.id.mLlReleaseShopCustomerService://选择客服
                startActivityForResult(ReleaseShopCustomerServiceActivity.class,100);
                break;
            case R.id.tvBack://返回
                finish();
                break;
            case R.id.mTvLogin://提交
                // The checks run in form order and stop at the first failure, so each tap shows at
                // most one toast.
                if (TextUtils.isEmpty(mEtReleaseShopName.getText().toString())){
                    ToastUtil.show("请输入商品名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtReleaseSize.getText().toString())){
                    ToastUtil.show("请输入规格");
                    return;
                }
                if (TextUtils.isEmpty(mEtReleasePrice.getText().toString())){
                    ToastUtil.show("请输入售价");
                    return;
                }
                if (classification_id==-1){
                    ToastUtil.show("请输入商品分类");
                    return;
                }
                if (TextUtils.isEmpty(UserName)){
                    ToastUtil.show("请选择客服");
                    return;
                }
                // Every value is sent as text.
                mPresenter.setReleaseProductModifyMsg(SPCommon.getString("shop_id",""),getIntent().getStringExtra("pass_id"),String.valueOf(classification_id),UserName,mEtReleaseShopName.getText().toString()
                        ,mEtReleasePrice.getText().toString(),mEtReleaseSize.getText().toString(),VideoPath);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every value unchanged.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                // Only the first selected item is used, and an empty selection keeps the earlier
                // video path and preview. The picker's cache directory is cleared in both cases.
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        VideoPath=selectList.get(0).getPath();
                        GlideHelper.setPsth(selectList.get(0).getPath(), mIvReleaseShopVideo);
                    }
                    PictureFileUtils.deleteCacheDirFile(this);
                    break;
                //商品分类
                case 10:
                    // Reads the id under "pass_classification_id" and the label under "tlt". If
                    // the id key is missing, Bundle.getInt returns 0, not -1.
                    if (data!=null) {
                        Bundle bundle = data.getExtras();
                        classification_id = bundle.getInt("pass_classification_id");
                        mTvReleaseShopClassification.setText(bundle.getString("tlt"));
                    }
                    break;
                //客服
                case 100:
                    if (data!=null) {
                        Bundle bundle = data.getExtras();
                        // Both the username that gets submitted and the name shown come from the
                        // returned extras.
                        UserName = bundle.getString("username");
                        mTvReleaseShopCustomerService.setText(bundle.getString("tlt"));
                    }
                    break;
            }
        }
    }


    @Override
    public void getBabyDetailsBean(MerChantHomeShopBabyDetailsBean bean) {
        // Only the image is shown here. The product's stored video path is not copied into
        // VideoPath.
        GlideHelper.setPsth("http://shop-media.example/" + bean.getProduct_images(), mIvReleaseShopVideo);
        mEtReleaseShopName.setText(bean.getProduct_name());
        mEtReleaseSize.setText(bean.getProduct_pro_buff());
        // The price is prefilled as a plain number, the form it is sent back in.
        mEtReleasePrice.setText(bean.getProduct_price());
        mTvReleaseShopClassification.setText(bean.getCid_name());
        mTvReleaseShopCustomerService.setText(bean.getKefu_name());
        // These two values pass the submit checks without the pickers being reopened.
        UserName=bean.getShop_easemob_username();
        classification_id=bean.getProduct_cid();
    }

    @Override
    public void getReleaseProductModifyBean(MerChantHomeShopBabyDetailsBean bean) {
        // Closing returns to the details screen, which reloads the product when it resumes.
        ToastUtil.show("提交至后台审核，审核通过后发布上线");
        finish();
    }
}
