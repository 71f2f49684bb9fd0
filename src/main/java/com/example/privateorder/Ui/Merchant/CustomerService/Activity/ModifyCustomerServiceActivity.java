/*
 * Shows and edits an existing staff member identified by the integer extra "pass_id", using the
 * same layout as the add screen. On start it asks the presenter for the member's details.
 * getCustomerServiceDetailsBean then fills the fields and seeds CustomerName and
 * CustomerServicePs, which the OK button later sends along with the shop id and member id. Only
 * the name and avatar can change: the phone and password fields are made non-focusable, and a new
 * avatar is uploaded in onActivityResult before its returned path replaces CustomerServicePs. The
 * toolbar's right text deletes the member; a successful modify or delete shows a toast and closes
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
import com.example.privateorder.Presenter.MerchantCheckInPs.UpLoadImgBean;
import com.example.privateorder.Presenter.ModifyCustomerService.CustomerServiceDetailsBean;
import com.example.privateorder.Presenter.ModifyCustomerService.ModifyCustomerServiceContract;
import com.example.privateorder.Presenter.ModifyCustomerService.ModifyCustomerServicePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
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

public class ModifyCustomerServiceActivity extends BaseActivity<ModifyCustomerServicePresenter> implements ModifyCustomerServiceContract.View {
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

    private LogoutDialog logoutDialog;
    /**
     * Name sent on modify. It is seeded from the details response and overwritten by the edit
     * field only when that field is non-empty.
     */
    private String CustomerName;
    /**
     * Avatar path sent on modify. It starts as the stored path from the details and is replaced by
     * the path returned after a new upload.
     */
    private String CustomerServicePs;

    @Override
    public int getLayoutId() {
        // Same layout as the add screen, so the same view ids bind here.
        return R.layout.activity_add_customer_service;
    }

    @Override
    public void initEventAndData() {
        // Without a "pass_id" extra the method returns before setting the title, the delete action
        // or the details request, and the phone and password fields stay editable.
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1) return;
        // The right-text click reads "pass_id" again and asks the presenter to delete that member;
        // getCustomerServiceDeteleBean closes the screen on success.
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("员工信息").setRightText("删除").setBackFinish().setRightOnClickListener(view -> {
            mPresenter.setCustomerServiceDeteleMsg(SPCommon.getString("shop_id",""),String.valueOf(getIntent().getIntExtra("pass_id", -1)));
        });
        // The fields stay empty until getCustomerServiceDetailsBean delivers the response.
        mPresenter.setCustomerServiceDetailsMsg(SPCommon.getString("shop_id",""),String.valueOf(getIntent().getIntExtra("pass_id", -1)));
        // Phone and password are shown but can't be edited, and the modify call sends neither of
        // them.
        mEtCustomerServicePhone.setFocusable(false);
        mEtCustomerServicePassword.setFocusable(false);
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


    @OnClick({R.id.mRlCustomerServicePs, R.id.mTvCustomerServiceOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mRlCustomerServicePs:
                PictureSelectConfig.OpenImageSelect(this);
                break;
            case R.id.mTvCustomerServiceOk:
                // An empty name field does not clear the name. If the user deletes a loaded name,
                // the loaded value is still sent.
                if (!TextUtils.isEmpty(mEtCustomerServiceName.getText().toString())) {
                    CustomerName = mEtCustomerServiceName.getText().toString();
                }
                // Unlike the add screen, nothing is validated here, so the name and avatar are
                // sent as they stand, null if the details never arrived.
                mPresenter.setModifyCustomerServiceMsg(
                        SPCommon.getString("shop_id",""),
                        String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                        CustomerName,
                        CustomerServicePs);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestBody ShopId = RequestBody.create(MediaType.parse("text/plain"), SPCommon.getString("shop_id",""));
        // 188: picture selector request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is uploaded. The preview shows at once, but
            // CustomerServicePs changes only when geUpLoadImgBean returns.
            if (selectList.size() > 0) {
                GlideHelper.setRoundPsth(selectList.get(0).getPath(), mIvCustomerServicePs);
                File file = new File(selectList.get(0).getPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", String.valueOf(System.currentTimeMillis()), requestBody);
                mPresenter.seUpLoadImgMsg(ShopId, part);

            }
            PictureFileUtils.deleteCacheDirFile(mContext);
        }
    }

    @Override
    public void getCustomerServiceDetailsBean(CustomerServiceDetailsBean bean) {
        if (null != bean) {
            // The stored image path has the image host prefixed for the preview only;
            // CustomerServicePs keeps the bare path, which is what modify sends back.
            GlideHelper.setRoundPsth("http://images.example/" + bean.getShop_img(), mIvCustomerServicePs);
            mEtCustomerServiceName.setText(bean.getShop_name());
            // The phone and password fields show the account username and password taken from the
            // details.
            mEtCustomerServicePhone.setText(bean.getEasemob_username());
            mEtCustomerServicePassword.setText(bean.getEasemob_password());
            CustomerServicePs = bean.getShop_img();
            CustomerName=bean.getShop_name();

        }
    }

    @Override
    public void getModifyCustomerServiceBean(List<NullBean> list) {
        ToastUtil.show("修改成功");
        finish();
    }

    @Override
    public void geUpLoadImgBean(UpLoadImgBean bean) {
        // A null bean keeps the previous path, so the earlier avatar path is what gets sent.
        if (null != bean) {
            CustomerServicePs = bean.getHead();
        }
    }

    @Override
    public void getCustomerServiceDeteleBean(List<NullBean> list) {
        ToastUtil.show("删除成功");
        finish();
    }
}
