/*
 * Lets customer service edit the delivery address of one order, identified by the integer extra
 * "pass_id". On start, the presenter is asked for the current order details, and
 * getMerchantOrderDetailsBean fills the form with its consignee, phone, region and detailed
 * address. The region field is not typed in: tapping it closes the soft keyboard and opens a
 * province, city and district wheel picker whose choice is written back as text. The toolbar's
 * right button checks the five inputs in order and, if all pass, sends them with the shop id to
 * the presenter. getAddressModifyBean then shows a toast and closes the screen.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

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
 * Acts as the view side of the sender-address-modify contract: the presenter's results come back
 * through the two get…Bean callbacks at the bottom.
 */
public class CustomerServicSenderAddressModifyActivity extends BaseActivity<SenderAddressModifyPresenter> implements SenderAddressModifyContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtMyAddressName)
    EditText mEtMyAddressName;
    @BindView(R.id.mEtMyAddressPhone)
    EditText mEtMyAddressPhone;
    /**
     * A TextView, not an EditText, so the user cannot type the region. Its text comes only from
     * the loaded order or from the picker.
     */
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

    /**
     * Created with the activity but not usable until init(this) and setConfig run in
     * initEventAndData.
     */
    private CityPickerView mPicker = new CityPickerView();
    @Override
    public void initEventAndData() {
        // Without "pass_id" the method returns before anything is set up: no details request, no
        // toolbar title or confirm button, and no picker initialisation.
        if (getIntent().getIntExtra("pass_id", -1) == -1) return;

        // Requests the current order details. The shop id comes from SPCommon with an empty
        // default, and the order id is sent as a decimal string, for example 42 becomes "42".
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id",""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setBackFinish()
                .setTitleText("收货地址")
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in a fixed order, and only the first failing one shows its
                        // toast before the click is abandoned.
                        if (TextUtils.isEmpty(mEtMyAddressName.getText().toString())) {
                            ToastUtil.show("请输入收货人姓名");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtMyAddressPhone.getText().toString())) {
                            ToastUtil.show("请输入收货人手机号");
                            return;
                        }
                        // Only the character count is checked. For example, "1380013800" has 10
                        // characters: it passes the empty check, fails here and is not sent.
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
                        // Reached only when every check passed. The order id is read from the
                        // intent again, which is safe because the early return above guarantees it
                        // is present.
                        mPresenter.setAddressModifyMsg( SPCommon.getString("shop_id", ""),
                                String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                                mEtMyAddressName.getText().toString(),
                                mEtMyAddressPhone.getText().toString(),
                                mEtMyAddressAddress.getText().toString(),
                                mEtMyAddressAddressDetailed.getText().toString()
                        );
                    }
                });
        // The shared edit layout also has a delete action and a check row, which have no use for
        // an order address and are hidden.
        mTvAddressDelete.setVisibility(View.GONE);
        mLlAddressCheck.setVisibility(View.GONE);
        mPicker.init(this);
        // A default-built configuration, so the picker uses the library's defaults for its levels
        // and initial selection.
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // PickerConfig.address combines the three selected names into the single region
                // string that is displayed and later submitted.
                mEtMyAddressAddress.setText(PickerConfig.address(province.getName(),
                        city.getName(), district.getName()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The same layout as the user's own address editor; the rows it does not need are hidden
        // in initEventAndData.
        return R.layout.activity_my_address_list_edit;
    }

    @Override
    public void statusBar() {
        // White status bar with dark icons, and content fitted below it so the toolbar is not
        // drawn under the status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.mEtMyAddressAddress)
    public void onViewClicked() {
        // Closes any keyboard left open by one of the text fields before the wheel picker appears.
        hideSoftKeyboard(this);
        mPicker.showCityPicker();
    }

    /**
     * getCurrentFocus() returns null when no view has focus; then there is no keyboard to hide.
     */
    private static void hideSoftKeyboard(Activity context) {
        // A flags value of 0 hides the keyboard without any extra conditions.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (context.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(context.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        // Overwrites whatever is already in the form with the loaded order values. This makes the
        // server's current address the starting point for editing.
        mEtMyAddressName.setText(bean.getMember_consignee());
        mEtMyAddressPhone.setText(bean.getMember_phone());
        mEtMyAddressAddress.setText(bean.getMember_region());
        mEtMyAddressAddressDetailed.setText(bean.getMember_details_address());
    }

    @Override
    public void getAddressModifyBean(List<NullBean> bean) {
        // The returned list's contents are ignored; reaching this callback alone counts as
        // success, and finish returns to the previous screen.
        ToastUtil.show("修改成功");
        finish();
    }

}
