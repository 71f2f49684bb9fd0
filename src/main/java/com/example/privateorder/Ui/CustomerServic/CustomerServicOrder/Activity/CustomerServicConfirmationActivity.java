/*
 * Lets staff write a confirmation letter, as text plus images, for the order whose id arrives in
 * the "pass_id" intent extra. Order details are loaded first to prefill the saved text and images
 * and to record the confirm status. Picked images and loaded image URLs share mList, which the
 * grid adapter displays. The toolbar's right button checks the input and sends either a new
 * confirmation or a modification, chosen by that status. Each presenter success callback shows a
 * toast and closes the screen.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

public class CustomerServicConfirmationActivity extends BaseActivity<CustomerServicConfirmationPresenter>
        implements CustomerServicConfirmationContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtTanningListEvaluation)
    EditText mEtTanningListEvaluation;
    @BindView(R.id.RecyclerTanningListEvaluation)
    RecyclerView RecyclerTanningListEvaluation;

    List<String> mList = new ArrayList<>();
    private ImageAdapter imageAdapter;
    /**
     * Holds -1 until order details arrive. Only 0 takes the create path on submit; any other
     * value, including the initial -1 when details never loaded or came back null, takes the
     * modify path.
     */
    private  int ConfirmStatus=-1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_servic_confirmation;
    }

    @Override
    public void initEventAndData() {
        // Without an order id the method returns before the toolbar, the image grid or the details
        // request are set up.
        if(getIntent().getIntExtra("pass_id",-1)==-1){
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("确认函").setBackFinish()
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both checks run on every tap, so a submission always carries non-empty
                        // text and at least one image, whether loaded from the server or picked
                        // locally.
                        if (TextUtils.isEmpty(mEtTanningListEvaluation.getText().toString())) {
                            ToastUtil.show("请输入确认函内容");
                            return;
                        }
                        if (mList.isEmpty()) {
                            ToastUtil.show("请传入确认函图片");
                            return;
                        }
                        if(ConfirmStatus==0) {
                            // No price field here: an empty pay_price leaves the order's price.
                            mPresenter.setMerchantConfirmationMsg(
                                    SPCommon.getString("shop_id", ""),
                                    String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                                    "1",
                                    mEtTanningListEvaluation.getText().toString(),
                                    "",
                                    mList);
                        }else
                        {
                            // Sends the same ids, flag, text and images as the create call but
                            // takes no price argument.
                            mPresenter.setMerchantConfirmationModifyMsg(
                                    SPCommon.getString("shop_id", ""),
                                    String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                                    "1",
                                    mEtTanningListEvaluation.getText().toString(),
                                    mList);
                        }
                    }
                });
        // The grid has five columns, and the picker is opened with 5 minus the current count. For
        // example, with 2 images already listed the user may pick 3 more.
        imageAdapter = new ImageAdapter(mContext, 5, mList);
        RecyclerTanningListEvaluation.setLayoutManager(new GridLayoutManager(mContext, 5));
        RecyclerTanningListEvaluation.setHasFixedSize(true);
        RecyclerTanningListEvaluation.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.mIvImageAdd:
                    // Only a position of -1 on the add view opens the picker; other positions on
                    // that view do nothing.
                    if(position==-1){
                        PictureSelectConfig.OpenImageSelect(CustomerServicConfirmationActivity.this,5- mList.size());
                    }

                    break;
                case R.id.mIvImageDelete:
                    // Removes by adapter position from the shared list, then hands the list back
                    // to the adapter to redraw.
                    mList.remove(position);
                    imageAdapter.setmUrl(mList);
                    break;
                default:
                    break;
            }
        });
        // Requested only after the adapter exists, because the details callback calls
        // imageAdapter.setmUrl.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.hl_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and other request codes fall through the switch
        // untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            // Local file paths are appended after any server images already in the
                            // list, so both kinds are submitted together.
                            mList.add(selectList.get(i).getPath());
                        }
                        imageAdapter.setmUrl(mList);
                    }
                    // Runs even when the selection is empty, after the paths have already been
                    // copied into mList.
                    PictureFileUtils.deleteCacheDirFile(this);
                    break;
            }
        }
    }

    @Override
    public void getMerchantConfirmationBean(List<NullBean> bean) {
        ToastUtil.show("发布成功");
        finish();
    }


    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        // A null bean leaves the list, text and ConfirmStatus unchanged.
        if (bean != null) {
            if(bean.getConfirm_img()!=null){
                if(!bean.getConfirm_img().isEmpty()) {
                    for (int i = 0; i < bean.getConfirm_img().size(); i++) {
                        // Stored image names are turned into full URLs by prefixing a fixed CDN
                        // base address.
                        mList.add("http://cdn.privateapp.example/"+  bean.getConfirm_img().get(i));
                    }
                }
            }
            // Called even when no images were added, so the grid refreshes in every non-null case.
            imageAdapter.setmUrl(mList);
            if (!TextUtils.isEmpty(bean.getConfirm_content())) {
                mEtTanningListEvaluation.setText(bean.getConfirm_content());
            }
            // Decides which presenter call the submit button makes.
            ConfirmStatus=bean.getConfirm_status();
        }
    }
    @Override
    public void getMerchantConfirmationModifyBean(List<NullBean> bean) {
        ToastUtil.show("修改成功");
        finish();
    }
}
