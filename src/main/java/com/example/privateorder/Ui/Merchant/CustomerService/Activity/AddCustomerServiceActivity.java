/*
 * Collects a new staff member's name, login phone, password and avatar, and submits them to the
 * presenter for the shop whose id is stored under "shop_id" in shared preferences. Tapping the
 * avatar row opens the image selector. Its result comes back through onActivityResult, which shows
 * the picture and uploads it straight away, and the upload callback stores the returned path in
 * CustomerServicePs. The OK button submits only when all four values are present, so the avatar
 * upload must have returned before the add can be sent. A successful add shows a toast and closes
 * the screen.
 */
package com.example.privateorder.Ui.Merchant.CustomerService.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.AddCustomerService.AddCustomerServiceContract;
import com.example.privateorder.Presenter.AddCustomerService.AddCustomerServicePresenter;
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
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

/**
 * Acts as the view side of the add contract: the presenter calls getAddCustomerServiceBean after a
 * successful add and geUpLoadImgBean after an avatar upload.
 */
public class AddCustomerServiceActivity extends BaseActivity<AddCustomerServicePresenter> implements AddCustomerServiceContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvCustomerServiceNext)
    ImageView mIvCustomerServiceNext;
    @BindView(R.id.mIvCustomerServicePs)
    ImageView mIvCustomerServicePs;
    @BindView(R.id.mRlCustomerServicePs)
    RelativeLayout mRlCustomerServicePs;
    @BindView(R.id.mEtCustomerServiceName)
    EditText mEtCustomerServiceName;
    @BindView(R.id.mRlCustomerServiceName)
    RelativeLayout mRlCustomerServiceName;
    @BindView(R.id.mEtCustomerServicePhone)
    EditText mEtCustomerServicePhone;
    @BindView(R.id.mRlCustomerServicePhone)
    RelativeLayout mRlCustomerServicePhone;
    @BindView(R.id.mEtCustomerServicePassword)
    EditText mEtCustomerServicePassword;
    @BindView(R.id.mRlCustomerServicePassword)
    RelativeLayout mRlCustomerServicePassword;
    @BindView(R.id.mTvCustomerServiceOk)
    TextView mTvCustomerServiceOk;
    /**
     * Server-side avatar path from the last upload callback. It stays null until an upload
     * succeeds, and the OK handler refuses to submit while it is empty.
     */
    private String CustomerServicePs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_customer_service;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("员工信息").setBackFinish();
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                //这里写你要设置状态栏的颜色
                .statusBarColor(R.color.hl_white)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(true)
                //解决状态栏和布局重叠问题，任选其一,默认为false,当为true时一定要指定statusBarColor(),不然状态栏为透明色，还有一些重载方法
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The shop id is wrapped as a plain-text multipart field on every result, before the
        // request code is checked, but only the upload below uses it.
        RequestBody ShopId = RequestBody.create(MediaType.parse("text/plain"), SPCommon.getString("shop_id",""));
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used; an empty selection uploads nothing but still
            // clears the selector cache below.
            if (selectList.size() > 0) {
                // The preview appears before the upload, but CustomerServicePs changes only when
                // geUpLoadImgBean receives the server's reply.
                GlideHelper.setRoundPsth(selectList.get(0).getPath(), mIvCustomerServicePs);
                File file = new File(selectList.get(0).getPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                // The part is sent under the form field "image", with the current time in
                // milliseconds as its file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestBody);
                mPresenter.seUpLoadImgMsg(ShopId, part);

            }
            // Clears the picture selector's cache directory once a successful pick result has been
            // handled, whether or not an item was selected.
            PictureFileUtils.deleteCacheDirFile(mContext);
        }
    }

    /**
     * Both bound views route here: the avatar row opens the image selector and the OK button
     * validates and submits.
     */
    @OnClick({R.id.mRlCustomerServicePs, R.id.mTvCustomerServiceOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlCustomerServicePs:
                PictureSelectConfig.OpenImageSelect(this);
                break;
            case R.id.mTvCustomerServiceOk:
                // Checks run in the order name, phone, password, avatar; the first empty one shows
                // its prompt and stops. The phone field's prompt asks for a user name.
                if (TextUtils.isEmpty(mEtCustomerServiceName.getText().toString())) {
                    ToastUtil.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mEtCustomerServicePhone.getText().toString())) {
                    ToastUtil.show("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(mEtCustomerServicePassword.getText().toString())) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                // Empty here means no upload has returned a path yet, even if a picture is already
                // shown in the preview.
                if (TextUtils.isEmpty(CustomerServicePs)){
                    ToastUtil.show("请选择头像");
                    return;
                }
                // Arguments go shop id, name, avatar path, phone, password; the avatar is the
                // server path from the upload, not the local file.
                mPresenter.setAddCustomerServiceMsg(
                        SPCommon.getString("shop_id",""),
                        mEtCustomerServiceName.getText().toString(),
                        CustomerServicePs,
                        mEtCustomerServicePhone.getText().toString(),
                        mEtCustomerServicePassword.getText().toString());
                break;
        }
    }


    @Override
    public void getAddCustomerServiceBean(List<NullBean> list) {
        ToastUtil.show("添加成功");
        finish();
    }

    @Override
    public void geUpLoadImgBean(UpLoadImgBean bean) {
        // A null bean leaves any earlier avatar path in place.
        if (null!=bean){
            CustomerServicePs=bean.getHead();
        }
    }
}
