/*
 * Manages the shop's security deposit. It shows an HTML introduction, and each time the screen
 * resumes it reloads the shop's status so the amount, rejection notice and action button stay
 * current. The button's action depends on the stored bond status: pay the deposit, ask for its
 * return with a required reason, or report that it was already returned. Payment replies come
 * either as WeChat pay parameters passed to the WeChat SDK or as an Alipay order string handed to
 * AliPayHelper. A successful return request opens the confirmation screen and closes this one.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.MerchantModifyAlipay.MerchantAlipayStatusBean;
import com.example.privateorder.Presenter.MerchantSecurityDepositActivityRefund.MerchantSecurityDepositActivityRefundContract;
import com.example.privateorder.Presenter.MerchantSecurityDepositActivityRefund.MerchantSecurityDepositActivityRefundPresenter;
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

import java.util.List;

public class MerchantSecurityDepositActivityRefundActivity extends BaseActivity<MerchantSecurityDepositActivityRefundPresenter> implements MerchantSecurityDepositActivityRefundContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvSecurityDepositTlt)
    TextView mTvSecurityDepositTlt;
    @BindView(R.id.mTvSecurityDepositComment)
    WebView mTvSecurityDepositComment;
    @BindView(R.id.mTvSecurityDepositTime)
    TextView mTvSecurityDepositTime;
    @BindView(R.id.mEtSecurityDepositNum)
    EditText mEtSecurityDepositNum;
    @BindView(R.id.mTvNext)
    TextView mTvNext;
    @BindView(R.id.LeaveAMessage)
    EditText LeaveAMessage;
    @BindView(R.id.mTvReason)
    TextView mTvReason;
    @BindView(R.id.mTvReasonMsg)
    TextView mTvReasonMsg;

    /**
     * Copied from the latest status reply and read on each button click. It is 0 until the first
     * reply arrives, and any value other than 0 or 1 takes the already-returned branch.
     */
    private int Shop_bond_status;

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("保证金").setBackFinish();

        mTvSecurityDepositTlt.setText("缴纳保证金金额");

        mTvSecurityDepositComment.setVerticalScrollBarEnabled(false);
        String data = SPCommon.getString("shop_bean_introduce", "");
        mTvSecurityDepositComment.loadDataWithBaseURL("http://shopapp.example/", data, "text/html", "UTF-8", null);
        mTvSecurityDepositTime.setVisibility(View.GONE);
        // The amount comes from the status reply and cannot be edited.
        mEtSecurityDepositNum.setEnabled(false);
    }

    /**
     * Fetching here rather than in initEventAndData also refreshes the status whenever the user
     * comes back to this screen, for example after a payment app closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.setMerchantAlipayStatusMsg(SPCommon.getString("shop_id", ""));
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.mTvNext)
    public void onViewClicked() {
        // Status 0 sends a payment request with the shown amount and the optional message. Status
        // 1 requires a non-empty message as the return reason.
        if (Shop_bond_status == 0) {
            mPresenter.setMerchantManagementFeeMsg(SPCommon.getString("shop_id", ""), mEtSecurityDepositNum.getText().toString(), LeaveAMessage.getText().toString());
        } else if (Shop_bond_status == 1) {
            if (TextUtils.isEmpty(LeaveAMessage.getText().toString())) {
                ToastUtil.show("请在备注栏写明申请退回原因");
                return;
            }
            mPresenter.setMerchantReturnBondMsg(SPCommon.getString("shop_id", ""), LeaveAMessage.getText().toString());
        } else {
            ToastUtil.show("保障金已退");
        }
    }

    @Override
    public void geWXtMerchantManagementFeeBean(WXRespBean bean) {
        if (bean != null) {
            // A fresh API object is created and registered for each reply. The request fields are
            // copied one by one from the server's reply, and the numeric timestamp is turned into
            // a string because PayReq holds it as text.
            IWXAPI mIwxApi = WXAPIFactory.createWXAPI(this, null);
            mIwxApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp() + "";
            req.sign = bean.getSign();

            mIwxApi.sendReq(req);
        }
    }

    /**
     * The Alipay result status string is only mapped to a toast, so nothing on this screen
     * changes; any code not listed falls through to a generic message.
     */
    @Override
    public void getAplpayMerchantManagementFeeBean(String bean) {
        AliPayHelper.getInstance().pay(this, bean, new AliPayHelper.AliPayCallback() {
            @Override
            public void result(PayResult result) {
                //支付结果
                switch (result.getResultStatus()) {
                    case "9000":
                        ToastUtil.show("支付成功");
                        break;
                    case "8000":
                        ToastUtil.show("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        break;
                    case "4000":
                        ToastUtil.show("订单支付失败");
                        break;
                    case "5000":
                        ToastUtil.show("重复请求");
                        break;
                    case "6001":
                        ToastUtil.show("支付取消");
                        break;
                    case "6002":
                        ToastUtil.show("网络连接出错");
                        break;
                    case "6004":
                        ToastUtil.show("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        break;
                    default:
                        ToastUtil.show("未知错误,前往支付宝咨询");
                        break;
                }
            }
        });
    }

    @Override
    public void getMerchantAlipayStatusBean(MerchantAlipayStatusBean bean) {
        if (bean != null) {
            // An empty rejection reason hides both notice views. Otherwise the first view says
            // when the return request was made and the second shows the reason.
            if (TextUtils.isEmpty(bean.getBond_shenhe())) {
                mTvReason.setVisibility(View.GONE);
                mTvReasonMsg.setVisibility(View.GONE);
            } else {
                mTvReason.setVisibility(View.VISIBLE);
                mTvReasonMsg.setVisibility(View.VISIBLE);

                mTvReason.setText( "您于"+bean.getBond_shenhe_time()+"提出的保证金退回申请被驳回，驳回原因为：" );
                mTvReasonMsg.setText(bean.getBond_shenhe());
            }

            Shop_bond_status = bean.getShop_bond_status();

            mEtSecurityDepositNum.setText(bean.getShop_bond());
            // Status values outside 0 to 2 leave the button label unchanged.
            switch (bean.getShop_bond_status()) {
                case 0:
                    mTvNext.setText("立即缴费");
                    break;
                case 1:
                    mTvNext.setText("申请退回");
                    break;
                case 2:
                    mTvNext.setText("已经退回");
                    break;
            }
        }
    }

    /**
     * The reply contents are ignored; reaching this callback is treated as the return request
     * having been accepted.
     */
    @Override
    public void getMerchantReturnBondBean(List<NullBean> bean) {
        startActivity(MerchantMarginNoActivity.class);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_security_deposit;
    }
}
