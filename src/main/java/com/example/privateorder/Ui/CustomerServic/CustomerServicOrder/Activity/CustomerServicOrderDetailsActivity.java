/*
 * Displays one order's details and sends the user to the follow-up screen that fits the order's
 * state. The order id arrives as the "pass_id" intent extra. On every onResume, that id and the
 * "shop_id" preference go to the presenter, which answers through getMerchantOrderDetailsBean.
 * That callback fills the views and uses the order status and confirmation status to choose which
 * rows and action buttons appear. It also stores those statuses, the chat ids and the product id
 * in fields. onViewClicked reads only those fields, so until the first callback lands the status
 * buttons do nothing and the chat and product taps carry unset values.
 */
package com.example.privateorder.Ui.CustomerServic.CustomerServicOrder.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.CustomerServicOrderDetails.CustomerServicOrderDetailsContract;
import com.example.privateorder.Presenter.CustomerServicOrderDetails.CustomerServicOrderDetailsPresenter;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerChantHomeShopBabyDetailsActivity;
import com.example.privateorder.Ui.Merchant.Order.Activity.MerchantEvaluationDetailsActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * mPresenter and mContext, used below but not declared here, are inherited from BaseActivity,
 * which is typed to this screen's presenter.
 */
public class CustomerServicOrderDetailsActivity extends BaseActivity<CustomerServicOrderDetailsPresenter> implements CustomerServicOrderDetailsContract.View{
    @BindView(R.id.mTvItemOrderStatus)
    TextView mTvItemOrderStatus;
    @BindView(R.id.mIvAddressNext)
    ImageView mIvAddressNext;
    @BindView(R.id.mTvOrderAddressName)
    TextView mTvOrderAddressName;
    @BindView(R.id.mTvOrderAddressPhone)
    TextView mTvOrderAddressPhone;
    @BindView(R.id.mTvOrderAddressAddress)
    TextView mTvOrderAddressAddress;
    @BindView(R.id.mLlOrderAddressAll)
    LinearLayout mLlOrderAddressAll;
    @BindView(R.id.mRlOrders)
    RelativeLayout mRlOrders;
    @BindView(R.id.mIvItemItemOrderPs)
    ImageView mIvItemItemOrderPs;
    @BindView(R.id.mTvItemAddress)
    TextView mTvItemAddress;
    @BindView(R.id.mTvItemOrderItemTlt)
    TextView mTvItemOrderItemTlt;
    @BindView(R.id.mTvItemOrderItemMoney)
    TextView mTvItemOrderItemMoney;
    @BindView(R.id.mTvItemOrderItemNumber)
    TextView mTvItemOrderItemNumber;
    @BindView(R.id.mTvItemOrderItemSpecification)
    TextView mTvItemOrderItemSpecification;
    @BindView(R.id.mTvOrderIntegral)
    TextView mTvOrderIntegral;
    @BindView(R.id.mTvOrderIntegralCheck)
    ImageView mTvOrderIntegralCheck;
    @BindView(R.id.mLlIntegral)
    LinearLayout mLlIntegral;
    @BindView(R.id.mViewItemLIne)
    View mViewItemLIne;
    @BindView(R.id.mTvOrderNumber)
    TextView mTvOrderNumber;
    @BindView(R.id.mLlOrderDelivery)
    LinearLayout mLlOrderDelivery;
    @BindView(R.id.mTvOrderDelivery)
    TextView mTvOrderDelivery;
    @BindView(R.id.mTvOrderTime)
    TextView mTvOrderTime;
    @BindView(R.id.mLlOrderPayTime)
    LinearLayout mLlOrderPayTime;
    @BindView(R.id.mTvOrderPayTime)
    TextView mTvOrderPayTime;
    @BindView(R.id.mLlOrderConfirmationTime)
    LinearLayout mLlOrderConfirmationTime;
    @BindView(R.id.mTvOrderConfirmationTime)
    TextView mTvOrderConfirmationTime;
    @BindView(R.id.mLlOrderDeliveryNumber)
    LinearLayout mLlOrderDeliveryNumber;
    @BindView(R.id.mTvOrderDeliveryName)
    TextView mTvOrderDeliveryName;
    @BindView(R.id.mTvOrderDeliveryNumber)
    TextView mTvOrderDeliveryNumber;
    @BindView(R.id.mTvOrderDeliveryNumberCopy)
    TextView mTvOrderDeliveryNumberCopy;
    @BindView(R.id.mLlOrderMoney)
    LinearLayout mLlOrderMoney;
    @BindView(R.id.mTvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R.id.mTvOrderFreight)
    TextView mTvOrderFreight;
    @BindView(R.id.mLlOrderMsg)
    LinearLayout mLlOrderMsg;
    @BindView(R.id.mTvOrderAllMoney)
    TextView mTvOrderAllMoney;
    @BindView(R.id.mTvMyOrderNo)
    TextView mTvMyOrderNo;
    @BindView(R.id.mTvMyOrderYse)
    TextView mTvMyOrderYse;
    @BindView(R.id.mRlOrdersGo)
    RelativeLayout mRlOrdersGo;
    @BindView(R.id.mTvMyOrderBack)
    TextView mTvMyOrderBack;
    @BindView(R.id.mIvOrderAddressPs)
    ImageView mIvOrderAddressPs;
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvOrderNumberCopy)
    TextView mTvOrderNumberCopy;
    @BindView(R.id.mTvOrderContactSeller)
    TextView mTvOrderContactSeller;
    /**
     * Both are overwritten on every copy tap, so nothing in them carries over from one copy to the
     * next.
     */
    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Starts true to match the checked icon; each tap on mTvOrderIntegralCheck flips this flag and
     * the icon together.
     */
    private boolean IsIntegralCheck = true;
    /**
     * Stays 0 until details arrive, so opening the product screen before then passes 0 as its
     * "pass_id".
     */
    private int Product_id;
    /**
     * -1 means no details have loaded yet; it matches no case in either click switch, so both
     * action buttons start nothing until getMerchantOrderDetailsBean runs.
     */
    private int OrderStatus = -1;
    private int ConfirmStatus = -1;
    /**
     * Filled from the details response and handed to ChatActivity as "recipient" and "userId";
     * both stay null until the first response.
     */
    private String member_name;
    private String Easemob_username;
    /**
     * Set only when initEventAndData finds the extra; this is the id forwarded to the confirmation
     * editor, the confirmation viewer and the logistics form.
     */
    private int OrderId = -1;
    /**
     * Filled from the response's comment status and forwarded as the evaluation screen's "pass_id"
     * instead of OrderId.
     */
    private int comment_status = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initEventAndData() {
        // A missing extra returns before the toolbar and contact label are set and leaves OrderId
        // at -1; onResume reads the extra on its own, so a request still goes out with "-1" as the
        // id.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        OrderId = getIntent().getIntExtra("pass_id", -1);
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("订单详情").setBackFinish();
        // Overrides the layout's text so the contact button addresses the buyer, whose chat ids
        // come from the details response.
        mTvOrderContactSeller.setText("联系买家");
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

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume, not only at creation, means that returning from the
        // confirmation, logistics or evaluation screens redraws the order with its new status.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));
    }

    @OnClick({R.id.mRlOrders, R.id.mTvOrderNumberCopy, R.id.mTvOrderIntegralCheck, R.id.mTvOrderDeliveryNumberCopy,
            R.id.mTvOrderContactSeller, R.id.mTvMyOrderYse, R.id.mTvMyOrderNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The primary button's target depends on the pair (OrderStatus, ConfirmStatus) stored
            // by the last details callback; statuses 3, 4 and 5, and any other value, start
            // nothing.
            case R.id.mTvMyOrderYse:
                //1待付款2已付款3已发货4待评价5已取消6已评价
                switch (OrderStatus) {
                    case 1:
                        // Confirmation states 0, 1 and 3 open the editor and 2 opens the read-only
                        // view; any other confirmation value starts nothing.
                        switch (ConfirmStatus) {
                            case 0:
                            case 1:
                            case 3:
                                //编辑/修改确认函
                                startActivity(new Intent(mContext, CustomerServicConfirmationActivity.class).putExtra("pass_id", OrderId));
                                break;
                            case 2:
                                //查看确认函
                                startActivity(new Intent(mContext, CustomerServicOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));
                                break;
                        }
                        break;
                    case 2:
                        //去填写
                        mContext.startActivity(new Intent(mContext, CustomerServicLogisticsFillingActivity.class).putExtra("pass_id", OrderId));
                        break;
                    case 3:
                        break;
                    case 6:
                        //看评价
                        startActivity(new Intent(mContext, MerchantEvaluationDetailsActivity.class).putExtra("pass_id", comment_status));
                        break;
                }
                break;
            // The secondary button opens the confirmation view for status 1 with confirmation 1 or
            // 2, and for statuses 2, 3, 4 and 6 whatever the confirmation. Status 1 with
            // confirmation 0 or 3, status 5, and unknown values start nothing.
            case R.id.mTvMyOrderNo:
                //1待付款2已付款3已发货4待评价5已取消6已评价
                switch (OrderStatus) {
                    case 1:
                        switch (ConfirmStatus) {
                            case 1:
                            case 2:
                                //查看确认函
                                startActivity(new Intent(mContext, CustomerServicOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));
                                break;
                            case 0:
                                break;
                        }
                        break;
                    case 6:
                    case 4:
                    case 3:
                    case 2:
                        //查看确认函
                        startActivity(new Intent(mContext, CustomerServicOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));
                        break;
                }
                break;
            case R.id.mTvOrderContactSeller:
                // The chat target comes from fields set by the details callback; a tap before that
                // callback sends null extras.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", Easemob_username);
                intent.putExtra("recipient", member_name);
                startActivity(intent);
                break;
            case R.id.mTvOrderDeliveryNumberCopy:
                // 将文本内容放到系统剪贴板里。
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", mTvOrderDeliveryNumber.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");

                break;
            case R.id.mTvOrderIntegralCheck:
                // Only the icon and this flag change; the integral row that contains the toggle is
                // set GONE each time details arrive.
                if (IsIntegralCheck) {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_no);
                    IsIntegralCheck = false;
                } else {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_yes);
                    IsIntegralCheck = true;
                }
                break;
            case R.id.mTvOrderNumberCopy:
                // 将文本内容放到系统剪贴板里。
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed order number, which each details callback rewrites from
                // getOrder_no.
                mClipData = ClipData.newPlainText("Label", mTvOrderNumber.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.mRlOrders:
                // Opens the product screen with the product id from the last response, or 0 before
                // any response.
                mContext.startActivity(new Intent(mContext, MerChantHomeShopBabyDetailsActivity.class).putExtra("pass_id", Product_id));
                break;
        }
    }

    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean data) {
        // A null response leaves every view and stored status as it was, so the click handlers
        // keep acting on the previous refresh, or on the -1 sentinels if none has arrived.
        if (data != null) {
            // The image path is appended to a fixed server base by string concatenation, so a null
            // path becomes the literal text "null" in the request.
            GlideHelper.setPsth("http://app-server.example/" + data.getProduct_images(), mIvItemItemOrderPs);
            mTvOrderAddressName.setText(data.getMember_consignee());
            mTvOrderAddressPhone.setText(data.getMember_phone());
            // Region and detail address are joined with no separator, e.g. region "North" and
            // detail "5 Main St" show as "North5 Main St".
            mTvOrderAddressAddress.setText(data.getMember_region() + data.getMember_details_address());
            mIvAddressNext.setVisibility(View.GONE);
            mTvItemAddress.setText(data.getShop_title());
            mTvItemOrderItemTlt.setText(data.getProduct_name());
            mTvItemOrderItemMoney.setText("¥" + data.getPrice());
            mTvItemOrderItemNumber.setText("x" + data.getPro_number());

            mTvOrderNumber.setText(data.getOrder_no());
            // Delivery method and freight are fixed text here and are not read from the response.
            mTvOrderDelivery.setText("普通快递 包邮");
            mTvOrderMoney.setText("¥" + data.getYfu_price());
            mTvOrderFreight.setText("¥0");
            // The total combines cash and points, e.g. pay_price 99 and integral_price 10 display
            // as "¥99+10积分".
            mTvOrderAllMoney.setText("¥" + data.getPay_price() + "+" + data.getIntegral_price() + "积分");
            mTvItemOrderItemSpecification.setText("型号 规格:" + data.getProduct_pro_buff());
            mLlIntegral.setVisibility(View.GONE);
            // onViewClicked branches on these fields, so they are stored on every refresh before
            // the layout switch and persist until the next response.
            OrderStatus = data.getStatus();
            ConfirmStatus = data.getConfirm_status();
            Easemob_username = data.getMember_easemob_username();
            member_name = data.getMember_name();
            comment_status = data.getComment_status();
            Product_id = data.getProid();
            //1待付款2已付款3已发货4待评价5已取消6已评价
            switch (OrderStatus) {
                case 1:
                    mTvItemOrderStatus.setText("待付款");
                    // The status label is set before this inner switch. An unmatched confirmation
                    // value still gets the label, but the buttons and rows keep their state from
                    // the layout or an earlier refresh.
                    switch (ConfirmStatus) {
                        case 0:
                            //编辑确认函
                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.GONE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);

                            mTvOrderTime.setText(data.getCreate_time());
                            mLlOrderPayTime.setVisibility(View.GONE);
                            mLlOrderConfirmationTime.setVisibility(View.GONE);
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);

                            mTvMyOrderYse.setText("编辑确认函");
                            break;
                        case 1:
                            //修改确认函 查看确认函，随后继续执行 case 2
                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);

                            mTvOrderTime.setText(data.getCreate_time());
                            mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                            mLlOrderPayTime.setVisibility(View.GONE);
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);
                            mTvOrderConfirmationTime.setText(data.getConfirm_time());

                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");
                        // Confirmation 1 arrives here with no break before it. The net result is
                        // that the pay-time row ends up visible and filled with pay_time, while
                        // the buttons and their texts are simply set a second time to the same
                        // values.
                        case 2:
                            //修改确认函 查看确认函
                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);

                            mTvOrderTime.setText(data.getCreate_time());
                            mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                            mLlOrderPayTime.setVisibility(View.VISIBLE);
                            mTvOrderPayTime.setText(data.getPay_time());
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);
                            mTvOrderConfirmationTime.setText(data.getConfirm_time());

                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");
                            break;
                        // Confirmation 3 sets only the buttons. The order time, confirmation time,
                        // pay time and waybill rows keep whatever the layout or an earlier refresh
                        // left in them.
                        case 3:
                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);

                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");
                            break;
                    }

                    break;
                case 2:
                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);

                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(data.getCreate_time());
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(data.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mTvOrderConfirmationTime.setText(data.getConfirm_time());

                    // With status 2 this primary label leads to the logistics form in
                    // onViewClicked, and the secondary label leads to the confirmation view.
                    mTvMyOrderYse.setText("去发货");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvItemOrderStatus.setText("已付款");
                    break;
                case 3:
                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);

                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(data.getCreate_time());
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(data.getPay_time());
                    // From status 3 onward the waybill row is shown; the number written here is
                    // what the waybill copy button places on the clipboard.
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(data.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(data.getSeller_waybill_no());

                    mTvOrderConfirmationTime.setText(data.getConfirm_time());
                    // 已发货 物流填写后展示物流信息
                    mTvMyOrderYse.setText("已发货");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvItemOrderStatus.setText("已发货");
                    break;
                case 4:
                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);

                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(data.getCreate_time());
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(data.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(data.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(data.getSeller_waybill_no());

                    mTvOrderConfirmationTime.setText(data.getConfirm_time());
                    // Status 4 has no case in the primary click switch, so this button shows the
                    // text but starts nothing.
                    mTvMyOrderYse.setText("待评价");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvItemOrderStatus.setText("待评价");
                    break;
                case 5:
                    // Status 5 hides the whole action bar, so neither status button can be tapped;
                    // only the creation time row stays filled.
                    mRlOrdersGo.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已取消");
                    mLlOrderPayTime.setVisibility(View.GONE);
                    mLlOrderConfirmationTime.setVisibility(View.GONE);
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);

                    mTvOrderTime.setText(data.getCreate_time());
                    break;
                case 6:
                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);

                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(data.getCreate_time());
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(data.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(data.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(data.getSeller_waybill_no());

                    mTvOrderConfirmationTime.setText(data.getConfirm_time());
                    // With status 6 the primary button opens the evaluation details, passing
                    // comment_status rather than the order id.
                    mTvMyOrderYse.setText("查看评价");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvItemOrderStatus.setText("已评价");
                    break;
            }
        }
    }


}
