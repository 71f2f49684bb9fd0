/*
 * Shows the details of one order for the logged-in member and offers the actions its status
 * allows. On every resume it asks the presenter for details, using the stored member_id and the
 * pass_id intent extra. The presenter answers through getOrderDetailsBean, which fills the views,
 * caches ids and flags in fields, and switches labels and visible sections by status 1 to 6.
 * onViewClicked reads only those cached fields, so its buttons act on the last loaded order.
 * Cancel and receipt requests go through the presenter, and their callbacks request the details
 * again so the screen shows the new status.
 */
package com.example.privateorder.Ui.User.My.Activity;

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
import com.example.privateorder.Bean.NullBean;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsBean;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsContract;
import com.example.privateorder.Presenter.OrderDetails.OrderDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeOrderConfirmationActivity;
import com.example.privateorder.Ui.User.Home.Activity.UserHomeShopActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {
    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mLlAddress)
    RelativeLayout mLlAddress;
    @BindView(R.id.mIvAddressNext)
    ImageView mIvAddressNext;
    @BindView(R.id.mTvOrderContactSeller)
    TextView mTvOrderContactSeller;
    @BindView(R.id.mLlOrderDeliveryNumber)
    LinearLayout mLlOrderDeliveryNumber;
    @BindView(R.id.mTvItemOrderStatus)
    TextView mTvItemOrderStatus;
    @BindView(R.id.mIvOrderAddressPs)
    ImageView mIvOrderAddressPs;
    @BindView(R.id.mTvOrderAddressName)
    TextView mTvOrderAddressName;
    @BindView(R.id.mTvOrderAddressPhone)
    TextView mTvOrderAddressPhone;
    @BindView(R.id.mTvOrderAddressAddress)
    TextView mTvOrderAddressAddress;
    @BindView(R.id.mLlOrderAddressAll)
    LinearLayout mLlOrderAddressAll;
    @BindView(R.id.mTvItemAddress)
    TextView mTvItemAddress;
    @BindView(R.id.mViewItemLIne)
    View mViewItemLIne;
    @BindView(R.id.mIvItemItemOrderPs)
    ImageView mIvItemItemOrderPs;
    @BindView(R.id.mTvItemOrderItemTlt)
    TextView mTvItemOrderItemTlt;
    @BindView(R.id.mTvItemOrderItemSpecification)
    TextView mTvItemOrderItemSpecification;
    @BindView(R.id.mTvItemOrderItemMoney)
    TextView mTvItemOrderItemMoney;
    @BindView(R.id.mTvItemOrderItemNumber)
    TextView mTvItemOrderItemNumber;
    @BindView(R.id.mRlOrdersGo)
    RelativeLayout mRlOrdersGo;
    @BindView(R.id.mTvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R.id.mTvOrderFreight)
    TextView mTvOrderFreight;
    @BindView(R.id.mLlIntegral)
    LinearLayout mLlIntegral;
    @BindView(R.id.mTvOrderIntegral)
    TextView mTvOrderIntegral;
    @BindView(R.id.mTvOrderIntegralCheck)
    ImageView mTvOrderIntegralCheck;
    @BindView(R.id.mTvOrderAllMoney)
    TextView mTvOrderAllMoney;
    @BindView(R.id.mRlOrders)
    RelativeLayout mRlOrders;
    @BindView(R.id.mTvOrderNumber)
    TextView mTvOrderNumber;
    @BindView(R.id.mTvOrderNumberCopy)
    TextView mTvOrderNumberCopy;
    @BindView(R.id.mTvOrderTime)
    TextView mTvOrderTime;
    @BindView(R.id.mTvOrderDelivery)
    TextView mTvOrderDelivery;
    @BindView(R.id.mTvMyOrderBack)
    TextView mTvMyOrderBack;
    @BindView(R.id.mTvMyOrderYse)
    TextView mTvMyOrderYse;
    @BindView(R.id.mTvMyOrderNo)
    TextView mTvMyOrderNo;
    @BindView(R.id.mLlOrderPayTime)
    LinearLayout mLlOrderPayTime;
    @BindView(R.id.mTvOrderPayTime)
    TextView mTvOrderPayTime;
    @BindView(R.id.mLlOrderConfirmationTime)
    LinearLayout mLlOrderConfirmationTime;
    @BindView(R.id.mTvOrderConfirmationTime)
    TextView mTvOrderConfirmationTime;
    @BindView(R.id.mLlOrderMsg)
    LinearLayout mLlOrderMsg;
    @BindView(R.id.mTvOrderDeliveryName)
    TextView mTvOrderDeliveryName;
    @BindView(R.id.mTvOrderDeliveryNumber)
    TextView mTvOrderDeliveryNumber;
    @BindView(R.id.mTvOrderDeliveryNumberCopy)
    TextView mTvOrderDeliveryNumberCopy;

    /**
     * Only the integral checkbox click reads or changes this. It starts true, so the first tap
     * shows the unchecked image.
     */
    private boolean IsIntegralCheck = true;
    /**
     * Refreshed by each details reply. Both the layout switch and the two bottom buttons branch on
     * it. Before the first reply it is 0, which matches no case in either click switch, so those
     * buttons do nothing.
     */
    private int OrderStatus;//订单状态
    /**
     * Read only when the status is 1. The primary button handles 0, 1, 2 and 3, and ignores any
     * other value.
     */
    private int Confirm_status;
    private int Shop_id;
    private String Product_images;
    /**
     * Taken from the reply, not from the intent extra. It is sent in cancel and receipt requests
     * and passed as pass_id to the confirmation and evaluation screens.
     */
    private int Order_id;
    private String Shop_easemob_username;
    private String kefu_name;
    private int Product_id;
    /**
     * Only the value 1 lets the order row open the product page; any other value shows the
     * delisted toast.
     */
    private int Pro_open;
    /**
     * Passed as the pass_id extra when the evaluation details screen is opened for status 6.
     */
    private int Comment_status;
    /**
     * Only 1 allows opening the evaluation details; any other value shows a toast instead.
     */
    private int Comment_is_show;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initEventAndData() {
        // getIntExtra returns -1 when the extra is absent, and then the toolbar setup is skipped.
        // onResume still runs in that case and sends the string -1 as the order id.
        if (getIntent().getIntExtra("pass_id", -1) == -1) {
            return;
        }
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("订单详情").setBackFinish();
    }

    @Override
    public void statusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content from drawing under
        // the bar.
        ImmersionBar.with(this).reset().statusBarColor(R.color.hl_white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Placed in onResume rather than initEventAndData, so the details reload each time the
        // user comes back from the chat, confirmation, evaluation or product screens. member_id
        // falls back to an empty string when nothing is stored.
        mPresenter.setOrderDetailsMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

    }

    /**
     * A single handler serves seven views and branches on the id of the view that was tapped.
     */
    @OnClick({R.id.mTvOrderContactSeller, R.id.mTvMyOrderYse, R.id.mTvMyOrderNo, R.id.mTvOrderNumberCopy, R.id.mTvOrderDeliveryNumberCopy, R.id.mTvOrderIntegralCheck, R.id.mRlOrders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvOrderContactSeller:
//                客服
                Intent intent = new Intent(mContext, ChatActivity.class);
                // Both values come from the last details reply and stay null until one arrives.
                intent.putExtra("userId", Shop_easemob_username);
                intent.putExtra("recipient", kefu_name);
                startActivity(intent);
                break;
            case R.id.mTvOrderNumberCopy:
//                订单号复制
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", mTvOrderNumber.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.mTvOrderDeliveryNumberCopy:
//                物流单号
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("Label", mTvOrderDeliveryNumber.getText().toString());
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
                break;
            case R.id.mTvOrderIntegralCheck:
                // The toggle only swaps the image and the flag; nothing is sent to the presenter.
                // getOrderDetailsBean sets mLlIntegral to GONE for every status it handles.
                if (IsIntegralCheck) {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_no);
                    IsIntegralCheck = false;
                } else {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_yes);
                    IsIntegralCheck = true;
                }
                break;
            case R.id.mTvMyOrderNo:
                // Secondary button. Status 1 cancels the order, 3 and 4 open the confirmation
                // letter, and 6 opens the evaluation. Statuses 2 and 5 hide this button, and no
                // case handles them.
                switch (OrderStatus) {
                    case 1:
//                        取消订单
                        mPresenter.setOrderCancelMsg(SPCommon.getString("member_id", ""), String.valueOf(Order_id));
                        break;
                    // Case 3 has no break and falls into case 4, so both statuses open the same
                    // confirmation screen.
                    case 3:
//                        查看确认函
                    case 4:
//                        查看确认函
                        startActivity(new Intent(mContext, UserHomeOrderConfirmationActivity.class).putExtra("pass_id", Order_id));
                        break;
                    case 6:
//  查看评价
                        if (Comment_is_show == 1) {
                            startActivity(new Intent(mContext, EvaluationDetailsActivity.class).putExtra("pass_id", Comment_status));
                        } else {
                            ToastUtil.show("该评价已隐藏，无法查看。");
                        }
                        break;
                }
                break;
            case R.id.mTvMyOrderYse:
                // Primary button. For status 1 it is labelled for payment, but it acts on
                // Confirm_status. Status 2 opens the letter, 3 asks to confirm receipt, 4 opens
                // the evaluation form, and 6 does nothing.
                switch (OrderStatus) {
                    case 1:
//                        按确认函状态处理
                        switch (Confirm_status) {
                            case 0:
                                ToastUtil.show("确认函未上传");
                                break;
                            case 1:
                            case 2:
                                startActivity(new Intent(mContext, UserHomeOrderConfirmationActivity.class).putExtra("pass_id", Order_id));
                                break;
                            case 3:
                                ToastUtil.show("确认函已退回");
                                break;
                        }
                        break;
                    case 2:
//                        查看确认函
                        startActivity(new Intent(mContext, UserHomeOrderConfirmationActivity.class).putExtra("pass_id", Order_id));
                        break;
                    case 3:
//                        确认收货
                        logoutDialog = new LogoutDialog(mContext);
                        logoutDialog.setNoStr("取消");
                        logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logoutDialog.dismiss();
                                logoutDialog = null;
                            }
                        });
                        logoutDialog.setTltMsg("是否确认收到货并验看无误");
                        logoutDialog.setYesStr("确认");
                        logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                        logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                logoutDialog.dismiss();
                                logoutDialog = null;
                                // Sends the current OrderStatus (3 on this path) as a string. The
                                // presenter answers through getOrderReceiptBean, which reloads the
                                // details.
                                mPresenter.setOrderReceiptMsg(SPCommon.getString("member_id", ""), String.valueOf(Order_id), String.valueOf(OrderStatus));
                            }
                        });
                        logoutDialog.show();
                        break;
                    case 4:
