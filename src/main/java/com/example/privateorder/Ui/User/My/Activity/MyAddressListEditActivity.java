/*
 * Adds a new delivery address or edits an existing one. A "pass_id" extra selects edit mode: the
 * address is fetched and shown, and both save and delete send that id. Without the extra, the
 * delete action is hidden and save sends a null id. The toolbar confirm validates the fields
 * before calling the presenter. The region text comes from a city picker, and a toggle sets
 * is_default. Each presenter reply shows a toast and closes the screen.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.Activity;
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
import com.example.privateorder.Presenter.MyAddressListEdit.MyAddressDetails;
import com.example.privateorder.Presenter.MyAddressListEdit.MyAddressListEditContract;
import com.example.privateorder.Presenter.MyAddressListEdit.MyAddressListEditPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.PickerConfig;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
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
 * 地址列表编辑
 */
public class MyAddressListEditActivity extends BaseActivity<MyAddressListEditPresenter> implements MyAddressListEditContract.View{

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
    @BindView(R.id.mLlAddressCheck)
    LinearLayout mLlAddressCheck;
    @BindView(R.id.mTvAddressDelete)
    TextView mTvAddressDelete;
    @BindView(R.id.mIvAddressCheck)
    ImageView mIvAddressCheck;
    //是否默认地址
    private boolean IsSelect = false;
    /**
     * Created on the first delete tap and set back to null when it is dismissed, so a later tap
     * builds a fresh dialog.
     */
    private LogoutDialog logoutDialog;
    //添加和编辑
    private  boolean IsAdd;
    private CityPickerView mPicker = new CityPickerView();
    /**
     * "1" marks the default address and "2" a normal one. It starts as "2", is flipped by the
     * toggle, is overwritten by loaded details and is sent unchanged on save.
     */
    private String is_default ="2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_list_edit;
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
        // The presence of "pass_id" alone decides edit versus add. The same check chooses the
        // success message in getMyAddressModifysBean.
        if (getIntent().getStringExtra("pass_id") !=null){
            IsAdd =false;
            toolBar.setTitleText("我的地址");
            mPresenter.setMyAddressDetailsMsg(SPCommon.getString("member_id",""),getIntent().getStringExtra("pass_id"));
        }else {
            toolBar.setTitleText("添加地址");
            mTvAddressDelete.setVisibility(View.GONE);
        }
        // Checks run in order, and the first failure shows a toast and stops: name, phone present,
        // phone length, region, then detailed address.
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setBackFinish()
                .setRight("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(mEtMyAddressName.getText().toString())){
                            ToastUtil.show("姓名不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtMyAddressPhone.getText().toString())){
                            ToastUtil.show("手机不能为空");
                            return;
                        }
                        // Only the character count is checked. For example "1380013800" (10
                        // characters) is rejected, while any 11 characters pass.
                        if (mEtMyAddressPhone.getText().length()!=11){
                            ToastUtil.show("请输入正确的手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtMyAddressAddress.getText().toString())){
                            ToastUtil.show("所属地址不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(mEtMyAddressAddressDetailed.getText().toString())){
                            ToastUtil.show("详细地址不能为空");
                            return;
                        }
                        // In add mode the id argument is null, and the presenter receives it as
                        // such.
                        mPresenter.setMyAddressModifysMsg(
                                SPCommon.getString("member_id",""),
                                getIntent().getStringExtra("pass_id"),
                                mEtMyAddressName.getText().toString(),
                                mEtMyAddressPhone.getText().toString(),
                                mEtMyAddressAddress.getText().toString(),
                                mEtMyAddressAddressDetailed.getText().toString(),
                                is_default
                        );

                    }
                });
        // The picker must be initialised with this activity before showCityPicker is called from
        // the region field.
        mPicker.init(MyAddressListEditActivity.this);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // The region field is set only through the picker. Its formatted text is later
                // sent as the region on save.
                mEtMyAddressAddress.setText(PickerConfig.addressFormat(province.getName(),city.getName(),district.getName()));
            }
        });
    }
    @OnClick({R.id.mTvAddressDelete, R.id.mLlAddressCheck, R.id.mEtMyAddressAddress})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.mTvAddressDelete:
                // While a dialog exists, further delete taps do nothing, so only one confirmation
                // can be open.
                if (logoutDialog == null) {
                    logoutDialog = new LogoutDialog(mContext);
                    logoutDialog.setNoStr("取消");
                    logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logoutDialog.dismiss();
                            logoutDialog = null;
                        }
                    });
                    logoutDialog.setTltMsg("确定要删除收货地址吗");
                    logoutDialog.setYesStr("删除");
                    logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                    logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The dialog is closed and cleared before the request, so the reply
                            // handler can finish the screen without a dialog attached.
                            logoutDialog.dismiss();
                            logoutDialog = null;
                            mPresenter.setMyAddressDeleteMsg(
                                    SPCommon.getString("member_id",""),
                                    getIntent().getStringExtra("pass_id")
                            );
                        }
                    });
                    logoutDialog.show();
                }
                break;
            // Each tap flips the flag, the icon and the is_default string together, keeping the
            // three in step.
            case R.id.mLlAddressCheck:;
                if (IsSelect ==false){
                    mIvAddressCheck.setImageResource(R.mipmap.my_address_edit_ok);
                    IsSelect =true;
                    is_default ="1";
                }else {
                    mIvAddressCheck.setImageResource(R.mipmap.my_address_edit_no);
                    IsSelect =false;
                    is_default ="2";
                }
                break;
            // The region field is a TextView that opens the picker. The keyboard is hidden so that
            // it does not stay up over the picker.
            case R.id.mEtMyAddressAddress:
                mPicker.showCityPicker();
                // 隐藏软键盘
                hideSoftKeyboard(this);
                break;
        }
    }

    /**
     * Static, so it works on whichever activity is passed in, not only this one.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus is null when nothing has focus; then there is no keyboard to hide.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),0);
    }

    @Override
    public void getMyAddressDetailsBean(MyAddressDetails details) {
        // A null reply leaves the fields empty and is_default at "2".
        if (details ==null){
            return;
        }
        mEtMyAddressName.setText(details.getConsignee());
        mEtMyAddressPhone.setText(details.getPhone());
        mEtMyAddressAddress.setText(details.getRegion());
        mEtMyAddressAddressDetailed.setText(details.getDetails_address());
        // The number becomes its decimal string, so 1 gives "1". IsSelect is true only for 1, so
        // the next toggle tap from any other value sets "1".
        is_default = details.getIs_default()+"";
        IsSelect = details.getIs_default()==1;
        if (details.getIs_default()==1){
            mIvAddressCheck.setImageResource(R.mipmap.my_address_edit_ok);
        }else {
            mIvAddressCheck.setImageResource(R.mipmap.my_address_edit_no);
        }
    }

    @Override
    public void getMyAddressModifysBean(List<NullBean> list) {
        // The reply list is ignored. Only the mode decides the message.
        if (getIntent().getStringExtra("pass_id") != null){
            ToastUtil.show("修改成功");
        }else {
            ToastUtil.show("添加成功");
        }
        finish();
    }

    @Override
    public void getMyAddressDeleteBean(List<NullBean> list) {
        // Closing returns to the address list, whose onResume requests the list again.
        ToastUtil.show("删除成功");
        finish();
    }
}
