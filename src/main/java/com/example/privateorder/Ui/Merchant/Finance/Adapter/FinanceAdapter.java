/*
 * Binds each finance record to a list row: its detail text and time, a signed amount, and for some
 * records a click that opens the billing details screen. BaseQuickAdapter calls convert once per
 * row shown, including rows whose views were recycled from other records.
 */
package com.example.privateorder.Ui.Merchant.Finance.Adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.Finance.FinanceBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.Finance.Activity.MerchantBillingDetailsActivity;

import java.util.List;

public class FinanceAdapter extends BaseQuickAdapter<FinanceBean.DataBean, BaseViewHolder> {

    public FinanceAdapter(int layoutResId, List<FinanceBean.DataBean> data) {
        super(layoutResId, data);
    }

    public FinanceAdapter(List<FinanceBean.DataBean> data) {
        super(data);
    }

    public FinanceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceBean.DataBean item) {
        helper.setText(R.id.mTvItemFinanceTlt, item.getDetail())
                .setText(R.id.mTvItemFinanceTime, item.getAddtime());
        // Symbol 1 gets a plus sign, and every other value, not only 2, gets a minus, so money
        // 12.5 with symbol 0 shows as -12.5.
        if (item.getSymbol() == 1) {
            helper.setText(R.id.mTvItemFinanceMoney, "+" + item.getMoney());
        } else {
            helper.setText(R.id.mTvItemFinanceMoney, "-" + item.getMoney());
        }
        // Only status 3 rows open their details; a recycled view loses the listener of its
        // previous row.
        if (item.getStatus() == 3) {
            helper.itemView.setOnClickListener(view -> {
                // The record's finance id is passed to the details screen under the extra key
                // pass_id.
                mContext.startActivity(new Intent(mContext, MerchantBillingDetailsActivity.class).putExtra("pass_id", item.getFinance_id()));
            });

        } else {
            helper.itemView.setOnClickListener(null);
        }

    }
}
