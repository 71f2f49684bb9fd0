/*
 * Shows the order's shipping screen: the shop's sender details, the order's receiver address, and
 * fields for carrier name and tracking number. Shop details are requested once during setup. Order
 * details are requested in every onResume, so the receiver fields refresh each time the screen
 * returns to the foreground, for example after the address-modify screen closes. Submitting checks
 * both fields, sends the shipment through the presenter, and the success callback shows a toast
 * and finishes.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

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
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CustomerServicLogisticsFillingActivity extends BaseActivity<LogisticsFillingPresenter>
        implements LogisticsFillingContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSenderAddressName)
    TextView mTvSenderAddressName;
    @BindView(R.id.mTvSenderAddressPhone)
    TextView mTvSenderAddressPhone;
    @BindView(R.id.mIvSenderAddress)
    ImageView mIvSenderAddress;
    @BindView(R.id.mTvAddressAddress)
    TextView mTvAddressAddress;
    @BindView(R.id.mLlSenderAddressTlt)
    LinearLayout mLlSenderAddressTlt;
    @BindView(R.id.mRlSenderAddress)
    RelativeLayout mRlSenderAddress;
    @BindView(R.id.mTvReceiverAddressName)
    TextView mTvReceiverAddressName;
    @BindView(R.id.mTvReceiverAddressPhone)
    TextView mTvReceiverAddressPhone;
    @BindView(R.id.mIvReceiverAddress)
    ImageView mIvReceiverAddress;
    @BindView(R.id.mTvReceiverAddressAddress)
    TextView mTvReceiverAddressAddress;
    @BindView(R.id.mLlReceiverAddressTlt)
    LinearLayout mLlReceiverAddressTlt;
    @BindView(R.id.mRlReceiverAddress)
    RelativeLayout mRlReceiverAddress;
    @BindView(R.id.mEtLogisticsName)
    EditText mEtLogisticsName;
    @BindView(R.id.mLlLogisticsName)
    LinearLayout mLlLogisticsName;
    @BindView(R.id.mEtMerchantLoginNumber)
    EditText mEtMerchantLoginNumber;
    @BindView(R.id.mIvAddressModify)
    ImageView mIvAddressModify;
    @BindView(R.id.mTvLogisticsFillingSubmit)
    TextView mTvLogisticsFillingSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_filling;
    }

    @Override
    public void initEventAndData() {
        // Returns before the toolbar and the shop request when no order id is passed. onResume is
        // separate and still sends "-1" as the order id.
        if(getIntent().getIntExtra("pass_id",-1)==-1){
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("物流填写").setBackFinish();
        mPresenter.setGetShopInformationMsg(SPCommon.getString("shop_id", ""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.hl_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched here rather than once at setup so that changes made on another screen show up
        // when this one resumes.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));
    }

    @OnClick({R.id.mIvAddressModify, R.id.mTvLogisticsFillingSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAddressModify:
                Bundle bundle = new Bundle();
                bundle.putInt("pass_id", getIntent().getIntExtra("pass_id", -1));
                // Starts the modify screen with the same order id and request code 10. No
                // onActivityResult override reads that code; the refresh comes from onResume.
                startActivityForResult(CustomerServicSenderAddressModifyActivity.class,bundle,10);
                break;
            case R.id.mTvLogisticsFillingSubmit:
                // Both fields must be non-empty before the ship request is sent. The text is sent
                // as typed, with no trimming.
                if (TextUtils.isEmpty(mEtLogisticsName.getText().toString())) {
                    ToastUtil.show("请填写物流商家");
                    return;
                }
                if (TextUtils.isEmpty(mEtMerchantLoginNumber.getText().toString())) {
                    ToastUtil.show("请填写物流单号");
                    return;
                }
                // Sends the shop id from preferences, the order id, the carrier name and the
                // tracking number, in that order.
                mPresenter.setMerchantShipMsg(SPCommon.getString("shop_id", ""),
                        String.valueOf(getIntent().getIntExtra("pass_id", -1)),
                        mEtLogisticsName.getText().toString(),
                        mEtMerchantLoginNumber.getText().toString());
                break;
        }
    }


    @Override
    public void getGetShopInformationBean(ShopInformationBean bean) {
        mTvSenderAddressName.setText(bean.getShop_name());
        mTvSenderAddressPhone.setText(bean.getShop_phone());
        // Region and detail address are joined with no separator. For example, region "A" and
        // address "B" show as "AB".
        mTvAddressAddress.setText(bean.getShop_region() + bean.getShop_address());
    }
    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        mTvReceiverAddressName.setText(bean.getMember_consignee());
        mTvReceiverAddressPhone.setText(bean.getMember_phone());
        // Built the same way as the sender address: region followed directly by the detailed
        // address.
        mTvReceiverAddressAddress.setText(bean.getMember_region() + bean.getMember_details_address());
    }

    @Override
    public void getMerchantShipBean(List<NullBean> bean) {
        // Closing on success returns to whichever screen opened this one.
        ToastUtil.show("发货成功");
        finish();
    }

}
