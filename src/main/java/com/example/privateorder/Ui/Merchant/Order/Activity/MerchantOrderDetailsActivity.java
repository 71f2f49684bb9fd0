/*
 * Shows one order to the merchant and offers the next step on it. The order id comes from the
 * "pass_id" intent extra, and on every resume the activity asks MerchantOrderDetailsPresenter for
 * the details, passing the stored "shop_id" along with that id. The result comes back through
 * getMerchantOrderDetailsBean, which fills the views and caches the order status, confirmation
 * status, product id and comment fields. onViewClicked later reads that cached state to decide
 * where the two bottom buttons and the product row lead. Button labels and button targets are
 * chosen by two separate switches over the same state, so a change to one needs a matching change
 * in the other.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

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
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsContract;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.MerChantHomeShopBabyDetailsActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Implements the presenter's View contract. mPresenter and mContext come from BaseActivity, and
 * ButterKnife binds the views below from the layout returned by getLayoutId.
 */
public class MerchantOrderDetailsActivity extends BaseActivity<MerchantOrderDetailsPresenter> implements MerchantOrderDetailsContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    /**
     * Both clipboard fields are reassigned on every copy click, and no other code reads them
     * between clicks.
     */
    private ClipData mClipData;
    private ClipboardManager cm;
    @BindView(R.id.mIvItemItemOrderPs)
    ImageView mIvItemItemOrderPs;

    @BindView(R.id.mTvItemOrderItemTlt)
    TextView mTvItemOrderItemTlt;
    @BindView(R.id.mTvItemOrderItemSpecification)
    TextView mTvItemOrderItemSpecification;
    @BindView(R.id.mViewItemLIne)
    View mViewItemLIne;
    @BindView(R.id.mTvItemOrderItemMoney)
    TextView mTvItemOrderItemMoney;

    @BindView(R.id.mTvItemOrderItemNumber)
    TextView mTvItemOrderItemNumber;

    @BindView(R.id.mIvOrderAddressPs)
    ImageView mIvOrderAddressPs;

    @BindView(R.id.mTvOrderAddressName)
    TextView mTvOrderAddressName;
    @BindView(R.id.mTvOrderAddressPhone)
    TextView mTvOrderAddressPhone;
    @BindView(R.id.mTvOrderAddressAddress)
    TextView mTvOrderAddressAddress;
    @BindView(R.id.mIvAddressNext)
    ImageView mIvAddressNext;
    @BindView(R.id.mTvItemAddress)
    TextView mTvItemAddress;
    @BindView(R.id.mTvMyOrderBack)
    TextView mTvMyOrderBack;
    @BindView(R.id.mTvMyOrderNo)
    TextView mTvMyOrderNo;
    @BindView(R.id.mTvMyOrderYse)
    TextView mTvMyOrderYse;

    @BindView(R.id.mRlOrders)
    RelativeLayout mRlOrders;

    @BindView(R.id.mTvItemOrderStatus)
    TextView mTvItemOrderStatus;
    @BindView(R.id.mRlOrdersGo)
    RelativeLayout mRlOrdersGo;
    @BindView(R.id.mTvOrderDelivery)
    TextView mTvOrderDelivery;

    @BindView(R.id.mLlOrderDelivery)
    LinearLayout mLlOrderDelivery;
    @BindView(R.id.mTvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R.id.mTvOrderFreight)
    TextView mTvOrderFreight;

    @BindView(R.id.mTvOrderAllMoney)
    TextView mTvOrderAllMoney;

    @BindView(R.id.mTvOrderIntegralCheck)
    ImageView mTvOrderIntegralCheck;
    @BindView(R.id.mTvOrderIntegral)
    TextView mTvOrderIntegral;
    @BindView(R.id.mLlIntegral)
    LinearLayout mLlIntegral;
    @BindView(R.id.mLlAddress)
    RelativeLayout mLlAddress;
    /**
     * Tracks the check image on the points row and flips on each tap. The flag starts true, so the
     * first tap shows the "no" image, and no other method reads it.
     */
    private boolean IsIntegralCheck = true;

    @BindView(R.id.mTvOrderNumber)
    TextView mTvOrderNumber;
    @BindView(R.id.mTvOrderNumberCopy)
    TextView mTvOrderNumberCopy;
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
    @BindView(R.id.mLlOrderAddressAll)
    LinearLayout mLlOrderAddressAll;
    @BindView(R.id.mLlOrderMsg)
    LinearLayout mLlOrderMsg;
    @BindView(R.id.mTvOrderContactSeller)
    TextView mTvOrderContactSeller;
    /**
     * These fields start at -1 and keep that value until the first details response arrives. While
     * they are -1, no case in the button switches matches, so taps on the two bottom buttons do
     * nothing.
     */
    private int OrderStatus = -1;      //订单状态
    private int ConfirmStatus = -1;    //订单确认函状态
    /**
     * Set from the "pass_id" extra in initEventAndData and forwarded as "pass_id" to the
     * confirmation, logistics and confirmation-view screens.
     */
    private int OrderId = -1;          //订单id

    /**
     * Copied from getComment_status and sent as the "pass_id" extra to
     * MerchantEvaluationDetailsActivity when the review of a reviewed order is opened.
     */
    private int comment_status = -1;           //评论id

    /**
     * Filled from getProid, so a tap on the product row before the response arrives sends -1 as
     * the product id.
     */
    private int Product_id = -1;           //商品id


    /**
     * Only compared with 1. For status 6, a value of 1 opens the review, and any other value shows
     * the hidden-review toast.
     */
    private int Comment_is_show = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Only the order id and the toolbar are prepared here. The request itself is sent from
     * onResume.
     */
    @Override
    public void initEventAndData() {
        // With no "pass_id" extra, the method returns before the order id is stored and before the
        // toolbar title and back action are set, so OrderId stays -1.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        OrderId = getIntent().getIntExtra("pass_id", -1);
        // Titles the toolbar "Order details" and makes its back control finish the activity.
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("订单详情").setBackFinish();

        // The contact control is relabelled "Contact buyer" and then hidden, and nothing in this
        // activity makes it visible again.
        mTvOrderContactSeller.setText("联系买家");
        mTvOrderContactSeller.setVisibility(View.GONE);

    }

    /**
     * Gives the status bar a white background with dark icons, and fitsSystemWindows keeps the
     * content from drawing underneath it.
     */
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
        // Because the request is sent here, the details reload each time the screen returns to the
        // front, for example after the confirmation or logistics screens opened from here close.
        // This keeps the labels and the cached status current. The id is read from the intent
        // again, so a missing extra sends "-1".
        super.onResume();
        //获取订单请求
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));
    }

    /**
     * One handler serves every listed view and dispatches on the clicked view's id. The contact id
     * is bound, but no case below handles it.
     */
    @OnClick({R.id.mTvOrderNumberCopy, R.id.mTvMyOrderYse, R.id.mTvMyOrderNo, R.id.mRlOrders, R.id.mTvOrderDeliveryNumberCopy, R.id.mTvOrderContactSeller, R.id.mTvOrderIntegralCheck})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Each tap swaps between the "no" and "yes" check images and keeps IsIntegralCheck in
            // step with the image.
            case R.id.mTvOrderIntegralCheck:             //积分
                if (IsIntegralCheck) {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_no);
                    IsIntegralCheck = false;
                } else {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_yes);
                    IsIntegralCheck = true;
                }


                break;

            case R.id.mRlOrders:                //跳转商品详情


                // Opens the merchant product details screen for this order's product, using the id
                // cached from the last response.
                mContext.startActivity(new Intent(mContext, MerChantHomeShopBabyDetailsActivity.class).putExtra("pass_id", Product_id));

                break;

            // Copies whatever the waybill number view currently holds. That view is filled only
            // for statuses 3, 4 and 6, so in other states the layout's own text is copied.
            case R.id.mTvOrderDeliveryNumberCopy:                //快递单号复制
                //获取剪贴板管理器：
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Label", mTvOrderDeliveryNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The success toast is shown right after setPrimaryClip, without checking any
                // result.
                ToastUtil.show("复制成功");

                break;


            // Uses the same clipboard steps as the waybill copy, applied to the order number text
            // that was set from getOrder_no.
            case R.id.mTvOrderNumberCopy:                //订单号复制
                //获取剪贴板管理器：
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Label", mTvOrderNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");

                break;

            /**
             * 右边按钮
             */
            case R.id.mTvMyOrderYse:

                // Picks the right button's target from the cached order status. Statuses 3, 4 and
                // 6 show labels such as "Shipped" or "Reviewed", but their cases are empty, so a
                // tap does nothing. Status 5 hides the button bar entirely.
                switch (OrderStatus) {
                    case 1:

                        //待付款
                        switch (ConfirmStatus) {
                            // Confirmation states 0, 1 and 3 all open
                            // MerchantConfirmationActivity. This matches the "Edit confirmation"
                            // and "Modify confirmation" labels set in the display switch.
                            case 0:                  //商家没有发货信息，需要商家填写
                            case 1:                  //发送确认函
                                startActivity(new Intent(mContext, MerchantConfirmationActivity.class).putExtra("pass_id", OrderId));
                                break;
                            // When the confirmation was refused, the right button opens the
                            // confirmation view screen rather than the confirmation editor.
                            case 2:                  //拒绝确认函
                                startActivity(new Intent(mContext, MerchantOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));
                                break;

                            case 3:                 //同意确认函

                                 startActivity(new Intent(mContext, MerchantConfirmationActivity.class).putExtra("pass_id",OrderId));
                                break;

                            default:
                                break;
                        }



                        break;
                    // Paid orders show this button as "Go ship", and it opens
                    // LogisticsFillingActivity, where the waybill details are entered.
                    case 2:                   //买家已下单,需要填写快递单号
                        mContext.startActivity(new Intent(mContext, LogisticsFillingActivity.class).putExtra("pass_id", OrderId));
                        break;


                    case 3:                 //待收货
                        break;

                    case 4:                //待评价
                        break;

                    case 5:             //已取消
                        break;

                    case 6:                  //已评价

                        break;


                }

                break;
            case R.id.mTvMyOrderNo:


                // Picks the left button's target. For status 1 the target depends on the
                // confirmation state, for status 6 it depends on whether the review is shown, and
                // status 5 does nothing.
                switch (OrderStatus) {
                    case 1:                 //待付款


                        // State 0 hides the left button, so only states 1 and 2 lead anywhere.
                        // Both open the read-only confirmation view.
                        switch (ConfirmStatus) {
                            case 0:                  //商家没有发货信息，需要商家填写

                                break;
                            case 1:                  //发送确认函
                            case 2:                  //拒绝确认函
                                startActivity(new Intent(mContext, MerchantOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));

                                break;

                            case 3:                 //同意确认函

                                break;

                            default:
                                break;
                        }



                        break;

                    // Statuses 2 to 4 all label the left button "View confirmation", so each of
                    // them opens the confirmation view for this order.
                    case 2:                 //已付款
                    case 3:                 //已发货
                    case 4:                //待评价
                        startActivity(new Intent(mContext, MerchantOrderConfirmationViewActivity.class).putExtra("pass_id", OrderId));
                        break;


                    case 5:                //已取消
                        break;

                    case 6:
                        // Example: with status 6, Comment_is_show 1 and comment_status 42, the tap
                        // opens MerchantEvaluationDetailsActivity with pass_id 42. With
                        // Comment_is_show 0, it only shows the toast saying the review is hidden.
                        if (Comment_is_show == 1) {
                            startActivity(new Intent(mContext, MerchantEvaluationDetailsActivity.class).putExtra("pass_id", comment_status));
                        } else {
                            ToastUtil.show("该评价已隐藏，无法查看。");
                        }
                        break;

                }


                break;
        }
    }

    /**
     * Presenter callback with the fetched order. A null bean leaves every view and every cached
     * field as it was.
     */
    @Override
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean merchantOrderDetailsBean) {

        if (merchantOrderDetailsBean != null) {


            //地址
            GlideHelper.setPsth("http://app.example/" + merchantOrderDetailsBean.getProduct_images(), mIvItemItemOrderPs);
            mTvOrderAddressName.setText(merchantOrderDetailsBean.getMember_consignee());
            mTvOrderAddressPhone.setText(merchantOrderDetailsBean.getMember_phone());
            // Region and detailed address are joined with no separator between them.
            mTvOrderAddressAddress.setText(merchantOrderDetailsBean.getMember_region() + merchantOrderDetailsBean.getMember_details_address());
            // The address row has no click handler here, so its forward arrow is hidden.
            mIvAddressNext.setVisibility(View.GONE);




            //商品信息
            mTvItemAddress.setText(merchantOrderDetailsBean.getShop_title());
            mTvItemOrderItemTlt.setText(merchantOrderDetailsBean.getProduct_name());
            // Values are shown as prefixed text. For example, price 25 shows "¥25" and quantity 2
            // shows "x2".
            mTvItemOrderItemMoney.setText("¥" + merchantOrderDetailsBean.getPrice());
            mTvItemOrderItemNumber.setText("x" + merchantOrderDetailsBean.getPro_number());

            //订单消息
            mTvOrderNumber.setText(merchantOrderDetailsBean.getOrder_no());
            // The delivery method and the freight are fixed text, "ordinary express, free
            // shipping" and "¥0". Neither is taken from the bean.
            mTvOrderDelivery.setText("普通快递 包邮");


            mTvOrderMoney.setText("¥" + merchantOrderDetailsBean.getYfu_price());
            mTvOrderFreight.setText("¥0");
            // The total combines cash and points. For example, pay price 99 and integral price 10
            // show "¥99+10积分".
            mTvOrderAllMoney.setText("¥" + merchantOrderDetailsBean.getPay_price() + "+" + merchantOrderDetailsBean.getIntegral_price() + "积分");

            mTvItemOrderItemSpecification.setText("型号 规格:" + merchantOrderDetailsBean.getProduct_pro_buff());

            // The points row is hidden for every loaded order, so the check toggle in
            // onViewClicked cannot be reached once data is shown.
            mLlIntegral.setVisibility(View.GONE);


            // These cached values drive onViewClicked. They are overwritten on every response, so
            // after a resume refresh the buttons follow the new status.
            OrderStatus = merchantOrderDetailsBean.getStatus();
            ConfirmStatus = merchantOrderDetailsBean.getConfirm_status();


            comment_status = merchantOrderDetailsBean.getComment_status();


            Product_id = merchantOrderDetailsBean.getProid();
            Comment_is_show = merchantOrderDetailsBean.getComment_is_show();


            // Sets the status text, the visible buttons and time rows, and the button labels. A
            // view that a branch does not touch keeps whatever the layout or an earlier response
            // gave it. For example, confirmation state 3 sets no times.
            switch (OrderStatus) {
                case 1:                  //待付款
                    mTvItemOrderStatus.setText("待付款");

                    switch (ConfirmStatus) {
                        // No confirmation exists yet, so only the right button is shown, labelled
                        // "Edit confirmation". The pay-time, confirmation-time and waybill rows
                        // are hidden.
                        case 0:                  //商家没有发货信息，需要商家填写

                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.GONE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);
                            mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());
                            mLlOrderPayTime.setVisibility(View.GONE);
                            mLlOrderConfirmationTime.setVisibility(View.GONE);
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);


                            mTvMyOrderYse.setText("编辑确认函");


                            break;
                        // Confirmation sent: both buttons are shown, and the confirmation time
                        // appears while the pay time and waybill stay hidden.
                        case 1:                  //发送确认函

                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);
                            mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());
                            mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                            mLlOrderPayTime.setVisibility(View.GONE);
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);
                            mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());


                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");


                            break;
                        // Confirmation refused: the layout is the same as for a sent confirmation,
                        // plus the pay-time row filled from getPay_time.
                        case 2:                  //拒绝确认函

                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);
                            mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());
                            mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                            mLlOrderPayTime.setVisibility(View.VISIBLE);
                            mTvOrderPayTime.setText(merchantOrderDetailsBean.getPay_time());
                            mLlOrderDeliveryNumber.setVisibility(View.GONE);
                            mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());
                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");

                            break;

                        // Confirmation agreed: only the buttons and their labels are set. The time
                        // rows keep their earlier visibility and text.
                        case 3:                 //同意确认函

                            mRlOrdersGo.setVisibility(View.VISIBLE);
                            mTvMyOrderNo.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setVisibility(View.VISIBLE);
                            mTvMyOrderYse.setText("修改确认函");
                            mTvMyOrderNo.setText("查看确认函");

                            break;

                        default:
                            break;
                    }



                    break;

                // Paid: the right button reads "Go ship" and leads to logistics filling. Pay and
                // confirmation times are shown, and the waybill row stays hidden.
                case 2:                 //已经付款,需要商家确认

                    mTvItemOrderStatus.setText("已付款");

                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(merchantOrderDetailsBean.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());

                    mTvMyOrderYse.setText("去发货");
                    mTvMyOrderNo.setText("查看确认函");


                    break;

                // From this status on (3, 4 and 6), the waybill row is shown with the carrier and
                // waybill number, which the copy link reads.
                case 3:                 //已发货
                    mTvItemOrderStatus.setText("已发货");

                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());

                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(merchantOrderDetailsBean.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(merchantOrderDetailsBean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(merchantOrderDetailsBean.getSeller_waybill_no());
                    mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());
                    mTvMyOrderYse.setText("已发货");
                    mTvMyOrderNo.setText("查看确认函");


                    break;

                // Awaiting review: shows the same rows as the shipped state. The right button
                // reads "Transaction complete" and has no tap action.
                case 4:                //待评价
                    mTvItemOrderStatus.setText("待评价");

                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());

                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(merchantOrderDetailsBean.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(merchantOrderDetailsBean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(merchantOrderDetailsBean.getSeller_waybill_no());
                    mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());
                    mTvMyOrderYse.setText("交易完成");
                    mTvMyOrderNo.setText("查看确认函");
                    break;
                // Cancelled: the whole button bar is hidden and every time row except the creation
                // time is removed.
                case 5:               //已取消
                    mRlOrdersGo.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已取消");
                    mLlOrderPayTime.setVisibility(View.GONE);
                    mLlOrderConfirmationTime.setVisibility(View.GONE);
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());

                    break;
                // Reviewed: the left button becomes "View review", and it opens the review only
                // when Comment_is_show is 1.
                case 6:                //已评价
                    mTvItemOrderStatus.setText("已评价");
                    mRlOrdersGo.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setVisibility(View.VISIBLE);
                    mTvMyOrderYse.setText("已评价");
                    mTvMyOrderNo.setText("查看评价");
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);
                    mTvOrderTime.setText(merchantOrderDetailsBean.getCreate_time());

                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mTvOrderPayTime.setText(merchantOrderDetailsBean.getPay_time());
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
                    mTvOrderDeliveryName.setText(merchantOrderDetailsBean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(merchantOrderDetailsBean.getSeller_waybill_no());
                    mTvOrderConfirmationTime.setText(merchantOrderDetailsBean.getConfirm_time());
                    break;
                default:
                    break;
            }

        }
    }
}
