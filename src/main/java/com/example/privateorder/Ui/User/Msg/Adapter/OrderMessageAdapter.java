package com.example.privateorder.Ui.User.Msg.Adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.Presenter.OrderMessage.OrderMessageBean;
import com.example.privateorder.R;

import java.util.List;

/**
 * Order messages: title, time and text, with a dot while the message is unread. A tap on a row
 * goes to the item-click listener (marks it read), a long press to the long-press listener
 * (deletes it).
 */
public class OrderMessageAdapter extends BaseQuickAdapter<OrderMessageBean, BaseViewHolder> {

    /**
     * Either listener may be null. Taps on the row then do nothing, but a long press is still
     * consumed.
     */
    private OnclickListener viewLongItem;
    private OnclickListener itemViewClick;

    public OrderMessageAdapter(int layoutResId, @Nullable List<OrderMessageBean> data) {
        super(layoutResId, data);
    }

    public OrderMessageAdapter(@Nullable List<OrderMessageBean> data) {
        super(data);
    }

    public OrderMessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setViewLongItem(OnclickListener viewLongItem) {
        this.viewLongItem = viewLongItem;
    }

    public void setItemViewClick(OnclickListener itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMessageBean item) {
        // A null title falls back to the fixed heading "订单消息".
        helper.setText(R.id.mTvItemOrderMessageTlt, item.getTitle() == null ? "订单消息" : item.getTitle())
                .setText(R.id.mTvItemOrderMessageTime, item.getTime())
                .setText(R.id.mTvItemOrderMessageMsg, item.getContent());
        // The dot shows only while the message is unread (is_du 0).
        helper.setVisible(R.id.mViewItemOrderMessageDot, item.getIs_du() == 0);

        // The listeners are set again on every bind, so a recycled row reports the item it shows
        // now, not the one it showed before.
        View row = helper.getView(R.id.mLlItemOrderMessage);
        row.setOnClickListener(v -> {
            if (itemViewClick != null) {
                itemViewClick.onClick(v, item);
            }
        });
        row.setOnLongClickListener(v -> {
            if (viewLongItem != null) {
                viewLongItem.onClick(v, item);
            }
            // Returning true consumes the long press even when no listener is set, so no click
            // follows it.
            return true;
        });
    }

    /**
     * Used for both the tap and the long press. The bean is the row's item at the time it was
     * bound.
     */
    public interface OnclickListener {
        void onClick(View view, OrderMessageBean bean);
    }
}
