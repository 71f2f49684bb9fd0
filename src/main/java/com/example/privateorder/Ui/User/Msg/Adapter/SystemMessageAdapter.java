package com.example.privateorder.Ui.User.Msg.Adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.SystemMessage.SystemMessageBean;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Activity.MessageDetailsActivity;

import java.util.List;

/**
 * The member's system notices, as the merchant's SystemInformationAdapter shows them: a fixed
 * heading with the notice's title and time under it; a row opens the notice's details.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<SystemMessageBean, BaseViewHolder> {
    public SystemMessageAdapter(int layoutResId, @Nullable List<SystemMessageBean> data) {
        super(layoutResId, data);
    }

    public SystemMessageAdapter(@Nullable List<SystemMessageBean> data) {
        super(data);
    }

    public SystemMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The click listener is set on every bind, so a recycled row opens the notice it shows now.
     */
    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean item) {
        // The heading is always the fixed text. The notice's own title goes in the message line
        // below it.
        helper.setText(R.id.mTvItemSystemTlt, "系统消息")
                .setText(R.id.mTvItemSystemMsg, item.getTitle())
                .setText(R.id.mTvItemSystemTime, item.getTime());
        // Opens the notice details, passing notice_id as "pass_id".
        helper.getView(R.id.mLlItemSystem).setOnClickListener(v -> mContext.startActivity(
                new Intent(mContext, MessageDetailsActivity.class).putExtra("pass_id", item.getNotice_id())));
    }
}
