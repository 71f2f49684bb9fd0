/*
 * Shows one ledger entry. On start it reads the entry id from the intent and asks the presenter
 * for its details. The presenter then calls back getMerchantBillingDetailsBean(), which fills the
 * amount, title, time, order number and product. The request carries the stored shop_id (an empty
 * string when none is stored), the id as text and the fixed status.
 */
package com.example.privateorder.Ui.Merchant.Finance.Activity;

import android.widget.TextView;

import butterknife.BindView;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.Presenter.MerchantBillingDetails.MerchantBillingDetailsBean;
import com.example.privateorder.Presenter.MerchantBillingDetails.MerchantBillingDetailsContract;
import com.example.privateorder.Presenter.MerchantBillingDetails.MerchantBillingDetailsPresenter;
import com.example.privateorder.R;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 账单详情: one row of the finance ledger, opened from FinanceAdapter with the row's finance_id as
 * "pass_id".
 */
public class MerchantBillingDetailsActivity extends BaseActivity<MerchantBillingDetailsPresenter> implements MerchantBillingDetailsContract.View {

    /**
     * The ledger opens details only for rows of this status, so it is the status sent with the id.
     */
    private static final String STATUS = "3";

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvBillingDetailsMoney)
    TextView mTvBillingDetailsMoney;
    @BindView(R.id.mTvBillingDetailsTlt)
    TextView mTvBillingDetailsTlt;
    @BindView(R.id.mTvBillingDetailsTime)
    TextView mTvBillingDetailsTime;
    @BindView(R.id.mTvBillingDetailsOrderNo)
    TextView mTvBillingDetailsOrderNo;
    @BindView(R.id.mTvBillingDetailsProduct)
    TextView mTvBillingDetailsProduct;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_billing_details;
    }

    @Override
    public void initEventAndData() {
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("账单详情").setBackFinish();

        // -1 marks a missing extra; in that case no request is sent and only the toolbar title
        // shows.
        int pass_id = getIntent().getIntExtra("pass_id", -1);
        if (pass_id == -1) {
            return;
        }
        // For example, pass_id 42 is sent as "42" together with status "3".
        mPresenter.setMerchantBillingDetailsMsg(SPCommon.getString("shop_id", ""), String.valueOf(pass_id), STATUS);
    }

    @Override
    public void statusBar() {
        ImmersionBar.with(this).reset()
                .statusBarColor(R.color.hl_white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void getMerchantBillingDetailsBean(MerchantBillingDetailsBean bean) {
        // A null reply leaves the views as laid out. Otherwise any symbol but 1 gets "-": money
        // 12.50 shows as "+12.50" with symbol 1 and as "-12.50" with symbol 2 or 0.
        if (bean == null) {
            return;
        }
        // Symbol 1 is income and gets "+", as in the ledger.
        mTvBillingDetailsMoney.setText((bean.getSymbol() == 1 ? "+" : "-") + bean.getMoney());
        // The remaining fields are shown as the server sent them, with no formatting.
        mTvBillingDetailsTlt.setText(bean.getDetail());
        mTvBillingDetailsTime.setText(bean.getAddtime());
        mTvBillingDetailsOrderNo.setText(bean.getOrder_no());
        mTvBillingDetailsProduct.setText(bean.getProduct_name());
    }
}
