/*
 * Collects a merchant's shop details and hands them to MerchantCheckInTextPresenter: shop name,
 * brand, trademark choice, principal, ID number, region, detailed address and video platform ID.
 * The "activity" extra sets the mode. From MerchantLoginActivity the form starts empty and mTvNext
 * submits. From MerchantHomeShopActivity, MerchantCheckInPsActivity or MerchantCheckReviewActivity
 * the presenter first loads the saved shop, and getGetShopInformationBean fills the form and locks
 * part of it. After a submit the presenter calls getFirstUpdataBean, which opens
 * MerchantCheckInPsActivity and closes this screen; an EventBus subscription, held from
 * initEventAndData until onDestroy, lets another screen close this one.
 */
package com.example.privateorder.Ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.EventBean.RegisteredCloseBean;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantCheckInText.MerchantCheckInTextContract;
import com.example.privateorder.Presenter.MerchantCheckInText.MerchantCheckInTextPresenter;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View of MerchantCheckInTextContract: the presenter calls getFirstUpdataBean after
 * a submit and getGetShopInformationBean after a shop lookup.
 */
public class MerchantCheckInTextActivity extends BaseActivity<MerchantCheckInTextPresenter> implements MerchantCheckInTextContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mEtShopName)
    EditText mEtShopName;
    @BindView(R.id.mEtBrandName)
    EditText mEtBrandName;
    @BindView(R.id.mTvTrademarkOk)
    TextView mTvTrademarkOk;
    @BindView(R.id.mTvTrademarkNo)
    TextView mTvTrademarkNo;
    @BindView(R.id.mEtPrincipal)
    EditText mEtPrincipal;
    @BindView(R.id.mEtIdentification)
    EditText mEtIdentification;
    @BindView(R.id.mTvAddress)
    TextView mTvAddress;
    @BindView(R.id.mEtAddress)
    EditText mEtAddress;
    @BindView(R.id.mTvNext)
    TextView mTvNext;
    @BindView(R.id.mEtPlatformId)
    EditText mEtPlatformId;
    /**
     * Extras of the launching intent, or null when none were passed; the submit branch of
     * onViewClicked reads its "activity" key, so it expects the extras to be present.
     */
    private Bundle bundle;
    /**
     * Trademark choice, sent with each submit as "1" or "0"; it starts at 1 and is changed by the
     * two trademark options or by loaded shop data.
     */
    private int isTrademark=1;
    /**
     * Region picker, created with the activity but set up only by init(this) in initEventAndData.
     */
    private CityPickerView mPicker = new CityPickerView();

    @Override
    public void initEventAndData() {
        // Registered before the extras check, so onDestroy's unregister has a matching register
        // even when the method returns early.
        EventBus.getDefault().register(this);
        // With no extras the method stops here, before both the toolbar setup and the picker
        // setup.
        if (getIntent().getExtras() == null) {
            return;
        }
        bundle = getIntent().getExtras();
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setBackFinish();
        // Login flow: the form starts empty and mTvNext stays visible as the submit control.
        if (bundle.get("activity").equals("MerchantLoginActivity")) {
             toolBar.setTitleText("入驻资料");

        } else if (bundle.get("activity").equals("MerchantHomeShopActivity")) {
             // Home-shop flow: the toolbar's right action submits in place of mTvNext, with the
             // same field checks, and always sends "1" as the ninth argument.
             toolBar.setTitleText("店铺修改").setRight("下一步", view -> {
                 // Fields are checked in on-screen order, and the first empty one shows its prompt
                 // and stops the submit; TextUtils.isEmpty only catches zero length, so a field
                 // holding only spaces passes.
                 if (TextUtils.isEmpty(mEtShopName.getText().toString())){
                     ToastUtil.show("请输入商户名称");
                     return;
                 }
                 if (TextUtils.isEmpty(mEtBrandName.getText().toString())){
                     ToastUtil.show("请输入品牌名称");
                     return;
                 }
                 if (TextUtils.isEmpty(mEtPrincipal.getText().toString())){
                     ToastUtil.show("请输入负责人");
                     return;
                 }
                 if (TextUtils.isEmpty(mEtIdentification.getText().toString())){
                     ToastUtil.show("请输入身份证号");
                     return;
                 }
                 if (TextUtils.isEmpty(mTvAddress.getText().toString())){
                     ToastUtil.show("请输入所属地址");
                     return;
                 }
                 if (TextUtils.isEmpty(mEtAddress.getText().toString())){
                     ToastUtil.show("请输入详细地址");
                     return;
                 }
                 if (TextUtils.isEmpty(mEtPlatformId.getText().toString())){
                     ToastUtil.show("请输入视频平台ID");
                     return;
                 }

                 // The shop id is read through SPCommon with "" as the fallback, and the origin is
                 // passed along so getFirstUpdataBean can choose the next screen's mode.
                 mPresenter.setFirstUpdataMsg(SPCommon.getString("shop_id",""),mEtShopName.getText().toString()
                         , mEtBrandName.getText().toString(), String.valueOf(isTrademark),mEtPrincipal.getText().toString(),
                         mEtIdentification.getText().toString(),mTvAddress.getText().toString(),mEtAddress.getText().toString(),String.valueOf(1),
                         mEtPlatformId.getText().toString(),(String) bundle.get("activity"));


             });
        mTvNext.setVisibility(View.GONE);
            // Loads the saved shop so that getGetShopInformationBean can prefill the form.
            mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id",""));

        }else if(bundle.get("activity").equals("MerchantCheckInPsActivity")||bundle.get("activity").equals("MerchantCheckReviewActivity")) {
            mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id",""));
            toolBar.setTitleText("店铺修改");
        }


        mPicker.init(this);
        //配置Picker
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        // On a pick, the region text becomes PickerConfig.addressFormat of the province, city and
        // district names; mTvAddress is otherwise filled only from loaded shop data.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                mTvAddress.setText(PickerConfig.addressFormat(province.getName(),city.getName(),district.getName()));
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_check_in_text;
    }

    @Override
    public void statusBar() {
        // Gives a white status bar with dark icons, and fitsSystemWindows keeps the layout below
        // the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }



    /**
     * The ButterKnife binding sends clicks on mTvAddress, mTvNext and both trademark options to
     * this method.
     */
    @OnClick({R.id.mTvAddress, R.id.mTvNext, R.id.mTvTrademarkNo, R.id.mTvTrademarkOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAddress:
                //三级联动效果
                mPicker.showCityPicker();
                // Hides the keyboard of the focused field so that it does not cover the picker.
                hideSoftKeyboard(this);
                break;
            case R.id.mTvNext:
                if (TextUtils.isEmpty(mEtShopName.getText().toString())){
                    ToastUtil.show("请输入商户名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtBrandName.getText().toString())){
                    ToastUtil.show("请输入品牌名称");
                    return;
                }
                if (TextUtils.isEmpty(mEtPrincipal.getText().toString())){
                    ToastUtil.show("请输入负责人");
                    return;
                }
                if (TextUtils.isEmpty(mEtIdentification.getText().toString())){
                    ToastUtil.show("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(mTvAddress.getText().toString())){
                    ToastUtil.show("请输入所属地址");
                    return;
                }
                if (TextUtils.isEmpty(mEtAddress.getText().toString())){
                    ToastUtil.show("请输入详细地址");
                    return;
                }
                if (TextUtils.isEmpty(mEtPlatformId.getText().toString())){
                    ToastUtil.show("请输入视频平台ID");
                    return;
                }
                // Only the ninth argument depends on the origin: "0" when launched from
                // MerchantLoginActivity, and "1" for every other origin.
                if (bundle.get("activity").equals("MerchantLoginActivity")) {
                    mPresenter.setFirstUpdataMsg(SPCommon.getString("shop_id",""),mEtShopName.getText().toString()
                            , mEtBrandName.getText().toString(), String.valueOf(isTrademark),mEtPrincipal.getText().toString(),
                            mEtIdentification.getText().toString(),mTvAddress.getText().toString(),mEtAddress.getText().toString(),String.valueOf(0),
                            mEtPlatformId.getText().toString(),(String) bundle.get("activity"));

                }else {
                    mPresenter.setFirstUpdataMsg(SPCommon.getString("shop_id",""),mEtShopName.getText().toString()
                            , mEtBrandName.getText().toString(), String.valueOf(isTrademark),mEtPrincipal.getText().toString(),
                            mEtIdentification.getText().toString(),mTvAddress.getText().toString(),mEtAddress.getText().toString(),String.valueOf(1),
                            mEtPlatformId.getText().toString(),(String) bundle.get("activity"));

                }

                break;
            // The two options behave as a radio pair: the chosen one gets the my_address_edit_ok
            // icon and the other gets my_address_edit_no, while isTrademark records 0 for No and 1
            // for Ok.
            case R.id.mTvTrademarkNo:
                mTvTrademarkOk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_no), null, null, null);
                mTvTrademarkNo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_ok), null, null, null);
                 isTrademark=0;
                break;
            case R.id.mTvTrademarkOk:
                mTvTrademarkOk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_ok), null, null, null);
                mTvTrademarkNo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_no), null, null, null);
                isTrademark=1;
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisteredCloseBean user) {
        // Closes this screen only for an event with isUp true and a non-null getCartype;
        // MerchantCheckReviewActivity posts a RegisteredCloseBean when it opens.
        if (user == null) {
            return;
        }
        if (user.isUp()) {
            if (user.getCartype()!=null){
                finish();
            }
        }
    }

    @Override
    public void getFirstUpdataBean(List<NullBean> bean,String whereActivity) {
        // A new local Bundle, separate from the field, carries the trademark choice and the next
        // mode to MerchantCheckInPsActivity.
        Bundle bundle=new Bundle();
        bundle.putInt("Trademark", isTrademark);
        // The origin is remapped for the next screen: "MerchantCheckReviewActivity" becomes
        // "MerchantCheckInTextActivity", "MerchantCheckInPsActivity" becomes
        // "MerchantLoginActivity", and any other value, such as "MerchantHomeShopActivity", passes
        // through unchanged.
        bundle.putString("activity",whereActivity.equals("MerchantCheckReviewActivity") ? "MerchantCheckInTextActivity" : whereActivity.equals("MerchantCheckInPsActivity") ? "MerchantLoginActivity" : whereActivity);
        startActivity(new Intent(mContext, MerchantCheckInPsActivity.class).putExtras(bundle));
        // Finishing after startActivity takes this form off the back stack, so pressing back on
        // the next step does not return here.
        finish();
    }

    @Override
    public void getGetShopInformationBean(ShopInformationBean bean) {
        // A null bean leaves the form unchanged.
        if (bean!=null){
            mEtShopName.setText(bean.getShop_title());
            mEtBrandName.setText(bean.getShop_brandname());
            mEtPrincipal.setText(bean.getShop_name());
            mEtIdentification.setText(bean.getShop_numberid());
            mTvAddress.setText(bean.getShop_region());
            mEtAddress.setText(bean.getShop_address());
            mEtPlatformId.setText(bean.getShop_videoid());
            //可编辑判断  无法编辑
            mEtShopName.setEnabled(false);
            // Only these four fields are locked; region, detailed address, platform ID and the
            // trademark options stay editable.
            mEtBrandName.setEnabled(false);
            mEtPrincipal.setEnabled(false);
            mEtIdentification.setEnabled(false);
            // Trademark values 1 and 0 set both icons and isTrademark; any other value keeps the
            // current icons and isTrademark.
            if (bean.getShop_trademark()==1){
                mTvTrademarkOk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_ok), null, null, null);
                mTvTrademarkNo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_no), null, null, null);
                isTrademark=1;
            }else if (bean.getShop_trademark()==0){
                mTvTrademarkOk.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_no), null, null, null);
                mTvTrademarkNo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.my_address_edit_ok), null, null, null);
                isTrademark=0;
            }

            
        }

    }

    /**
     * getCurrentFocus may return null when no view has focus, and then there is nothing to hide.
     */
    private static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
