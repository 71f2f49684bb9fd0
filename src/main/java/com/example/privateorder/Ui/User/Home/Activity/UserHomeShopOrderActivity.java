/*
 * Shows an order confirmation screen for one product, taken from the "product_id" and "number"
 * extras, and submits the order. initEventAndData requests the order details. getHomeOrderBean
 * fills in the address, product, price and points views and stores the prices, points and
 * customer-service ids in fields that the click handlers read later. Changing the quantity asks
 * the presenter to recompute, and getDeductionIntegralBean refreshes the payable and total
 * amounts. The address can come from the order details or from the address list screen through
 * onActivityResult. Submitting requires AddressId not to be -1; a non-null submit result calls
 * setShowDialogMsg, and getShowDialogBean closes the screen.
 */
package com.example.privateorder.Ui.User.Home.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.UserHomeShopOrder.DeductionIntegralBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.SubmitOrderBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.UserHomeShopOrderBean;
import com.example.privateorder.Presenter.UserHomeShopOrder.UserHomeShopOrderContract;
import com.example.privateorder.Presenter.UserHomeShopOrder.UserHomeShopOrderPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Ui.User.My.Activity.MyAddressListActivity;
import com.example.privateorder.Util.GlideHelper;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

public class UserHomeShopOrderActivity extends BaseActivity<UserHomeShopOrderPresenter> implements UserHomeShopOrderContract.View {


    @BindView(R.id.toolBar)
    MyToolBar toolBar;

    @BindView(R.id.mLlOrderMoney)
    LinearLayout mLlOrderMoney;

    @BindView(R.id.mIvOrderAddressPs)
    ImageView mIvOrderAddressPs;
    @BindView(R.id.mTvOrderAddressName)
    TextView mTvOrderAddressName;
    @BindView(R.id.mTvOrderAddressPhone)
    TextView mTvOrderAddressPhone;
    @BindView(R.id.mTvOrderAddressAddress)
    TextView mTvOrderAddressAddress;
    @BindView(R.id.mLlOrderMsg)
    LinearLayout mLlOrderMsg;
    @BindView(R.id.mLlAddress)
    RelativeLayout mLlAddress;
    @BindView(R.id.mTvOrderAddressAdd)
    TextView mTvOrderAddressAdd;
    @BindView(R.id.mLlOrderAddressAll)
    LinearLayout mLlOrderAddressAll;

    @BindView(R.id.mIvItemItemOrderPs)
    ImageView mIvItemItemOrderPs;
    @BindView(R.id.mTvItemAddress)
    TextView mTvItemAddress;
    @BindView(R.id.mTvItemOrderItemTlt)
    TextView mTvItemOrderItemTlt;
    @BindView(R.id.mTvItemOrderItemNumber)
    TextView mTvItemOrderItemNumber;
    @BindView(R.id.mTvItemOrderItemMoney)
    TextView mTvItemOrderItemMoney;
    @BindView(R.id.mTvUserHomeShopShopOrderSNumber)
    TextView mTvUserHomeShopShopOrderSNumber;
    @BindView(R.id.mTvSpecification)
    TextView mTvSpecification;
    @BindView(R.id.mTvOrderMoney)
    TextView mTvOrderMoney;
    @BindView(R.id.mTvMyOrderNo)
    TextView mTvMyOrderNo;
    @BindView(R.id.mTvItemOrderStatus)
    TextView mTvItemOrderStatus;
    @BindView(R.id.mTvMyOrderYse)
    TextView mTvMyOrderYse;
    @BindView(R.id.mRlOrders)
    RelativeLayout mRlOrders;
    @BindView(R.id.mRlOrdersGo)
    RelativeLayout mRlOrdersGo;
    @BindView(R.id.mRlOrderMsg)
    RelativeLayout mRlOrderMsg;
    @BindView(R.id.mViewItemLIne)
    View mViewItemLIne;
    @BindView(R.id.mTvUserHomeShopShopOrderSNumberLower)
    TextView mTvUserHomeShopShopOrderSNumberLower;
    @BindView(R.id.mTvUserHomeShopShopOrderSNumberAdd)
    TextView mTvUserHomeShopShopOrderSNumberAdd;
    @BindView(R.id.mTvOrderFreight)
    TextView mTvOrderFreight;
    @BindView(R.id.mTvOrderDelivery)
    TextView mTvOrderDelivery;
    @BindView(R.id.mTvOrderIntegral)
    TextView mTvOrderIntegral;
    @BindView(R.id.mTvOrderIntegralCheck)
    ImageView mTvOrderIntegralCheck;
    @BindView(R.id.mLlIntegral)
    LinearLayout mLlIntegral;
    @BindView(R.id.mViewBelowRlOrderMsg)
    View mViewBelowRlOrderMsg;
    @BindView(R.id.mTvOrderContactSeller)
    TextView mTvOrderContactSeller;
    @BindView(R.id.mRlOrderNumber)
    RelativeLayout mRlOrderNumber;
    @BindView(R.id.mTvOrderAllMoney)
    TextView mTvOrderAllMoney;
    /**
     * Quantity sent on submit and on recalculation; it starts from the "number" extra, which reads
     * as -1 when absent, because only product_id is checked.
     */
    private int ShopNumber = 1;
    /**
     * Request code for the address list, matched again in onActivityResult.
     */
    private final int ADDRESS = 1;//地址页面 请求码
    /**
     * Sent as the points flag on submit; the check toggle flips it between 1 and 0, and
     * getHomeOrderBean forces 0 when points are not allowed.
     */
    private int IsIntegralCheck = 1;//使用积分0不使用 1使用
    /**
     * Unit price passed to the presenter whenever the quantity changes; it stays null until
     * getHomeOrderBean runs.
     */
    private String Product_price;//商品详情返回商品单价
    /**
     * Gates the points toggle; set only by getHomeOrderBean.
     */
    private boolean IsAvailable = false;//能否使用积分


