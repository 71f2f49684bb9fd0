/*
 * Platform management fee screen for a merchant: shows the fee, its status and an HTML
 * introduction, and starts a WeChat or Alipay payment for it. Every onResume asks the presenter
 * for the shop's fee status, and getMerchantAlipayStatusBean stores that status in
 * Shop_fee_status, puts the fee into the locked amount field and relabels the button. A tap on the
 * button sends the shop id, that amount and the message text to the presenter unless the status is
 * 2. The presenter answers with WeChat order fields through getWXMerchantManagementFeeBean or an
 * Alipay order string through getAplpayMerchantManagementFeeBean.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantManagementFeeModifty.MerchantManagementFeeModiftyContract;
import com.example.privateorder.Presenter.MerchantManagementFeeModifty.MerchantManagementFeeModiftyPresenter;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.example.privateorder.alipay.AliPayHelper;
import com.example.privateorder.alipay.PayResult;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MerchantManagementFeeModiftyActivity extends BaseActivity<MerchantManagementFeeModiftyPresenter> implements MerchantManagementFeeModiftyContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSecurityDepositTime)
    TextView mTvSecurityDepositTime;
    @BindView(R.id.mTvSecurityDepositTlt)
    TextView mTvSecurityDepositTlt;
    @BindView(R.id.mEtSecurityDepositNum)
    EditText mEtSecurityDepositNum;
    @BindView(R.id.mTvSecurityDepositComment)
    WebView mTvSecurityDepositComment;
    @BindView(R.id.mTvNext)
    TextView mTvNext;
    @BindView(R.id.LeaveAMessage)
    EditText LeaveAMessage;
    /**
     * Holds the status shared between the status callback and the click handler. It stays 0 until
     * the first status answer, and only the value 2 blocks a payment request.
     */
    private int Shop_fee_status;
    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("平台管理费").setBackFinish();
        mTvSecurityDepositComment.setVerticalScrollBarEnabled(false);//去掉滚动条
        // The HTML introduction is read from stored preferences rather than fetched here. The base
        // URL lets relative links and images inside it resolve.
        String htmlData = SPCommon.getString("shop_fee_introduce", "");
        mTvSecurityDepositComment.loadDataWithBaseURL("http://app.example/", htmlData, "text/html", "UTF-8", null);
        mTvSecurityDepositTlt.setText("缴纳平台管理费金额");
        mTvNext.setText("立即续费");
        // The amount field is disabled, so the amount sent for payment is the one put there by
        // getMerchantAlipayStatusBean.
        mEtSecurityDepositNum.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_security_deposit;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status is refreshed on every resume, so returning from a payment app shows the
        // current state, and the message field is emptied at the same time.
        mPresenter.setMerchantAlipayStatusMsg(SPCommon.getString("shop_id", ""));
        LeaveAMessage.setText("");
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Before the first status answer Shop_fee_status is 0, so a request is allowed then and
     * carries whatever the amount field holds at that moment.
     */
    @OnClick(R.id.mTvNext)
    public void onViewClicked() {
       if (Shop_fee_status!=2){
           mPresenter.setMerchantManagementFeeMsg(SPCommon.getString("shop_id", ""), mEtSecurityDepositNum.getText().toString(),LeaveAMessage.getText().toString());
       }else {
           ToastUtil.show("管理费已退");
       }

    }

    /**
     * Copies the server's WeChat order fields into a PayReq and sends it through a new API handle
     * created for this call. The timestamp is turned into text by concatenation, so 1234 becomes
     * "1234". A null bean sends nothing, and the payment result is not handled in this method.
     */
    @Override
    public void getWXMerchantManagementFeeBean(WXRespBean mWXRespBean) {
        if (mWXRespBean != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = mWXRespBean.getAppid();
            req.partnerId = mWXRespBean.getPartnerid();
            req.prepayId = mWXRespBean.getPrepayid();
            req.packageValue = mWXRespBean.getPackageX();
            req.nonceStr = mWXRespBean.getNoncestr();
            req.timeStamp = mWXRespBean.getTimestamp()+"";
            req.sign = mWXRespBean.getSign();
            api.sendReq(req);
        }
    }

    @Override
    public void getAplpayMerchantManagementFeeBean(String s) {
        AliPayHelper.getInstance().pay(this, s

                , new AliPayHelper.AliPayCallback() {

                    @Override
                    public void result(PayResult result) {

                        switch (result.getResultStatus()) {
                            case "9000": {
                                //支付成功
                                ToastUtil.show("支付成功");
                                finish();
                                break;
                            }
                            case "8000": {
                                //支付结果确认中
                                ToastUtil.show("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                                break;
                            }
                            case "4000": {
                                //支付失败

                                ToastUtil.show("订单支付失败");
                                break;

                            }
                            case "5000": {
                                //重复请求

                                ToastUtil.show("重复请求");
                                break;

                            }
                            case "6001": {
                                //支付取消

                                ToastUtil.show("支付取消");
                                break;

                            }
                            case "6002": {

                                //网络连接出错

                                ToastUtil.show("网络连接出错");
                                break;

                            }
                            case "6004": {

                                //支付结果确认中

                                ToastUtil.show("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                                break;

                            }

                            default: {
                                //其他支付错误
                                ToastUtil.show("未知错误,前往支付宝咨询");
                                break;

                            }

                        }

                    }

                });

    }

    /**
     * A null bean leaves the status and the views unchanged. Status 2 only relabels the button, so
     * the end-date view keeps the visibility it had before, and any other status value changes
     * only the amount field.
     */
    @Override
    public void getMerchantAlipayStatusBean(MerchantAlipayStatusBean mMerchantAlipayStatusBean) {
        if (mMerchantAlipayStatusBean != null) {
            Shop_fee_status = mMerchantAlipayStatusBean.getShop_fee_status();
            mEtSecurityDepositNum.setText(mMerchantAlipayStatusBean.getShop_fee());
            switch (mMerchantAlipayStatusBean.getShop_fee_status()) {
                case 0:
                    mTvSecurityDepositTime.setVisibility(View.GONE);
                    mTvNext.setText("立即缴费");
                    break;
                case 1:
                    mTvSecurityDepositTime.setVisibility(View.VISIBLE);
                    mTvSecurityDepositTime.setText(mMerchantAlipayStatusBean.getShop_fee_end());
                    mTvNext.setText("立即续费");
                    break;
                case 2:
                    mTvNext.setText("已经退回");
                    break;
            }
        }
    }
}
