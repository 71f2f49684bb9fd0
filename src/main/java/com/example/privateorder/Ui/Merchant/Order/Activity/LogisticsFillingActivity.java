/*
 * Lets a merchant enter a courier name and a tracking number for one order and submit the
 * shipment. The order id comes in as the int extra "pass_id", and the shop id is read from
 * SPCommon under "shop_id". Setup asks the presenter for shop information, which fills the sender
 * block. Every resume asks for the order details, which fill the receiver block. Submitting checks
 * both inputs and then sends the ship request. The success callback shows a toast and closes the
 * screen.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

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
import com.example.privateorder.Presenter.LogisticsFilling.LogisticsFillingContract;
import com.example.privateorder.Presenter.LogisticsFilling.LogisticsFillingPresenter;
import com.example.privateorder.Presenter.MerchantCheckInText.ShopInformationBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity.CustomerServicSenderAddressModifyActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class LogisticsFillingActivity extends BaseActivity<LogisticsFillingPresenter> implements LogisticsFillingContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mIvReceiverAddress)
    ImageView mIvReceiverAddress;//收件图标
    @BindView(R.id.mIvAddressModify)
    ImageView mIvAddressModify;//修改
    @BindView(R.id.mTvReceiverAddressName)
    TextView mTvReceiverAddressName;//名字
    @BindView(R.id.mTvReceiverAddressPhone)
    TextView mTvReceiverAddressPhone;//电话
    @BindView(R.id.mLlReceiverAddressTlt)
    LinearLayout mLlReceiverAddressTlt;
    @BindView(R.id.mTvReceiverAddressAddress)
    TextView mTvReceiverAddressAddress;//收货地址
    @BindView(R.id.mRlReceiverAddress)
    RelativeLayout mRlReceiverAddress;
    @BindView(R.id.mIvSenderAddress)
    ImageView mIvSenderAddress;//发件图标
    @BindView(R.id.mTvSenderAddressName)
    TextView mTvSenderAddressName;//名字
    @BindView(R.id.mTvSenderAddressPhone)
    TextView mTvSenderAddressPhone;//电话
    @BindView(R.id.mLlSenderAddressTlt)
    LinearLayout mLlSenderAddressTlt;
    @BindView(R.id.mTvAddressAddress)
    TextView mTvAddressAddress;//发货地址
    @BindView(R.id.mRlSenderAddress)
    RelativeLayout mRlSenderAddress;
    /**
     * Tracking number input; the submit check and the fourth argument of the ship request both
     * read it.
     */
    @BindView(R.id.mEtMerchantLoginNumber)
    EditText mEtMerchantLoginNumber;
    @BindView(R.id.mTvLogisticsFillingSubmit)
    TextView mTvLogisticsFillingSubmit;//提交
    /**
     * Courier company name input, checked before the tracking number on submit.
     */
    @BindView(R.id.mEtLogisticsName)
    EditText mEtLogisticsName;
    @BindView(R.id.mLlLogisticsName)
    LinearLayout mLlLogisticsName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_filling;
    }

    @Override
    public void initEventAndData() {
        // If the "pass_id" extra is missing, getIntExtra returns the default -1 and setup stops
        // here. The toolbar keeps its layout defaults and no shop information is requested.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("物流填写")
                .setBackFinish();
        // The shop information is requested once per creation. The presenter answers through
        // getGetShopInformationBean, which fills the sender name, phone and address.
        mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id",""));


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
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, including after the address-modify screen
        // closes, so the receiver block is reloaded each time. The order id is sent as text, for
        // example 42 becomes "42".
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id",""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

    }

    @OnClick({R.id.mIvAddressModify, R.id.mTvLogisticsFillingSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAddressModify:
                // Passes the same order id on to the address-modify screen under the same
                // "pass_id" key. The edited address appears here because onResume asks for the
                // order details again when this screen comes back.
                Bundle mBundle=new Bundle();
                mBundle.putInt("pass_id",getIntent().getIntExtra("pass_id", -1));
                startActivityForResult(CustomerServicSenderAddressModifyActivity.class,mBundle,10);
                break;
            case R.id.mTvLogisticsFillingSubmit:
                // The courier name is checked first, so with both fields empty only the courier
                // prompt appears. The text is not trimmed, so a field holding only spaces passes.
                if (TextUtils.isEmpty(mEtLogisticsName.getText().toString())){
                    ToastUtil.show("请填写物流商家");
                    return;
                }
                if (TextUtils.isEmpty(mEtMerchantLoginNumber.getText().toString())){
                    ToastUtil.show("请填写物流单号");
                    return;
                }
                // Argument order is shop id, order id, courier name, then tracking number.
                mPresenter.setMerchantShipMsg(SPCommon.getString("shop_id",""),String.valueOf(getIntent().getIntExtra("pass_id", -1)), mEtLogisticsName.getText().toString()
                 ,mEtMerchantLoginNumber.getText().toString());
                break;
        }
    }


    @Override
    public void getGetShopInformationBean(ShopInformationBean bean) {
        //商家信息
        mTvSenderAddressName.setText(bean.getShop_name());
        mTvSenderAddressPhone.setText(bean.getShop_phone());
        // Region and street address are joined with no separator between them.
        mTvAddressAddress.setText(bean.getShop_region()+bean.getShop_address());
    }

    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        //店主订单信息
        mTvReceiverAddressName.setText(bean.getMember_consignee());
        mTvReceiverAddressPhone.setText(bean.getMember_phone());
        // Receiver data comes from the order's member fields, with region and detail address
        // joined directly.
        mTvReceiverAddressAddress.setText(bean.getMember_region()+bean.getMember_details_address());
    }

    @Override
    public void getMerchantShipBean(List<NullBean> bean) {
        //店主发货
        ToastUtil.show("发货成功");
        finish();
    }
}