    /**
     * Shown as the total while points are off; first set by getHomeOrderBean, then by
     * getDeductionIntegralBean.
     */
    private String Yfu_price;//应付金额
    /**
     * Shown with Integral_price as the total while points are on.
     */
    private String Pay_price;//合计付款
    /**
     * This and the next field are passed to ChatActivity as its "recipient" and "userId" extras.
     */
    private String kefu_name;//客服名字
    private String CustomerServicUserName;//客服环信账号ID
    /**
     * Set only from the order details; later recalculations reuse it unchanged.
     */
    private float Integral_price;//积分

    /**
     * Without a product id it returns before any view is set or any request is sent; the request
     * uses the raw "number" extra, not ShopNumber.
     */
    @Override
    public void initEventAndData() {
        //未传商品id 直接返回
        if (getIntent().getIntExtra("product_id", -1) == -1) {
            return;
        }
        ShopNumber = getIntent().getIntExtra("number", -1);

        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("订单详情")
                .setBackFinish();

        //商品选择数量
        mTvUserHomeShopShopOrderSNumber.setText(String.valueOf(ShopNumber));
        //底部按钮去掉 页面只有提交订单
        mTvMyOrderYse.setText("提交订单");
        mTvMyOrderNo.setVisibility(View.GONE);
        mTvItemOrderStatus.setVisibility(View.GONE);


        mPresenter.setHomeOrderMsg(SPCommon.getString("member_id", ""), getIntent().getIntExtra("product_id", -1), getIntent().getIntExtra("number", -1));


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
    public int getLayoutId() {
        return R.layout.activity_user_home_shop_order;
    }


    /**
     * On this screen code 300 means the product is no longer for sale; the toast is shown after
     * the base handling.
     */
    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);

