/*
 * Shows a merchant's finance page: entries that each open a related activity, a year-and-month
 * picker, and a paged list of finance records with the period's expense and income totals. On
 * setup and after each picker selection, it asks FinancePresenter for page 1 of the chosen month
 * for the shop_id stored in SPCommon. Scrolling to the list's end raises page and requests the
 * next page. Replies come back through getFinanceBean, which replaces or appends list data, and
 * through showError, which ends or rolls back paging. The fields page and sele_time are shared by
 * every request and must match the list currently shown.
 */
package com.example.privateorder.Ui.Merchant.Finance;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.privateorder.App.BaseFragment;
import com.example.privateorder.Presenter.Finance.FinanceBean;
import com.example.privateorder.Presenter.Finance.FinanceContract;
import com.example.privateorder.Presenter.Finance.FinancePresenter;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantDividedIntoActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantIntegralActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantInvitationCodeActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantManagementFeeModiftyActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantModifyAlipayActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantSecurityDepositActivityRefundActivity;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantTeamActivity;
import com.example.privateorder.Ui.Merchant.Finance.Adapter.FinanceAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.TimeHepler;
import com.example.privateorder.Util.ViewUtils;
import com.example.privateorder.View.MyToolBar;

import java.util.Date;

public class FinanceFragment extends BaseFragment<FinancePresenter> implements FinanceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.mTvFinanceInvitationCode)
    TextView mTvFinanceInvitationCode;
    @BindView(R.id.mTvFinanceTeam)
    TextView mTvFinanceTeam;
    @BindView(R.id.mTvFinanceIntegral)
    TextView mTvFinanceIntegral;
    @BindView(R.id.mTvFinanceAliPay)
    TextView mTvFinanceAliPay;
    @BindView(R.id.mTvFinanceDividedInto)
    TextView mTvFinanceDividedInto;
    @BindView(R.id.mTvFinanceManagementFee)
    TextView mTvFinanceManagementFee;
    @BindView(R.id.mTvFinanceMargin)
    TextView mTvFinanceMargin;
    @BindView(R.id.mTvFinanceTime)
    TextView mTvFinanceTime;
    @BindView(R.id.recyclerFinance)
    RecyclerView recyclerFinance;
    @BindView(R.id.mTvFinanceIncomeAndExpenditure)
    TextView mTvFinanceIncomeAndExpenditure;
    /**
     * Created in initEventAndDataNoLazy; the callbacks below assume it already exists.
     */
    private FinanceAdapter financeAdapter;
    /**
     * One-based number of the last page requested. It is raised before each load-more and reset to
     * 1 whenever the month changes.
     */
    private int page = 1;
    /**
     * Page size sent with every request. Paging stops on an empty page or on error code 300, not
     * on a page shorter than this.
     */
    private final int limit = 10;
    /**
     * Time captured at setup, used only to pick the initial month.
     */
    private Date Systemdate;
    private String sele_time;//选择后的日期
    private TimePickerView pvTime;//时间选择器

    @Override
    public int getLayoutId() {
        return R.layout.fragment_finance;
    }

    /**
     * Left empty; all setup runs in initEventAndDataNoLazy.
     */
    @Override
    public void initEventAndData() {

    }

    @Override
    public void initEventAndDataNoLazy() {
        super.initEventAndDataNoLazy();
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText("财务").setBackFinish().setBackGone();
        financeAdapter = new FinanceAdapter(R.layout.item_finance);
        recyclerFinance.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerFinance.setAdapter(financeAdapter);
        // Registers this fragment as the load-more listener, so reaching the list's end calls
        // onLoadMoreRequested.
        financeAdapter.setOnLoadMoreListener(this, recyclerFinance);

        Systemdate = new Date(System.currentTimeMillis());
        mTvFinanceTime.setText(TimeHepler.getTime(Systemdate));//得到当前系统时间
        // The same "-00" suffix is appended here and in the picker callback, so both build the
        // date sent to the presenter the same way.
        sele_time = TimeHepler.getToTime(Systemdate) + "-00";//最原始的日期赋值给拼接日期
        Log.d("initEventAndDataNoLazy", System.currentTimeMillis() + "initEventAndDataNoLazy: " + TimeHepler.getToTime(Systemdate));
        // Resets paging so getFinanceBean treats the reply as a fresh first page.
        page = 1;
        mPresenter.setFinanceMsg(SPCommon.getString("shop_id", ""), sele_time, page, limit);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        super.showError(errorCode, errorMsg);
        // Error code 300 is handled as "no more data"; for other codes a failed load-more is
        // marked as failed and its page is given back.
        if (errorCode == 300) {
            financeAdapter.loadMoreComplete();
            financeAdapter.loadMoreEnd();
            // On the first page, code 300 means the month has no records: the list is emptied, the
            // empty view is shown and both totals read zero.
            if (page == 1) {
                financeAdapter.setNewData(null);
                financeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerFinance));
                mTvFinanceIncomeAndExpenditure.setText("支出¥0收入¥0");
            }
        } else if (page > 1) {
            page--;
            financeAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; showError lowers it again if the request fails.
        page++;
        mPresenter.setFinanceMsg(SPCommon.getString("shop_id", ""), sele_time, page, limit);
    }

    @Override
    public void getFinanceBean(FinanceBean financeBean) {
        // Totals are refreshed from every reply, including replies for later pages.
        financeAdapter.loadMoreComplete();
        mTvFinanceIncomeAndExpenditure.setText("支出¥" + financeBean.getJian_money() + "收入¥" + financeBean.getSum_money());
        if (page == 1) {
            // An empty first page ends paging at once and sets the empty view. setNewData still
            // runs afterward, so a null list clears the old rows.
            if (financeBean.getData() == null || financeBean.getData().size() == 0) {
                financeAdapter.loadMoreEnd();
                financeAdapter.setEmptyView(ViewUtils.getHeaderView(mContext, recyclerFinance));
            }
            financeAdapter.setNewData(financeBean.getData());
        } else {
            // Later pages append their rows; an empty page marks the end, so the adapter stops
            // asking for more.
            if (financeBean.getData() == null || financeBean.getData().size() == 0) {
                financeAdapter.loadMoreEnd();
            } else {
                financeAdapter.addData(financeBean.getData());
            }
        }
    }

    @OnClick({R.id.mTvFinanceInvitationCode, R.id.mTvFinanceTeam, R.id.mTvFinanceIntegral, R.id.mTvFinanceAliPay, R.id.mTvFinanceDividedInto, R.id.mTvFinanceManagementFee, R.id.mTvFinanceMargin, R.id.mTvFinanceTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvFinanceInvitationCode:
                mContext.startActivity(new Intent(mContext, MerchantInvitationCodeActivity.class));
                break;
            case R.id.mTvFinanceTeam:
                mContext.startActivity(new Intent(mContext, MerchantTeamActivity.class));
                break;
            case R.id.mTvFinanceIntegral:
                mContext.startActivity(new Intent(mContext, MerchantIntegralActivity.class));
                break;
            case R.id.mTvFinanceAliPay:
                mContext.startActivity(new Intent(mContext, MerchantModifyAlipayActivity.class));
                break;
            case R.id.mTvFinanceDividedInto:
                mContext.startActivity(new Intent(mContext, MerchantDividedIntoActivity.class));
                break;
            case R.id.mTvFinanceManagementFee:
                mContext.startActivity(new Intent(mContext, MerchantManagementFeeModiftyActivity.class));
                break;
            case R.id.mTvFinanceMargin:
                mContext.startActivity(new Intent(mContext, MerchantSecurityDepositActivityRefundActivity.class));
                break;
            // A new picker is built on each tap with only the year and month columns enabled. A
            // selection updates the label and sele_time, resets page to 1 and reloads the list.
            case R.id.mTvFinanceTime://选择日期
                //时间选择器
                pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        mTvFinanceTime.setText(TimeHepler.getTime(date));
                        sele_time = TimeHepler.getToTime(date) + "-00";
                        page = 1;
                        mPresenter.setFinanceMsg(SPCommon.getString("shop_id", ""), sele_time, page, limit);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的标签文字
                        .setGravity(Gravity.CENTER)
                        .build();
                pvTime.show();//弹出时间选择器
                break;
        }
    }

}