//                        去评价
                        mContext.startActivity(new Intent(mContext, TanningListEvaluationActivity.class).putExtra("pass_id", Order_id).putExtra("pass_shop_id", Shop_id).putExtra("pass_img", Product_images));
                        break;
                    case 6:
//                        已评价
                        break;

                }
                break;

            case R.id.mRlOrders:
                if (Pro_open == 1) {
                    // Product_id is filled from getProid. The extra named activity carries the
                    // value UserHome.
                    mContext.startActivity(new Intent(mContext, UserHomeShopActivity.class).putExtra("pass_id", Product_id).putExtra("activity", "UserHome"));

                } else {
                    ToastUtil.show("商品已下架");
                }
                break;
        }

    }

    @Override
    public void getOrderDetailsBean(OrderDetailsBean bean) {
        // A null reply leaves every view and cached field as it was, either from an earlier load
        // or from the defaults.
        if (bean != null) {
            // The host prefix is added only for display here; the Product_images field keeps the
            // relative path.
            GlideHelper.setPsth("http://img.example/" + bean.getProduct_images(), mIvItemItemOrderPs);
            mTvOrderAddressName.setText(bean.getMember_consignee());
            mTvOrderAddressPhone.setText(bean.getMember_phone());
            // Region and detail address are joined with no separator between them.
            mTvOrderAddressAddress.setText(bean.getMember_region() + bean.getMember_details_address());
            mTvItemAddress.setText(bean.getShop_title());//店名
            mTvItemOrderItemTlt.setText(bean.getProduct_name());//产品
            mTvItemOrderItemMoney.setText("\u00A5" + bean.getPrice());
            mTvItemOrderItemNumber.setText("x" + bean.getPro_number());
            mTvOrderNumber.setText(bean.getOrder_no());
            mTvOrderTime.setText(bean.getCreate_time());
            mTvOrderDelivery.setText("普通快递 包邮");
            // The goods amount shows yfu_price, not the unit price shown in the item row.
            mTvOrderMoney.setText("\u00A5" + bean.getYfu_price());
            // Freight is always shown as ¥0, which matches the fixed delivery text two lines
            // above.
            mTvOrderFreight.setText("\u00A50");//运费
            // Pay price and integral price are joined with a plus sign, so 120 and 30 show as
            // ¥120+30.
            mTvOrderAllMoney.setText("\u00A5" + bean.getPay_price() + "+" + bean.getIntegral_price());
            mTvItemOrderItemSpecification.setText("型号 规格:" + bean.getProduct_pro_buff());//规格
            // The fields are cached before the layout switch, so the click handlers use this
            // reply's values even for statuses the switch does not handle.
            OrderStatus = bean.getStatus();
            Confirm_status = bean.getConfirm_status();
//            shop_id
            Shop_id = bean.getShop_id();
            Product_images = bean.getProduct_images();
//            订单id
            Order_id = bean.getOrder_id();
            Shop_easemob_username = bean.getShop_easemob_username();
            kefu_name = bean.getKefu_name();
            Product_id = bean.getProid();
            Pro_open = bean.getPro_open();
            Comment_status = bean.getComment_status();
            Comment_is_show = bean.getComment_is_show();

            // Views persist across reloads, so each case sets the visibility of most sections
            // again; a status outside 1 to 6 leaves the last layout in place.
            switch (OrderStatus) {
                case 1:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("待付款");
                    mLlOrderPayTime.setVisibility(View.GONE);
                    mLlOrderConfirmationTime.setVisibility(View.GONE);
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mTvMyOrderYse.setText("去支付");
                    mTvMyOrderNo.setText("取消订单");
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;
                case 2:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已付款");
                    mLlOrderPayTime.setVisibility(View.VISIBLE);//付款时间
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mTvOrderPayTime.setText(bean.getPay_time());
                    // Status 0 hides the confirmation time; 1 and 2 show confirm_time; any other
                    // value leaves that row as it was.
                    if (bean.getConfirm_status() == 0) {
                        /*未上传*/
                        mLlOrderConfirmationTime.setVisibility(View.GONE);
                    } else if (bean.getConfirm_status() == 1) {
                        mLlOrderConfirmationTime.setVisibility(View.VISIBLE);//确认函时间
                        mTvOrderConfirmationTime.setText(bean.getConfirm_time());
                    } else if (bean.getConfirm_status() == 2) {
                        mLlOrderConfirmationTime.setVisibility(View.VISIBLE);//确认函时间
                        mTvOrderConfirmationTime.setText(bean.getConfirm_time());
                    }

                    // The primary button gets the letter label, the no-style background and grey
                    // text, and ends up visible; the secondary button is hidden.
                    mTvMyOrderYse.setText("查看确认函");
                    mTvMyOrderYse.setVisibility(View.INVISIBLE);
                    mTvMyOrderYse.setBackground(getResources().getDrawable(R.drawable.bg_item_my_order_tv_no));
                    mTvMyOrderYse.setTextColor(getResources().getColor(R.color.hl_6x9));
                    mTvMyOrderYse.setVisibility(View.VISIBLE);
                    mTvMyOrderNo.setVisibility(View.GONE);
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;
                // Shipped: the waybill company and number appear, the primary button confirms
                // receipt, and the secondary button opens the letter.
                case 3:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已发货");
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);//确认函时间
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
//                    付款时间
                    mTvOrderPayTime.setText(bean.getPay_time());
                    mTvOrderConfirmationTime.setText(bean.getConfirm_time());
                    mTvOrderDeliveryName.setText(bean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(bean.getSeller_waybill_no());
                    mTvMyOrderYse.setText("确认收货");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;
                // Awaiting evaluation: the same sections as shipped, but the primary button leads
                // to the evaluation form.
                case 4:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("待评价");
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);//确认函时间
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
//                    付款时间
                    mTvOrderPayTime.setText(bean.getPay_time());
                    mTvOrderConfirmationTime.setText(bean.getConfirm_time());
                    mTvOrderDeliveryName.setText(bean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(bean.getSeller_waybill_no());
                    mTvMyOrderYse.setText("去评价");
                    mTvMyOrderNo.setText("查看确认函");
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;
                // Cancelled: the action buttons, the time rows, the waybill row and mRlOrdersGo
                // are all hidden, so no button branch can run.
                case 5:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已取消");
                    mLlOrderPayTime.setVisibility(View.GONE);
                    mLlOrderConfirmationTime.setVisibility(View.GONE);
                    mLlOrderDeliveryNumber.setVisibility(View.GONE);
                    mRlOrdersGo.setVisibility(View.GONE);
                    mTvMyOrderYse.setVisibility(View.GONE);
                    mTvMyOrderNo.setVisibility(View.GONE);
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;
                // Evaluated: the primary button shows an already-evaluated label with no action,
                // and the secondary button opens the evaluation.
                case 6:
                    mLlIntegral.setVisibility(View.GONE);
                    mTvItemOrderStatus.setText("已评价");
                    mLlOrderPayTime.setVisibility(View.VISIBLE);
                    mLlOrderConfirmationTime.setVisibility(View.VISIBLE);//确认函时间
                    mLlOrderDeliveryNumber.setVisibility(View.VISIBLE);
//                    付款时间
                    mTvOrderPayTime.setText(bean.getPay_time());
                    mTvOrderConfirmationTime.setText(bean.getConfirm_time());
                    mTvOrderDeliveryName.setText(bean.getSeller_waybill_company());
                    mTvOrderDeliveryNumber.setText(bean.getSeller_waybill_no());
                    mTvMyOrderYse.setText("已评价");
                    mTvMyOrderNo.setText("查看评价");
                    mTvMyOrderBack.setVisibility(View.GONE);
                    break;

            }
        }
    }

    @Override
    public void getOrderReceiptBean(List<NullBean> nullBeanList) {
        // The list from the receipt reply is ignored; the only effect is reloading the details so
        // the new status redraws the screen.
        mPresenter.setOrderDetailsMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));
    }

    @Override
    public void getOrderCancelBean(List<NullBean> nullBeanList) {
        // As with receipt, a cancel reply only triggers a reload, which then applies the
        // cancelled-status layout.
        mPresenter.setOrderDetailsMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("pass_id", -1)));

    }

    /**
     * Non-null only while a receipt dialog is on screen, so its listeners can dismiss it.
     */
    private LogoutDialog logoutDialog;

    /**
     * Set again on each copy tap; the copy branches do not read earlier values.
     */
    private ClipboardManager cm;
    private ClipData mClipData;

}
