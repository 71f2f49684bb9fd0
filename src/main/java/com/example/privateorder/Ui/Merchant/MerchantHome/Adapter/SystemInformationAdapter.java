/*
 * Shows each system notice as a row with a fixed heading plus the notice's own title and time, and
 * opens SystemInformationDetailsActivity for that notice when the row's container is tapped.
 */
package com.example.privateorder.Ui.Merchant.MerchantHome.Adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Merchant.MerchantHome.Activity.SystemInformationDetailsActivity;

import java.util.List;

public class SystemInformationAdapter extends BaseQuickAdapter<SystemMessageBean, BaseViewHolder> {
    public SystemInformationAdapter(int layoutResId, @Nullable List<SystemMessageBean> data) {
        super(layoutResId, data);
    }

    public SystemInformationAdapter(@Nullable List<SystemMessageBean> data) {
        super(data);
    }

    public SystemInformationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean item) {

        // The heading is the same constant text for every row, and only the message and time come
        // from the bean.
        helper.setText(R.id.mTvItemSystemTlt, "系统消息")
                .setText(R.id.mTvItemSystemMsg, item.getTitle())
                .setText(R.id.mTvItemSystemTime, item.getTime());

        // A fresh listener is set on every bind and captures the current item, so a recycled row
        // opens its own notice, passed as "pass_id" from getNotice_id.
        helper.getView(R.id.mLlItemSystem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SystemInformationDetailsActivity.class)
                        .putExtra("pass_id", item.getNotice_id()));

            }
        });

    }
}
