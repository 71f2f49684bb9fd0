/*
 * Shows the chat conversation list with its own title bar, a logout action and a delete context
 * menu. initView hides the search box. setUpView sets up the title bar and item taps before
 * calling the parent's setUpView. A tap opens ChatActivity with the conversation id, its type and
 * peer details taken from the latest incoming message. A long press offers deletion, followed by
 * refresh. Confirming logout signs out of EMClient, finishes every activity, removes three stored
 * keys and opens the customer-service login screen.
 */
package com.example.privateorder.Ui.CustomerServic;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.privateorder.App.AppManager;
import com.example.privateorder.R;
import com.example.privateorder.Ui.Login.CustomerServiceLoginActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.SPCommon;
import com.example.privateorder.View.LogoutDialog;
import com.example.privateorder.db.InviteMessgeDao;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseTitleBar;

public class CustomerServicMessageFragment extends EaseConversationListFragment {

    private EaseTitleBar easeTitleBar;
    /**
     * Both dialog buttons set this back to null after dismissing. While it is non-null, further
     * taps on the title-bar button do nothing.
     */
    LogoutDialog logoutDialog;
    @Override
    protected void initView() {
        super.initView();
        easeTitleBar = getView().findViewById(R.id.title_bar);
        search_top.setVisibility(View.GONE);
    }

    @Override
    protected void setUpView() {
        easeTitleBar.setTitle("消息");
        easeTitleBar.titleView.setTextColor(getResources().getColor(R.color.hl_6x3));
        easeTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
        easeTitleBar.rightImage.setVisibility(View.GONE);//隐藏“+”
        easeTitleBar.rightText.setText("退出");
        easeTitleBar.rightText.setVisibility(View.VISIBLE);
        easeTitleBar.rightText.setTextColor(getResources().getColor(R.color.hl_6x3));//右边文字
        easeTitleBar.rightText.setOnClickListener(v -> {
            if (logoutDialog==null){
                logoutDialog = new LogoutDialog(getContext());
                logoutDialog.setNoStr("取消");
                logoutDialog.setNoOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logoutDialog.dismiss();
                        logoutDialog=null;
                    }
                });
                logoutDialog.setTltMsg("是否要退出");
                logoutDialog.setYesStr("退出");
                logoutDialog.setYesTextColor(R.color.dialog_text_ok);
                logoutDialog.setYesOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logoutDialog.dismiss();
                        logoutDialog=null;
                        // Steps run in this order: sign out, finish all activities, remove
                        // service_id, shop_id and chat_img, then start the login screen from this
                        // fragment's activity.
                        EMClient.getInstance().logout(true);
                        AppManager.getAppManager().finishAllAcivity();
                        SPCommon.remove("service_id");
                        SPCommon.remove("shop_id");
                        SPCommon.remove("chat_img");
                        startActivity(new Intent(getActivity(), CustomerServiceLoginActivity.class));
                    }
                });
                logoutDialog.show();
            }



        });

        //进入会话页面
        registerForContextMenu(conversationListView);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EMConversation conversation = conversationListView.getItem(position);
                String conversationId = conversation.conversationId();
                // A conversation whose id is the signed-in user gets a toast instead of opening a
                // chat.
                if(conversationId.equals(EMClient.getInstance().getCurrentUser()))
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else{
                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    // chatType is set only for group conversations: 3 for a chat room and 2
                    // otherwise. Single chats send no chatType extra.
                    if(conversation.isGroup()){
                        if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                            intent.putExtra("chatType", 3);
                        }else{
                            intent.putExtra("chatType", 2);
                        }

                    }
                    intent.putExtra("userId", conversationId);
                    // recipient comes from the toUserNickname extension of the latest message from
                    // others. With no such message it is the empty string, and a message lacking
                    // the key gives the text "null" through String.valueOf.
                    String recipient= conversation.getLatestMessageFromOthers() == null ? ""
                            : String.valueOf(conversation.getLatestMessageFromOthers().ext().get("toUserNickname"));
                    intent.putExtra("recipient",recipient);
                    EMMessage latestMessageFromOthers = conversation.getLatestMessageFromOthers();
                    // If there is a latest incoming message, its toUserAvatar extension is passed
                    // as it is, including null when absent. Otherwise a fixed image address is
                    // passed.
                    if (latestMessageFromOthers!=null){
                        String avatar = (String) latestMessageFromOthers.ext().get("toUserAvatar");
                        intent.putExtra("toUserAvatar",avatar);
                    }else {
                        intent.putExtra("toUserAvatar","https://cn.bing.com/th?id=OIP.s78ySu_7ua5tT2XUC5Q46wHaEK&pid=Api&rs=1");
                    }
                    startActivity(intent);
                }
            }
        });

        // The parent's setUpView runs last, after this fragment's listeners and context-menu
        // registration are in place.
        super.setUpView();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Every context menu in this fragment uses the delete-message menu, whichever view was
        // long-pressed.
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // deleteMessage is true only for the delete_message item. Any other item still removes the
        // conversation but keeps its messages, because the flag goes to deleteConversation.
        boolean deleteMessage = false;
        if (item.getItemId() == R.id.delete_message) {
            deleteMessage = true;
        }
        // The menu info's position selects the conversation, and a null item ends handling without
        // changes.
        EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        if (tobeDeleteCons == null) {
            return true;
        }
        // Group chats also drop their at-me record before the conversation is removed.
        if(tobeDeleteCons.getType() == EMConversation.EMConversationType.GroupChat){
            EaseAtMessageHelper.get().removeAtMeGroup(tobeDeleteCons.conversationId());
        }
        // Failures during deletion are only printed, so refresh still runs and the event is still
        // reported as handled.
        try {
            // delete conversation
            EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
            // Stored invite messages for the same conversation id are also cleared through
            // InviteMessgeDao.
            InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
            inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
            if(deleteMessage){
                EaseDingMessageHelper.get().delete(tobeDeleteCons);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        refresh();

        return true;
    }
}
