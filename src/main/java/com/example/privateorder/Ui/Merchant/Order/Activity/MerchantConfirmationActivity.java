/*
 * Lets a merchant write a confirmation letter for one order, attach images, see the order amount
 * and submit it. mList is shared by the grid adapter, the image picker result, the images loaded
 * from the server and the submission, so all of them see the same list. On start the screen asks
 * for the order details. The details fill the text, images and amount and set ConfirmStatus, which
 * decides whether the toolbar's confirm button creates the letter or modifies it. Either success
 * callback shows a toast and finishes.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.CustomerServicConfirmation.CustomerServicConfirmationContract;
import com.example.privateorder.Presenter.CustomerServicConfirmation.CustomerServicConfirmationPresenter;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.My.Adapter.ImageAdapter;
import com.example.privateorder.Util.PictureSelectConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantConfirmationActivity extends BaseActivity<CustomerServicConfirmationPresenter> implements CustomerServicConfirmationContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.RecyclerTanningListEvaluation)
    RecyclerView RecyclerTanningListEvaluation;
    @BindView(R.id.mEtTanningListEvaluation)
    EditText mEtTanningListEvaluation;
    private ImageAdapter imageAdapter;
    /**
     * Holds local file paths from the picker and full CDN URLs from the server in one list. The
     * adapter gets this same list instance.
     */
    List<String> mList = new ArrayList<>();
    @BindView(R.id.mEtTanningListMoney)
    EditText mEtTanningListMoney;
    @BindView(R.id.mRlTanningListMoney)
    RelativeLayout mRlTanningListMoney;

    /**
     * Stays -1 until the order details arrive. A value of 0 makes the confirm button send the
     * create call; any other value, including -1, sends the modify call.
     */
    private int ConfirmStatus=-1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_servic_confirmation;
    }

    @Override
    public void initEventAndData() {
        // Without the "pass_id" extra, the toolbar action, the image grid and the details request
        // are all skipped.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("确认函")
                .setBackFinish()
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the text first, then that at least one image exists. The amount
                        // field is not checked.
                        if (TextUtils.isEmpty(mEtTanningListEvaluation.getText().toString())) {
                            ToastUtil.show("请输入确认函内容");
                            return;
                        }
                        if (mList.isEmpty()) {
                            ToastUtil.show("请传入确认函图片");
                            return;
                        }
                        if (ConfirmStatus==0){
                            // Only the create call sends the amount field. Both calls pass the
                            // literal "1" as their third argument.
                            mPresenter.setMerchantConfirmationMsg(SPCommon.getString("shop_id", ""),String.valueOf(getIntent().getIntExtra("pass_id", -1)), "1", mEtTanningListEvaluation.getText().toString(),mEtTanningListMoney.getText().toString(), mList);
                        }else{
                            mPresenter.setMerchantConfirmationModifyMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)),"1", mEtTanningListEvaluation.getText().toString(), mList);

                        }

                    }
                });

        // The same value sets the adapter's span and the grid's column count, so the two stay
        // aligned.
        int spanCount = 5;
        imageAdapter = new ImageAdapter(mContext, spanCount, mList);
        RecyclerTanningListEvaluation.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        RecyclerTanningListEvaluation.setHasFixedSize(true);
        RecyclerTanningListEvaluation.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((view, i) -> {
            switch (view.getId()) {
                case R.id.mIvImageAdd://增加
                    // The add icon reports index -1. The picker then gets the slots left out of 5;
                    // for example, 2 images already attached allows up to 3 more.
                    if (i == -1) {
                        PictureSelectConfig.OpenImageSelect(this, 5 - mList.size());
                    }
                    break;
                case R.id.mIvImageDelete://删除
                    // i is an int, so this is List.remove(int), which removes by position. The
                    // adapter is then handed the list again so it redraws.
                    mList.remove(i);
                    imageAdapter.setmUrl(mList);
                    break;
            }
        });
        // The response arrives in getMerchantOrderDetailsBean and fills the form and
        // ConfirmStatus.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));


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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker's request code is handled. Selected paths are
        // appended after the images already in mList, keeping their pick order.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    for (int i = 0; i < mSelectList.size(); i++) {
                        mList.add(mSelectList.get(i).getPath());
                    }
                    imageAdapter.setmUrl(mList);
                }
                // The picker's cache directory is cleared after each handled result, whether or
                // not anything was selected.
                PictureFileUtils.deleteCacheDirFile(this);
            }
        }
    }

    @Override
    public void getMerchantConfirmationBean(List<NullBean> bean) {
        //提交确认函
        ToastUtil.show("发布成功");
        finish();
    }

    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        //店主订单信息
        if (bean!=null){
            if (bean.getConfirm_img()!=null&&!bean.getConfirm_img().isEmpty()){
                for (int i=0;i<bean.getConfirm_img().size();i++){
                    // Server image names are relative, so each one is prefixed with the CDN base.
                    // They are appended to whatever mList already holds.
                    mList.add("http://cdn.privateapp.example/"+bean.getConfirm_img().get(i));
                }
            }
            imageAdapter.setmUrl(mList);
            // An empty server text leaves whatever is already typed in the box.
            if (!TextUtils.isEmpty(bean.getConfirm_content())){
                mEtTanningListEvaluation.setText(bean.getConfirm_content());
            }
            // Read here and used later by the toolbar's confirm button to choose between creating
            // and modifying.
            ConfirmStatus=bean.getConfirm_status();
            // The amount row is shown only once details arrive, and it is filled with the order's
            // pay price.
            mRlTanningListMoney.setVisibility(View.VISIBLE);
            mEtTanningListMoney.setText(bean.getPay_price());

        }
    }

    @Override
    public void getMerchantConfirmationModifyBean(List<NullBean> bean) {
        //修改确认函
        ToastUtil.show("修改成功");
        finish();
    }
}
