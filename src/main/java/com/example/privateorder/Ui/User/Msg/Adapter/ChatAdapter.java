package com.example.privateorder.Ui.User.Msg.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.privateorder.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The text messages of one conversation: the other party's on the left, the logged-in user's on
 * the right, each under its sending time.
 */
public class ChatAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

    /**
     * The format leaves out the year. For example, a message sent at 14:05 on 7 March shows as
     * "03-07 14:05", in the device's time zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

    public ChatAdapter(int layoutResId, @Nullable List<EMMessage> data) {
        super(layoutResId, data);
    }

    public ChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        // A message with no sender counts as the other party's, so it goes on the left.
        boolean mine = item.getFrom() != null && item.getFrom().equals(EMClient.getInstance().getCurrentUser());
        String text = item.getBody() == null ? "" : item.getBody().getMessage();
        // Rows are recycled, so every bind sets the visibility of both bubbles. Only the bubble
        // that is shown gets the text.
        helper.setText(R.id.mTvItemChatTime, format.format(new Date(item.getMsgTime())))
                .setGone(R.id.mTvItemChatMine, mine)
                .setGone(R.id.mTvItemChatOther, !mine)
                .setText(mine ? R.id.mTvItemChatMine : R.id.mTvItemChatOther, text);
    }
}
