/*
 * Shows an order's confirmation letter and lets the buyer confirm payment or return the letter.
 * initEventAndData registers for EventBus, sets up the toolbar and image list, and requests order
 * details with the "pass_id" extra; getOrderDetailsBean then stores Confirm_status, adjusts the
 * button bar and fills images, text, price and chat contacts. The two buttons act only when
 * Confirm_status is 1, sending a return or a confirm-payment request; other states show a toast.
 * The presenter answers with WeChat pay parameters, an Alipay order string or a return result,
 * each handled by its own callback, and a matching PayBean event closes the screen.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Bean.EventBean.PayBean;
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsBean;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.UserHomeOrderConfirmationContract;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.UserHomeOrderConfirmationPresenter;
import com.example.privateorder.Presenter.UserHomeOrderConfirmation.WXRespBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeOrderConfirmationAdapter;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserHomeOrderConfirmationActivity extends BaseActivity<UserHomeOrderConfirmationPresenter> implements UserHomeOrderConfirmationContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvUserHomeOrderConfirmatBack)
    TextView mTvUserHomeOrderConfirmatBack;
    @BindView(R.id.mTvUserHomeOrderConfirmatOk)
    TextView mTvUserHomeOrderConfirmatOk;
    @BindView(R.id.mLlUserHomeOrderConfirmat)
    RelativeLayout mLlUserHomeOrderConfirmat;
    @BindView(R.id.mTvUserHomeShopConfirmationMsg)
    TextView mTvUserHomeShopConfirmationMsg;
    @BindView(R.id.mEtTanningListMoney)
    TextView mEtTanningListMoney;
    @BindView(R.id.mRlTanningListMoney)
    RelativeLayout mRlTanningListMoney;
    @BindView(R.id.RecyclerConfirmationPs)
    RecyclerView RecyclerConfirmationPs;
    private UserHomeOrderConfirmationAdapter userHomeOrderConfirmationAdapter;
    /**
     * Filled by getOrderDetailsBean and passed to ChatActivity after a return; they stay null
     * until details arrive.
     */
    private String Shop_easemob_username, kefu_name;
    /**
     * Stays -1 until order details arrive; -1 matches no case in the button switches, so taps
     * before that do nothing.
     */
    private int Confirm_status = -1;

    @Override
    public void initEventAndData() {
        // Without a "pass_id" extra the method returns before EventBus registration, toolbar setup
        // and the details request.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        // Needed for onEvent(PayBean) to receive payment results; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18)
                .setTitleText("确认函")
                .setBackFinish();
        userHomeOrderConfirmationAdapter = new UserHomeOrderConfirmationAdapter(R.layout.item_confirmation_image);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerConfirmationPs.setLayoutManager(linearLayoutManager);
        RecyclerConfirmationPs.setAdapter(userHomeOrderConfirmationAdapter);
        mPresenter.setOrderDetailsMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_home_order_confirmation;
    }

    //设置沉浸式
    @Override
    public void statusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick({R.id.mTvUserHomeOrderConfirmatBack, R.id.mTvUserHomeOrderConfirmatOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //退回
            case R.id.mTvUserHomeOrderConfirmatBack:
                // Only status 1 reaches the server; for example status 3 just toasts, while status
                // 1 sends the return request for this order id.
                switch (Confirm_status) {
                    case 0:
                        ToastUtil.show("确认函还未上传，请稍后…");
                        break;
                    case 2:
                        ToastUtil.show("已确认确认函，无法退回");
                        break;
                    case 3:
                        ToastUtil.show("确认函已退回，请稍后…");
                        break;
                    case 1:
                        mPresenter.setConfirmPaymentNoMsg(SPCommon.getString("member_id", ""),
                                String.valueOf(getIntent().getIntExtra("pass_id", -1)));
                        break;
                }
                break;
            //确认
            case R.id.mTvUserHomeOrderConfirmatOk:
                // Same gating as the back button, but status 1 sends the confirm-payment request;
                // for status 2 it shows the same "cannot return" toast text.
                switch (Confirm_status) {
                    case 0:
                        ToastUtil.show("确认函还未上传，请稍后…");
                        break;
                    case 2:
                        ToastUtil.show("已确认确认函，无法退回");
                        break;
                    case 3:
                        ToastUtil.show("确认函已退回，请稍后…");
                        break;
                    case 1:
                        mPresenter.setConfirmPaymentOkMsg(SPCommon.getString("member_id", ""),
                                String.valueOf(getIntent().getIntExtra("pass_id", -1)));
                        break;
                }
                break;
        }

    }

    @Override
    public void getWXConfirmPaymentBean(WXRespBean bean) {
        // A null response does nothing and the screen stays open.
        if (bean != null) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp("YOUR_WX_APP_ID");
            // Every PayReq field is copied from the server response; the numeric timestamp becomes
            // its decimal string through the + "" concatenation.
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageX();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp() + "";
            request.sign = bean.getSign();
            api.sendReq(request);
            // The activity closes as soon as the request is handed to WeChat, without waiting for
            // the pay result here.
            finish();
        }
    }

    @Override
    public void getAlipayConfirmPaymentBean(String bean) {

        // Passes the server's order string to AliPayHelper; in the callback only "9000" closes the
        // screen, every other code, including unknown ones, only shows a toast.
        AliPayHelper.getInstance().pay(this, bean, new AliPayHelper.AliPayCallback() {
            @Override
            public void result(PayResult result) {
                switch (result.getResultStatus()) {

                    // 判断resultStatus 为9000则代表支付成功
                    case "9000": {
                        //支付成功  业务处理
                        ToastUtil.show("支付成功");
                        finish();
                        break;
                    }
                    // 9000:订单支付成功
                    // 8000:正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    case "8000": {
                        ToastUtil.show("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        break;
                    }
                    // 4000:订单支付失败
                    case "4000": {
                        ToastUtil.show("订单支付失败");
                        break;
                    }
                    // 5000:重复请求
                    case "5000": {
                        ToastUtil.show("重复请求");
                        break;
                    }
                    // 6001:用户中途取消
                    case "6001": {
                        ToastUtil.show("支付取消");
                        break;
                    }
                    // 6002:网络连接出错
                    case "6002": {
                        ToastUtil.show("网络连接出错");
                        break;
                    }
                    // 6004:支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                    case "6004": {
                        ToastUtil.show("支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        break;
                    }
                    // 其它:其它支付错误 未知错误
                    default: {
                        ToastUtil.show("未知错误,前往支付宝咨询");
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void getConfirmPaymentNoBean(List<NullBean> bean, View view) {
        // Dispatches on the id of the view handed back by the presenter: close finishes, the ok
        // button opens ChatActivity with the shop's chat user and service name stored from the
        // details, then finishes; any other id does nothing.
        switch (view.getId()) {
            case R.id.mIvSubmitOrderClose:
                finish();
                break;
            case R.id.mTvSubmitOrderOk:
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", Shop_easemob_username);
                intent.putExtra("recipient", kefu_name);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getOrderDetailsBean(OrderDetailsBean bean) {
        if (bean != null) {
            // Stored before the switch so the button handlers gate on the latest status.
            Confirm_status = bean.getConfirm_status();
            //判断确认函状态
            switch (bean.getConfirm_status()) {
                //0	未上传
                case 0:

                    // Status 0 leaves the button bar's visibility as the layout set it.
                    break;
                //1	已上传未确认
                case 1:
                    mLlUserHomeOrderConfirmat.setVisibility(View.VISIBLE);
                    mTvUserHomeOrderConfirmatBack.setText("退回确认函");
                    mTvUserHomeOrderConfirmatOk.setText("确认支付");
                    break;
                //2	已确认
                case 2:
                    mLlUserHomeOrderConfirmat.setVisibility(View.GONE);
                    break;
                //3	已退回
                case 3:
                    mLlUserHomeOrderConfirmat.setVisibility(View.VISIBLE);
                    mTvUserHomeOrderConfirmatBack.setText("已退回");
                    mTvUserHomeOrderConfirmatOk.setText("确认支付");
                    break;
            }
            // Images are replaced only with a non-empty list; a null or empty list keeps what the
            // adapter already holds.
            if (bean.getConfirm_img() != null && !bean.getConfirm_img().isEmpty()) {
                userHomeOrderConfirmationAdapter.setNewData(bean.getConfirm_img());
            }
            mTvUserHomeShopConfirmationMsg.setText(bean.getConfirm_content());
            // Price is shown after a "￥" prefix, using the value's string form as returned.
            mEtTanningListMoney.setText("￥" + bean.getPay_price());
            Shop_easemob_username = bean.getShop_easemob_username();
            kefu_name = bean.getKefu_name();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PayBean bean) {
        // Runs on the main thread; the screen closes only when the event is marked up and its
        // cartype equals "PaySuccessAndFailureActivity", and a null cartype is skipped.
        if (bean == null) {
            return;
        }
        if (bean.isUp()) {
            if (bean.getCartype() != null && bean.getCartype().equals("PaySuccessAndFailureActivity")) {
                finish();
            }
        }
    }
}
