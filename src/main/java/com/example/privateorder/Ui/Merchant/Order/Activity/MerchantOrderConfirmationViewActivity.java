/*
 * Shows an order's confirmation letter to the merchant as a read-only page. It reuses the
 * buyer-side confirmation layout and image adapter and hides the buyer's action bar. It then asks
 * the presenter for the order details of the id passed in. getMerchantOrderDetailsBean puts the
 * letter text, the price and the letter's images, one per row, on screen.
 */
package com.example.privateorder.Ui.Merchant.Order.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantOrderConfirmationView.MerchantOrderConfirmationViewContract;
import com.example.privateorder.Presenter.MerchantOrderConfirmationView.MerchantOrderConfirmationViewPresenter;
import com.example.privateorder.Presenter.MerchantOrderDetails.MerchantOrderDetailsBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Home.Adapter.UserHomeOrderConfirmationAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

//商家端订单确认书查看
public class MerchantOrderConfirmationViewActivity extends BaseActivity<MerchantOrderConfirmationViewPresenter>
        implements MerchantOrderConfirmationViewContract.View {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvUserHomeShopConfirmationMsg)
    TextView mTvUserHomeShopConfirmationMsg;
    @BindView(R.id.mEtTanningListMoney)
    TextView mEtTanningListMoney;
    @BindView(R.id.RecyclerConfirmationPs)
    RecyclerView RecyclerConfirmationPs;
    //不同意
    @BindView(R.id.mTvUserHomeOrderConfirmatBack)
    TextView mTvUserHomeOrderConfirmatBack;
    //同意
    @BindView(R.id.mTvUserHomeOrderConfirmatOk)
    TextView mTvUserHomeOrderConfirmatOk;
    @BindView(R.id.mLlUserHomeOrderConfirmat)
    RelativeLayout mLlUserHomeOrderConfirmat;

    /**
     * Created once in initEventAndData and refilled by each details result.
     */
    private UserHomeOrderConfirmationAdapter userHomeOrderConfirmationAdapter;

    @Override
    public int getLayoutId() {
        // This is the buyer-side confirmation layout, and only its text, price and image list are
        // filled in here.
        return R.layout.activity_user_home_order_confirmation;
    }

    @Override
    public void initEventAndData() {
        // The merchant only reads the letter here, so the buyer's agree/return bar stays hidden.
        mLlUserHomeOrderConfirmat.setVisibility(View.GONE);
        toolBar.setTitleColor(R.color.hl_6x3)
                .setTitleSize(18)
                .setTitleText("确认函")
                .setBackFinish();

        // The adapter is created empty and attached before any request, so the list shows nothing
        // until details arrive.
        userHomeOrderConfirmationAdapter = new UserHomeOrderConfirmationAdapter(R.layout.item_confirmation_image);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Images run top to bottom, one per row.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerConfirmationPs.setLayoutManager(layoutManager);
        RecyclerConfirmationPs.setAdapter(userHomeOrderConfirmationAdapter);

        // pass_id is the order id; -1 marks a missing extra.
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1) {
            return;
        }
        // The stored shop id and the order id, as a string, are both sent with the request.
        mPresenter.setMerchantOrderDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(pass_id));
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
    public void getMerchantOrderDetailsBean(MerchantOrderDetailsBean bean) {
        // A null bean leaves the screen untouched.
        if (bean != null) {
            // setNewData replaces the whole image list, so a repeated load does not pile up
            // duplicates.
            userHomeOrderConfirmationAdapter.setNewData(bean.getConfirm_img());
            mTvUserHomeShopConfirmationMsg.setText(bean.getConfirm_content());
            // The price is shown as received after a yen sign, so a pay_price of 99.00 reads
            // ￥99.00.
            mEtTanningListMoney.setText("￥" + bean.getPay_price());
        }
    }
}
