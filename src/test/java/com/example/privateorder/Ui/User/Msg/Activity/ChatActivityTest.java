/*
 * Tests the chat screen between a buyer and a shop's customer service by logging both accounts in
 * to the Hyphenate chat client in turn, within one process. A message sent as one user is checked
 * from the other side by switching the login and reading that client's conversation. The buyer's
 * conversation list on the message tab is then used to open a conversation and to delete it
 * through its context menu. SPCommon keys set in setUp describe the logged-in buyer, and the reply
 * test changes them around its own login.
 */
package com.example.privateorder.Ui.User.Msg.Activity;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.User.Msg.Fragment.ChatMessageFragment;
import com.example.privateorder.Ui.User.Msg.MsgFragment;
import com.example.privateorder.Ui.User.UserMainActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseConversationList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.find;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.row;
import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U31: the buyer chats with a shop's customer service through the chat stand-in, which keeps the
 * messages between the app's users for the whole process (so counts are taken before and after).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * The buyer's phone number serves as both its chat user name and its password in chatLogin.
     */
    private static final String BUYER = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test.
        server = TestServer.start();
        // as the buyer's SMS login (U1) leaves it: member id, chat avatar, chat login with the phone
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
        // Removed here; it is set only while a test acts as customer service and removed again
        // before switching back to the buyer.
        SPCommon.remove("service_id");
        chatLogin(BUYER, BUYER);
    }

    @After
    public void tearDown() {
        server.stop();
        // Logging out leaves no chat user signed in for the next test's setUp.
        EMClient.getInstance().logout(true);
    }

    @Test
    public void buyerWritesFromAProductAndTheCustomerServiceReadsIt() throws Exception {
        // the product page opens the chat with the product's customer service and its name
        Map<String, Object> product = server.store.find("products", "product_id", 1);
        // The product row names its customer-service chat account, whose own row gives the
        // password and the shop name.
        String kefu = (String) product.get("easemob_username");
        Map<String, Object> cs = server.store.find("customer_services", "easemob_username", kefu);
        // Counted before the chat opens, because earlier messages with this account stay in the
        // conversation.
        int before = count(kefu);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("userId", kefu).putExtra("recipient", (String) cs.get("shop_name"))).setup().get();
        // The recipient extra, the shop name, is shown in the toolbar.
        assertNotNull(find(chat.toolBar, (String) cs.get("shop_name")));

        send(chat, "你好，想定制一对刻字戒指");
        send(chat, "周五前能发货吗？");
        RecyclerView rows = chat.findViewById(R.id.recyclerChat);
        // The list shows the whole conversation, so the two new messages sit at positions before
        // and before + 1.
        assertEquals(before + 2, rows(rows));
        assertEquals("周五前能发货吗？", mine(rows, before + 1).getText().toString());

        // the customer service logs in to chat and finds both in its conversation with the buyer
        chatLogin(kefu, (String) cs.get("easemob_password"));
        // Under the customer-service login the conversation is keyed by the buyer's chat id.
        List<EMMessage> got = EMClient.getInstance().chatManager().getConversation(BUYER).getAllMessages();
        EMMessage last = got.get(got.size() - 1);
        assertEquals("你好，想定制一对刻字戒指", got.get(got.size() - 2).getBody().getMessage());
        assertEquals("周五前能发货吗？", last.getBody().getMessage());
        assertEquals(BUYER, last.getFrom());
        // The avatar stored under chat_img in setUp travels in the message's ext map.
        assertEquals("upload/head/m1.jpg", last.ext().get("toUserAvatar"));
    }

    @Test
    public void emptyMessageIsNotSent() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("userId", "lingkefu02").putExtra("recipient", "小珑")).setup().get();
        int before = count("lingkefu02");
        ((EditText) chat.findViewById(R.id.mEtChatMsg)).setText("  ");
        chat.findViewById(R.id.mTvChatSend).performClick();
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast());
        // The refused send leaves the conversation's count unchanged.
        assertEquals(before, count("lingkefu02"));
    }

    @Test
    public void customerServiceReplyShowsInTheBuyersChatList() throws Exception {
        // the customer service answers the buyer from its own chat screen
        SPCommon.setString("service_id", "2");
        SPCommon.setString("chat_name", "小珑");
        chatLogin("lingkefu02", "123456");
        // Opened as the customer service, writing to the buyer's chat id.
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("userId", BUYER).putExtra("recipient", "林小雨")).setup().get();
        send(reply, "您好，我是客服小珑");
        send(reply, "可以刻字，三天发货");

        // back to the buyer, on the message tab's chat page
        SPCommon.remove("service_id");
        chatLogin(BUYER, BUYER);
        UserMainActivity main = Robolectric.buildActivity(UserMainActivity.class).setup().get();
        main.findViewById(R.id.llMsg).performClick();
        // Runs the tab switch's pending work so the message fragment and its child pages exist.
        shadowOf(getMainLooper()).idle();
        ChatMessageFragment page = null;
        // Searches the message fragment's child fragments for the chat page; if several match, the
        // last one is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof ChatMessageFragment) {
                        page = (ChatMessageFragment) child;
                    }
                }
            }
        }
        ListView list = findList(page.getView());
        int at = -1;
        // The index of the last item whose conversation id matches is kept in at.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("lingkefu02".equals(((EMConversation) list.getAdapter().getItem(i)).conversationId())) {
                at = i;
            }
        }
        assertTrue("the conversation is listed", at >= 0);
        // Passes no view; both position and id are at.
        list.performItemClick(null, at, at);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("lingkefu02", intent.getStringExtra("userId"));
        // 小珑 is the chat_name set on the customer-service side before the reply was sent.
        assertEquals("小珑", intent.getStringExtra("recipient"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertNotNull(find(chat.toolBar, "小珑"));
        RecyclerView rows = chat.findViewById(R.id.recyclerChat);
        int n = rows(rows);
        // Row n − 1 is the newest reply, shown in the other party's text view.
        TextView other = row(rows, n - 1).findViewById(R.id.mTvItemChatOther);
        assertEquals(View.VISIBLE, other.getVisibility());
        assertEquals("可以刻字，三天发货", other.getText().toString());

        // the list's context menu deletes the conversation
        int position = at;
        // The overridden getMenuInfo supplies the list position that a long press would, so the
        // fragment deletes the conversation at that row.
        page.onContextItemSelected(new RoboMenuItem(R.id.delete_conversation) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, position);
            }
        });
        shadowOf(getMainLooper()).idle();
        // After deletion the client no longer returns the conversation, and the loop below checks
        // that the list dropped it too.
        assertEquals(null, EMClient.getInstance().chatManager().getConversation("lingkefu02"));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            assertTrue(!"lingkefu02".equals(((EMConversation) list.getAdapter().getItem(i)).conversationId()));
        }
    }

    /**
     * Sets the text, taps send and idles the main looper so the new row is on screen before the
     * caller counts rows.
     */
    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.mEtChatMsg)).setText(text);
        chat.findViewById(R.id.mTvChatSend).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Logs out first so each call switches accounts; a login error is raised as an AssertionError
     * from the callback.
     */
    private static void chatLogin(String user, String password) {
        EMClient.getInstance().logout(true);
        EMClient.getInstance().login(user, password, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * A peer with no conversation yet counts as zero messages.
     */
    private static int count(String peer) {
        EMConversation c = EMClient.getInstance().chatManager().getConversation(peer);
        return c == null ? 0 : c.getAllMessages().size();
    }

    /**
     * Asserts the row is drawn as the current user's own message before returning its text view.
     */
    private static TextView mine(RecyclerView rows, int position) {
        TextView view = row(rows, position).findViewById(R.id.mTvItemChatMine);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view;
    }

    /**
     * Depth-first search of the view tree for the first EaseConversationList, returned as a
     * ListView, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof EaseConversationList) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
