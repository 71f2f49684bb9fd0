/*
 * Hides the inherited search bar and title bar, and opens a chat screen when a conversation in the
 * list is tapped. Each tap reads the tapped conversation and passes its id, chat type and the
 * latest incoming message's avatar and nickname to ChatActivity. A long press opens a delete menu.
 * The chosen menu item decides whether only the conversation or also its stored messages are
 * removed, and the list is refreshed afterwards.
 */
package com.example.privateorder.Ui.User.Msg.Fragment;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.privateorder.R;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.db.InviteMessgeDao;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.Map;

public class ChatMessageFragment extends EaseConversationListFragment {
    private EaseTitleBar easeTitleBar;


    @Override
    protected void initView() {
        super.initView();
        // The title bar is looked up in the fragment's own inflated view, so this must run after
        // the view exists; setUpView later hides it.
        easeTitleBar=getView().findViewById(R.id.title_bar);
        search_top.setVisibility(View.GONE);
    }

    @Override
    protected void setUpView() {
        easeTitleBar.setVisibility(View.GONE);
        // Registering the list is what makes a long press call onCreateContextMenu and later
        // supplies the AdapterContextMenuInfo read in onContextItemSelected.
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                EMConversation conversation = conversationListView.getItem(position);
                String username = conversation.conversationId();
                // A conversation whose id is the logged-in user's own id only shows a toast and
                // never starts a chat.
                if (username.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                } else {
                    // start chat acitivity
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // Chat rooms send chatType 3 and other group conversations send 2; one-to-one
                    // conversations put no chatType extra at all.
                    if (conversation.isGroup()) {
                        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                            intent.putExtra("chatType", 3);
                        } else {
                            intent.putExtra("chatType", 2);
                        }

                    }
                    intent.putExtra("userId", username);
                    if (conversation.getLatestMessageFromOthers()!=null){
                        // String.valueOf turns a missing toUserNickname into the text "null"
                        // rather than leaving the extra unset.
                        intent.putExtra("recipient", String.valueOf(conversation.getLatestMessageFromOthers().ext().get("toUserNickname")));
                    }

                    EMMessage latestMessageFromOthers = conversation.getLatestMessageFromOthers();
                    // With an incoming message, both avatar and recipient come from its ext map,
                    // and this recipient replaces the one put just above. Without one, only a
                    // fixed avatar address is sent and recipient is left unset.
                    if (latestMessageFromOthers!=null){
                        Map<String, Object> ext = latestMessageFromOthers.ext();
                        intent.putExtra("toUserAvatar",(String) ext.get("toUserAvatar"));
                        intent.putExtra("recipient", String.valueOf(ext.get("toUserNickname")));
                    }else {
                        intent.putExtra("toUserAvatar", "https://cn.bing.com/th?id=OIP.s78ySu_7ua5tT2XUC5Q46wHaEK&pid=Api&rs=1");
                    }
                    startActivity(intent);
                }
            }
        });
        // The base setup runs only after the click listener and context menu are in place.
        super.setUpView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu is inflated again on every long press; it offers the delete_message and
        // delete_conversation items handled below.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only delete_message sets true, which also drops the stored messages.
        // delete_conversation, or any other item, leaves false, and the conversation alone is
        // removed.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        } else if (item.getItemId() == R.id.delete_conversation) {
            deleteMessage = false;
        }
        // The position comes from the long-pressed row, which exists because the list was
        // registered in setUpView.
        EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (tobeDeleteCons == null) {
            // With no conversation at that position, the event is still consumed and nothing is
            // deleted.
            return true;
        }
        if (tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat) {
            // Group chats also lose their @-mention record, keyed by the same conversation id.
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
            // Invite message rows keyed by this conversation id are removed whichever menu item
            // was chosen.
            inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
            if (deleteMessage) {
                // Ding message data is cleared only when messages are deleted.
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }
        } catch (Exception e) {
            // Any failure in these steps is only logged, and later steps in the try block are
            // skipped.
            e.printStackTrace();
        }

        // The list is refreshed even after a failure, so it shows whatever deletions went through.
        refresh();

        // True is returned on every path, so the selection is always treated as handled.
        return true;
    }

}
