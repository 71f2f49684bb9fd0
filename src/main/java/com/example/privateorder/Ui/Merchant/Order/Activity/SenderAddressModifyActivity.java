package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.Presenter.SenderAddressModify.SenderAddressModifyContract;
import com.example.privateorder.Presenter.SenderAddressModify.SenderAddressModifyPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.PickerConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.List;

/**
 * Merchant side: edits the receiving address of one order before shipping. Started for result by
 * LogisticsFillingActivity with the order id as "pass_id"; answers RESULT_OK once the server has
 * taken the change.
 */
public class SenderAddressModifyActivity extends BaseActivity<SenderAddressModifyPresenter> implements SenderAddressModifyContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtMyAddressName)
    EditText mEtMyAddressName;
    @BindView(R.id.mEtMyAddressPhone)
    EditText mEtMyAddressPhone;
    @BindView(R.id.mEtMyAddressAddress)
    TextView mEtMyAddressAddress;
    @BindView(R.id.mEtMyAddressAddressDetailed)
    EditText mEtMyAddressAddressDetailed;
    @BindView(R.id.mIvAddressCheck)
    ImageView mIvAddressCheck;
    @BindView(R.id.mLlAddressCheck)
    LinearLayout mLlAddressCheck;
    @BindView(R.id.mTvAddressDelete)
    TextView mTvAddressDelete;

    private CityPickerView mPicker = new CityPickerView();

    @Override
    public void initEventAndData() {
        // The delete control and the default-address row belong to the shared address layout and
        // are not used here.
        mTvAddressDelete.setVisibility(View.GONE);
        mLlAddressCheck.setVisibility(View.GONE);
        mPicker.init(this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mEtMyAddressAddress.setText(PickerConfig.address(province.getName(),
                        city.getName(), district.getName()));
            }
        });

        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setBackFinish()
                .setTitleText("收货地址");

        // pass_id is the order id; without it there is no order to edit.
        if (getIntent().getIntExtra("pass_id", -1) == -1) return;

        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

        toolBar.setRight("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtMyAddressName.getText().toString())) {
                    ToastUtil.show("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mEtMyAddressPhone.getText().toString())) {
                    ToastUtil.show("请输入收货人手机号");
                    return;
                }
                if (mEtMyAddressPhone.getText().length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mEtMyAddressAddress.getText().toString())) {
                    ToastUtil.show("请输入收货人地址");
                    return;
                }
                if (TextUtils.isEmpty(mEtMyAddressAddressDetailed.getText().toString())) {
                    ToastUtil.show("请输入收货人详细地址");
                    return;
                }
                mPresenter.setAddressModifyMsg(SPCommon.getString("shop_id", ""),
                        String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                        mEtMyAddressName.getText().toString(),
                        mEtMyAddressPhone.getText().toString(),
                        mEtMyAddressAddress.getText().toString(),
                        mEtMyAddressAddressDetailed.getText().toString()
                );
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_list_edit;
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

    /**
     * The region is picked, not typed: the keyboard is closed before the picker opens.
     */
    @OnClick(R.id.mEtMyAddressAddress)
    public void onViewClicked() {
        hideSoftKeyboard(this);
        mPicker.showCityPicker();
    }

    private static void hideSoftKeyboard(Activity context) {
        View focus = context.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Fills the form from the order's current receiving address.
     */
    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        if (bean == null) {
            return;
        }
        mEtMyAddressName.setText(bean.getMember_consignee());
        mEtMyAddressPhone.setText(bean.getMember_phone());
        mEtMyAddressAddress.setText(bean.getMember_region());
        mEtMyAddressAddressDetailed.setText(bean.getMember_details_address());
    }

    @Override
    public void getAddressModifyBean(List<NullBean> bean) {
        ToastUtil.show("修改成功");
        setResult(RESULT_OK);
        finish();
    }
}
