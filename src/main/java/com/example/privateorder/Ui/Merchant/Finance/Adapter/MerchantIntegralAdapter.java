/*
 * Fills each list row with a record's detail text, its time, and its integral amount signed
 * according to the record's symbol.
 */
package com.example.privateorder.Ui.Merchant.Finance.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.MyIntegral.MyIntegralBean;
import com.example.privateorder.R;

import java.util.List;

public class MerchantIntegralAdapter extends BaseQuickAdapter<MyIntegralBean.DatasBean, BaseViewHolder> {

    public MerchantIntegralAdapter(int layoutResId, List<MyIntegralBean.DatasBean> data) {
        super(layoutResId, data);
    }

    public MerchantIntegralAdapter(List<MyIntegralBean.DatasBean> data) {
        super(data);
    }

    public MerchantIntegralAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntegralBean.DatasBean item) {

        helper.setText(R.id.mTvItemTlt, item.getDetail())
                .setText(R.id.mTvItemTime, item.getTime());
        // Symbol 1 prefixes a plus and symbol 2 a minus; for any other symbol neither branch runs
        // and no text is set on the amount view for this row.
        if (item.getSymbol() == 1) {
            helper.setText(R.id.mTvItemIntegral, "+" + item.getIntegral());
        }
        if (item.getSymbol() == 2) {
            helper.setText(R.id.mTvItemIntegral, "-" + item.getIntegral());
        }
    }

}
