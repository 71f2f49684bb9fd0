/*
 * Lets a merchant publish a product: name, size and price are typed in, while the video, category
 * and customer-service account are picked on other screens and come back through onActivityResult.
 * Request code 10 returns a category id and title, 100 returns a username and title, and the
 * picture selector's request returns the video path. Pressing the submit view checks all six
 * inputs in a fixed order and, only when each is present, passes them with the stored shop_id to
 * the presenter. Its success callback opens ReleaseSuccessActivity and closes this screen.
 */
package com.example.privateorder.Ui.Merchant.Release;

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
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.Release.ReleaseContract;
import com.example.privateorder.Presenter.Release.ReleasePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * 商家管理 发布
 */
public class ReleaseActivity extends BaseActivity<ReleasePresenter> implements ReleaseContract.View {

    @BindView(R.id.mLlReleaseVideoAdd)
    LinearLayout mLlReleaseVideoAdd;
    @BindView(R.id.mTvReleaseShopName)
    TextView mTvReleaseShopName;
    @BindView(R.id.mEtReleaseShopName)
    EditText mEtReleaseShopName;
    @BindView(R.id.mEtReleaseSize)
    EditText mEtReleaseSize;
    @BindView(R.id.mLlReleaseSize)
    LinearLayout mLlReleaseSize;
    @BindView(R.id.mEtReleasePrice)
    EditText mEtReleasePrice;
    @BindView(R.id.mLlReleasePrice)
    LinearLayout mLlReleasePrice;
    @BindView(R.id.mTvReleaseShopClassification)
    TextView mTvReleaseShopClassification;
    @BindView(R.id.mLlReleaseShopClassification)
    LinearLayout mLlReleaseShopClassification;
    @BindView(R.id.mTvLogin)
    TextView mTvLogin;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolLayout)
    RelativeLayout toolLayout;
    @BindView(R.id.mIvReleaseShopVideo)
    ImageView mIvReleaseShopVideo;
    @BindView(R.id.mTvReleaseShopCustomerService)
    TextView mTvReleaseShopCustomerService;
    @BindView(R.id.mLlReleaseShopCustomerService)
    LinearLayout mLlReleaseShopCustomerService;
    /**
     * -1 means no category chosen yet; submit refuses to proceed while it holds that value.
     */
    private int classification_id = -1;
    /**
     * Customer-service username from the request-100 result; null until one is picked.
     */
    private String UserName;
    /**
     * Path of the first selected video; null until the selector returns one.
     */
    private String VideoPath = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initEventAndData() {

    }

    /**
     * Empty and without a super call, so presenter failures leave the screen unchanged and the
     * form stays filled for another try.
     */
    @Override
    public void showError(int errorCode, String errorMsg) {
    }

    @OnClick({R.id.mLlReleaseVideoAdd, R.id.mLlReleaseShopClassification, R.id.tvBack, R.id.mTvLogin, R.id.mLlReleaseShopCustomerService})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlReleaseVideoAdd:
                // The selector's answer arrives in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectConfig.OpenVideoSelect(this);
                break;
            case R.id.mLlReleaseShopClassification:
                // Request code 10 must match the category case in onActivityResult.
                startActivityForResult(ReleaseShopClassificationActivity.class, 10);
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.mTvLogin:
                // Checks stop at the first missing input with one toast, so with a name entered
                // but size and price empty only the size prompt appears.
                if (TextUtils.isEmpty(mEtReleaseShopName.getText().toString())) {
                    ToastUtil.show("请输入商品名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtReleaseSize.getText().toString())) {
                    ToastUtil.show("请输入规格");
                    return;
                }
                if (TextUtils.isEmpty(mEtReleasePrice.getText().toString())) {
                    ToastUtil.show("请输入售价");
                    return;
                }
                if (TextUtils.isEmpty(VideoPath)) {
                    ToastUtil.show("请选择商品视频");
                    return;
                }
                if (classification_id == -1) {
                    ToastUtil.show("请输入商品分类");
                    return;
                }
                if (TextUtils.isEmpty(UserName)) {
                    ToastUtil.show("请选择客服");
                    return;
                }
                // Arguments go in this order: shop id, category id as text, username, name, price,
                // size, video path; price and size are sent as typed, unparsed.
                mPresenter.setReleaseProductMsg(SPCommon.getString("shop_id", ""), String.valueOf(classification_id),
                        UserName, mEtReleaseShopName.getText().toString(), mEtReleasePrice.getText().toString(), mEtReleaseSize.getText().toString(),
                        VideoPath);
                break;
            case R.id.mLlReleaseShopCustomerService:
                // Request code 100 must match the customer-service case in onActivityResult.
                startActivityForResult(ReleaseShopCustomerServiceActivity.class, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier choices stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; its path is kept for submission and
                    // also shown as a preview.
                    if (selectList.size() > 0) {
                        VideoPath = selectList.get(0).getPath();
                        GlideHelper.setPsth(selectList.get(0).getPath(), mIvReleaseShopVideo);
                    }
                    PictureFileUtils.deleteCacheDirFile(this);
                    break;
                //分类
                case 10:
                    // Keys "pass_classification_id" and "tlt" are the ones
                    // ReleaseShopClassificationActivity puts in its result.
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        classification_id = bundle.getInt("pass_classification_id");
                        mTvReleaseShopClassification.setText(bundle.getString("tlt"));
                    }
                    break;
                //客服
                case 100:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        UserName = bundle.getString("username");
                        mTvReleaseShopCustomerService.setText(bundle.getString("tlt"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The returned list is not read; any success callback counts as published.
     */
    @Override
    public void getReleaseProductBean(List<NullBean> list) {
        startActivity(ReleaseSuccessActivity.class);
        finish();
    }
}
