package com.example.privateorder.Ui.User.Msg.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.privateorder.App.BaseActivity;
import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Adapter.ChatAdapter;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.Util.ToastUtil;
import com.example.privateorder.View.MyToolBar;
import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;

/**
 * One-to-one text chat with the user named by the "userId" extra, titled with "recipient". Each
 * sent message carries the sender's nickname and avatar as "toUserNickname"/"toUserAvatar", which
 * the other party's conversation list reads.
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    MyToolBar toolBar;
    @BindView(R.id.recyclerChat)
    RecyclerView recyclerChat;
    @BindView(R.id.mEtChatMsg)
    EditText mEtChatMsg;
    @BindView(R.id.mTvChatSend)
    TextView mTvChatSend;

    private ChatAdapter chatAdapter;
    /**
     * The other party's chat user name.
     */
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initEventAndData() {
        userId = getIntent().getStringExtra("userId");
        String recipient = getIntent().getStringExtra("recipient");
        // The conversation lists put the text "null" when the nickname is missing.
        if (TextUtils.isEmpty(recipient) || "null".equals(recipient)) {
            recipient = userId == null ? "" : userId;
        }
        toolBar.setTitleColor(R.color.hl_6x3).setTitleSize(18).setTitleText(recipient).setBackFinish();

        // The callers start this screen before their data has arrived, or without a chat login.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show("暂无聊天对象");
            finish();
            return;
        }
        if (!EMClient.getInstance().isLoggedInBefore()) {
            ToastUtil.show("聊天未登录");
            finish();
            return;
        }
        // A chat with one's own chat user name is refused.
        if (userId.equals(EMClient.getInstance().getCurrentUser())) {
            Toast.makeText(this, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The adapter is created only when every check passed.
        chatAdapter = new ChatAdapter(R.layout.item_chat_message);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        // Messages fill from the bottom, so a short history sits next to the input.
        manager.setStackFromEnd(true);
        recyclerChat.setLayoutManager(manager);
        recyclerChat.setAdapter(chatAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages that arrived while away show up on return.
        refreshMessages();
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

    @OnClick(R.id.mTvChatSend)
    public void onViewClicked(View view) {
        // Only the blank check trims. The text is sent exactly as typed.
        String text = mEtChatMsg.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.show("请输入消息");
            return;
        }
        // userId is the receiver's chat user name.
        EMMessage message = EMMessage.createTxtSendMessage(text, userId);
        // Seen from the receiver, the sender is the user to chat with.
        message.setAttribute("toUserNickname", myNickname());
        message.setAttribute("toUserAvatar", myAvatar());
        EMClient.getInstance().chatManager().sendMessage(message);
        mEtChatMsg.setText("");
        refreshMessages();
    }

    private void refreshMessages() {
        // chatAdapter is still null when initEventAndData returned early, so onResume does nothing
        // then.
        if (chatAdapter == null) {
            return;
        }
        // With no conversation yet, the list is empty.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        chatAdapter.setNewData(conversation == null ? new ArrayList<>() : conversation.getAllMessages());
        if (chatAdapter.getItemCount() > 0) {
            // Jumps to the newest message, the last item.
            recyclerChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Customer service shows its shop's name; a buyer the nickname, or the chat user name when
     * none is known.
     */
    private String myNickname() {
        String name = TextUtils.isEmpty(SPCommon.getString("service_id", ""))
                ? SPCommon.getString("nickname", "") : SPCommon.getString("chat_name", "");
        return TextUtils.isEmpty(name) ? EMClient.getInstance().getCurrentUser() : name;
    }

    /**
     * chat_img is preferred, then headpic; when both are empty the attribute is an empty string.
     */
    private String myAvatar() {
        String avatar = SPCommon.getString("chat_img", "");
        return TextUtils.isEmpty(avatar) ? SPCommon.getString("headpic", "") : avatar;
    }
}