        //商品已下架
        if (errCode == 300) {
            ToastUtil.show("商品已下架");
        }
    }


    @OnClick({R.id.mTvMyOrderYse, R.id.mLlAddress, R.id.mTvOrderContactSeller, R.id.mTvUserHomeShopShopOrderSNumberLower, R.id.mTvUserHomeShopShopOrderSNumberAdd, R.id.mTvOrderIntegralCheck, R.id.mTvMyOrderNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //地址页面
            case R.id.mLlAddress:
                //跳到地址列表 选择地址
                Bundle bundle = new Bundle();
                // The address list is opened for a result under request code ADDRESS; the chosen
                // address arrives in onActivityResult.
                bundle.putString("activity", "UserHomeShopOrderActivity");
                startActivityForResult(MyAddressListActivity.class, bundle, ADDRESS);
                break;
            //提交订单
            case R.id.mTvMyOrderYse:
                //地址未选择
                if (AddressId == -1) {
                    ToastUtil.show("请选择地址");
                    return;
                }
                // Product id, current quantity, points flag and AddressId are all sent as strings.
                mPresenter.setSubmitOrderMsg(SPCommon.getString("member_id", ""), String.valueOf(getIntent().getIntExtra("product_id", -1)), String.valueOf(ShopNumber), String.valueOf(IsIntegralCheck), String.valueOf(AddressId));
                break;
            //联系客服
            case R.id.mTvOrderContactSeller:
                // Both chat extras come from getHomeOrderBean and are null if the details have not
                // arrived yet.
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", CustomerServicUserName);
                intent.putExtra("recipient", kefu_name);
                startActivity(intent);
                break;
            case R.id.mTvOrderIntegralCheck:
                //可以使用积分
                if (IsAvailable) if (IsIntegralCheck == 1) {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_no);
                    mTvOrderAllMoney.setText("¥" + Yfu_price);
                    IsIntegralCheck = 0;
                } else {
                    mTvOrderIntegralCheck.setImageResource(R.mipmap.my_order_check_yes);
                    mTvOrderAllMoney.setText("¥" + Pay_price + "+" + Integral_price + "积分");
                    IsIntegralCheck = 1;
                }
                break;
            //增加数量
            case R.id.mTvUserHomeShopShopOrderSNumberAdd:
                // There is no upper limit here; each change asks the presenter for new amounts
                // using the stored unit price.
                ShopNumber++;
                mTvUserHomeShopShopOrderSNumber.setText(String.valueOf(ShopNumber));
                mTvItemOrderItemNumber.setText("x" + ShopNumber);
                mPresenter.setDeductionIntegralMsg(SPCommon.getString("member_id", ""), Product_price, String.valueOf(ShopNumber));
                break;
            case R.id.mTvUserHomeShopShopOrderSNumberLower:
                // The quantity stops at 1; a tap at 1 only shows a toast.
                if (ShopNumber > 1) {
                    ShopNumber--;

                    mTvUserHomeShopShopOrderSNumber.setText(String.valueOf(ShopNumber));
                    mTvItemOrderItemNumber.setText("x" + ShopNumber);
                    mPresenter.setDeductionIntegralMsg(SPCommon.getString("member_id", ""), Product_price, String.valueOf(ShopNumber));
                } else {
                    ToastUtil.show("不能小于1件");
                }
                break;
            case R.id.mTvMyOrderNo:
                finish();
                break;
        }
    }


    /**
     * -1 means that no address is chosen; submit refuses while it holds.
     */
    private int AddressId = -1;//地址Id 默认为-1 未选择地址

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls, such as the product id read on submit, see the new extras; the
        // screen does not reload its details by itself.
        setIntent(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The "isItemOk" flag is read from SPCommon on every result, whatever the codes: 0 prompts
        // to add an address, 1 shows the address views, 2 prompts to choose one, and any other
        // value leaves the views as they are.
        int isItemOk = SPCommon.getInt("isItemOk", -1);

        //暂未添加地址 提示去添加地址
        if (isItemOk == 0) {
            mLlOrderAddressAll.setVisibility(View.GONE);
            mTvOrderAddressAddress.setVisibility(View.GONE);
            mTvOrderAddressAdd.setVisibility(View.VISIBLE);
            mTvOrderAddressAdd.setText("请前去添加地址");
            AddressId = -1;
        }
        //选中
        else if (isItemOk == 1) {
            //已经选中刷新显示地址控件状态
            mTvOrderAddressAdd.setVisibility(View.GONE);
            mLlOrderAddressAll.setVisibility(View.VISIBLE);
            mTvOrderAddressAddress.setVisibility(View.VISIBLE);
        }//未选择
        else if (isItemOk == 2) {
            mLlOrderAddressAll.setVisibility(View.GONE);
            mTvOrderAddressAddress.setVisibility(View.GONE);
            mTvOrderAddressAdd.setVisibility(View.VISIBLE);
            mTvOrderAddressAdd.setText("请前去选择地址");
            AddressId = -1;
        }

        // Result code 10 is the one that carries a selected address; any other code leaves
        // AddressId without a new selection.
        if (resultCode == 10) {
            // Because the flag is handled first, a 0 or 2 clears AddressId before a returned
            // selection, if any, sets it again.
            switch (requestCode) {
                case ADDRESS://地址请求码返回
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        mTvOrderAddressName.setText(bundle.getString("name"));
                        mTvOrderAddressPhone.setText(bundle.getString("phone"));
                        mTvOrderAddressAddress.setText(bundle.getString("address"));
                        AddressId = bundle.getInt("addressId");

                    }
                    break;
            }
        }
    }

    @Override
    public void getSubmitOrderBean(SubmitOrderBean submitOrderBean) {
        // A null result leaves the screen open with no further action.
        if (submitOrderBean != null) {
            mPresenter.setShowDialogMsg();
        }
    }

    @Override
    public void getHomeOrderBean(UserHomeShopOrderBean mDataBean) {
        if (mDataBean != null) {
            // A non-null consignee counts as a default address; its id becomes AddressId, so the
            // order can be submitted without opening the address list.
            if (mDataBean.getAddress().getConsignee() != null) {
                //默认地址
                mTvOrderAddressName.setText(mDataBean.getAddress().getConsignee());
                mTvOrderAddressPhone.setText(mDataBean.getAddress().getPhone());
                mTvOrderAddressAddress.setText(mDataBean.getAddress().getRegion() + mDataBean.getAddress().getDetails_address());
                AddressId = mDataBean.getAddress().getAddress_id();


                //有地址 显示地址控件
                mTvOrderAddressAdd.setVisibility(View.GONE);
                mLlOrderAddressAll.setVisibility(View.VISIBLE);
                mTvOrderAddressAddress.setVisibility(View.VISIBLE);
            } else {
                //无地址 提示去添加地址
                mLlOrderAddressAll.setVisibility(View.GONE);
                mTvOrderAddressAddress.setVisibility(View.GONE);
                mTvOrderAddressAdd.setVisibility(View.VISIBLE);
            }


            //店名
            mTvItemAddress.setText(mDataBean.getShop_title());
            //商品名
            mTvItemOrderItemTlt.setText(mDataBean.getProduct_name());
            //商城订单-单价
            mTvItemOrderItemMoney.setText("¥" + mDataBean.getProduct_price());
            //商品单价
            Product_price = mDataBean.getProduct_price();
            //数量
            mTvItemOrderItemNumber.setText("x" + mDataBean.getNumber());
            //商品图片
            GlideHelper.setPsth("http://shop-api.example/" + mDataBean.getProduct_images(), mIvItemItemOrderPs);


            //选择数量
            mTvUserHomeShopShopOrderSNumber.setText(mDataBean.getNumber());
            //可使用积分数
            mTvOrderIntegral.setText("可用" + mDataBean.getIntegral_price() + ",抵" + "¥" + mDataBean.getIntegral_price());



            //型号
            mTvSpecification.setText("型号 规格:" + mDataBean.getProduct_pro_buff());
            //应付金额
            mTvOrderMoney.setText("¥" + mDataBean.getYfu_price());
            Yfu_price = mDataBean.getYfu_price();
            //合计付款
            mTvOrderAllMoney.setText("¥" + mDataBean.getPay_price() + "+" + mDataBean.getIntegral_price()+"积分");
            Pay_price = mDataBean.getPay_price();
            Integral_price = mDataBean.getIntegral_price();
            //客服环信账号ID
            CustomerServicUserName = mDataBean.getShop_easemob_username();
            //客服名字
            kefu_name = mDataBean.getKefu_name();


            // Type 1 means points cannot be used: the toggle is disabled and the flag is set to 0
            // for submit; any other type leaves the flag at its current value.
            if (mDataBean.getIntegral_type() == 1) {
                //不可使用积分
                mTvOrderIntegralCheck.setSelected(false);
                IsAvailable = false;
                IsIntegralCheck = 0;
            } else {
                //可使用积分
                mTvOrderIntegralCheck.setSelected(true);
                IsAvailable = true;
            }
        }
    }

    @Override
    public void getDeductionIntegralBean(DeductionIntegralBean mDataBean) {
        // A null result leaves the amounts as they were; otherwise both stored prices are
        // replaced, so later toggles show the recomputed amounts.
        if (mDataBean != null) {
            //应付金额
            mTvOrderMoney.setText("¥" + mDataBean.getYf_price());
            //合计付款
            mTvOrderAllMoney.setText("¥" + mDataBean.getPay_price() + "+" + Integral_price + "积分");
            Yfu_price = mDataBean.getYf_price();
            Pay_price = mDataBean.getPay_price();
        }
    }

    @Override
    public void getShowDialogBean() {
        // Closes the order screen once the presenter reports the dialog step.
        finish();
    }


}
