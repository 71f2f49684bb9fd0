// Stand-in for EaseUI (com.hyphenate.easeui): only the members this app calls.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * List of the logged-in user's conversations that have messages, newest first; each row shows
 * the conversation id and the text of its last message.
 */
public class EaseConversationList extends ListView {

    private final List<EMConversation> conversations = new ArrayList<>();

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = newRow(parent.getContext());
            }
            EMConversation conversation = getItem(position);
            // Rows hold only the conversation id and the last message text in this stub, whereas
            // EaseUI's rows also show an avatar, the message time and the unread count.
            EMMessage last = conversation.getLastMessage();
            ((TextView) row.getChildAt(0)).setText(conversation.conversationId());
            ((TextView) row.getChildAt(1)).setText(last == null ? "" : last.getBody().getMessage());
            return row;
        }
    };

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    /** The conversation at a list position, or null when out of range. */
    public EMConversation getItem(int position) {
        return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
    }

    /** Reloads the conversations whose id contains {@code query} (all when it is empty). */
    public void refresh(String query) {
        conversations.clear();
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (c.getLastMessage() != null && (TextUtils.isEmpty(query) || c.conversationId().contains(query))) {
                conversations.add(c);
            }
        }
        conversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        adapter.notifyDataSetChanged();
    }

    private static LinearLayout newRow(Context context) {
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        name.setTextColor(Color.BLACK);
        TextView message = new TextView(context);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.GRAY);
        message.setSingleLine(true);
        message.setEllipsize(TextUtils.TruncateAt.END);
        row.addView(name);
        row.addView(message);
        return row;
    }
}
