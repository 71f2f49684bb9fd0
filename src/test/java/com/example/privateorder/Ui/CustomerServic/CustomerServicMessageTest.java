/*
 * Robolectric tests of the customer-service main screen, run against a stub server and the chat
 * client. setUp starts the server. It then logs each of the two chat accounts in turn, deletes
 * every conversation with its messages and logs out, so every test starts with empty histories.
 * The message test sends a question as the buyer and opens the main screen as the service account.
 * It follows the list row into the chat screen, replies there, then logs back in as the buyer to
 * read the reply. The logout test checks the screen, chat session and saved keys after confirming
 * the exit dialog.
 */
package com.example.privateorder.Ui.CustomerServic;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Login.CustomerServiceLoginActivity;
import com.example.privateorder.Ui.User.Msg.Activity.ChatActivity;
import com.example.privateorder.Util.SPCommon;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C2, C3: customer service 小玲 of shop 1 (lingkefu01, logged in through C1) answers a buyer's
 * chat message and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServicMessageTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // the chat client keeps its messages for the whole process: start both users without
        // the conversations earlier tests left them
        for (String[] user : new String[][]{{"lingkefu01", "123456"}, {"13800000001", "13800000001"}}) {
            chatLogin(user[0], user[1]);
            // The conversation ids are copied into a list first, so the loop walks a fixed
            // snapshot while conversations are deleted; passing true to deleteConversation also
            // removes their messages.
            for (String id : new java.util.ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
                EMClient.getInstance().chatManager().deleteConversation(id, true);
            }
            // Logging out frees the client for the next account in the array and, after the loop,
            // for the test's own chatLogin.
            EMClient.getInstance().logout(true);
        }
    }

    @After
    public void tearDown() {
        // Leaves no chat user logged in, so the next test's setUp can log in each account afresh.
        EMClient.getInstance().logout(true);
        server.stop();
    }

    @Test
    public void aBuyersMessageIsListedAndTheReplyReachesTheBuyer() throws Exception {
        // the buyer 13800000001 writes to the shop's customer service through the chat client
        chatLogin("13800000001", "13800000001");
        EMMessage question = EMMessage.createTxtSendMessage("旗袍可以加长5厘米吗？", "lingkefu01");
        question.setAttribute("toUserNickname", "林小雨");
        question.setAttribute("toUserAvatar", "upload/head/m1.jpg");
        EMClient.getInstance().chatManager().sendMessage(question);
        // The buyer must be logged out before loggedInMain logs the service account in.
        EMClient.getInstance().logout(true);

        CustomerServicMainActivity main = loggedInMain();
        ListView conversations = conversationList(main);
        ListAdapter rows = conversations.getAdapter();
        // Exactly one row is expected, because setUp cleared both accounts' conversations and only
        // this question was sent.
        assertEquals(1, rows.getCount());
        // on the screen, under the title bar
        TestServer.waitFor(() -> conversations.getChildCount() == 1 && conversations.getChildAt(0).getHeight() > 0);
        LinearLayout row = (LinearLayout) conversations.getChildAt(0);
        // The row's first text view shows the buyer's chat id and the second shows the last
        // message.
        assertEquals("13800000001", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("旗袍可以加长5厘米吗？", ((TextView) row.getChildAt(1)).getText().toString());

        // Robolectric records the intent the click starts without launching it, so the test can
        // inspect the extras and build the chat screen itself.
        conversations.performItemClick(row, 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13800000001", open.getStringExtra("userId"));
        // The recipient extra is the nickname the buyer attached to the question.
        assertEquals("林小雨", open.getStringExtra("recipient"));

        // Built from the recorded intent while the service account is still logged in, so the chat
        // shows the service side of the conversation.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recyclerChat);
        assertEquals(1, messages.getAdapter().getItemCount());
        ((EditText) chat.findViewById(R.id.mEtChatMsg)).setText("可以的，加长不加价。");
        chat.findViewById(R.id.mTvChatSend).performClick();
        // The second item is the reply just sent after the buyer's question.
        assertEquals(2, messages.getAdapter().getItemCount());

        // the buyer finds the reply in the conversation with the customer service
        EMClient.getInstance().logout(true);
        // Logging back in as the buyer reads the conversation from the receiving side.
        chatLogin("13800000001", "13800000001");
        EMMessage reply = EMClient.getInstance().chatManager().getConversation("lingkefu01").getLastMessage();
        assertEquals("可以的，加长不加价。", reply.getBody().getMessage());
        assertEquals("lingkefu01", reply.getFrom());
        // The reply's name attribute is expected to be the chat_name that loggedInMain stored.
        assertEquals("小玲", reply.getStringAttribute("toUserNickname", ""));
    }

    @Test
    public void logsOutToTheLoginScreen() throws Exception {
        CustomerServicMainActivity main = loggedInMain();
        EaseTitleBar titleBar = main.findViewById(R.id.title_bar);
        assertEquals("退出", titleBar.rightText.getText().toString());
        titleBar.rightText.performClick();
        // The confirmation dialog opened by the exit button is the most recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();

        assertEquals(CustomerServiceLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        // A key that is removed and a key set to empty both pass these checks, since the read
        // falls back to the empty default.
        assertEquals("", SPCommon.getString("service_id", ""));
        assertEquals("", SPCommon.getString("shop_id", ""));
        assertEquals("", SPCommon.getString("chat_img", ""));
    }

    /** The main screen as C1 leaves it: the account's keys saved and its chat identity logged in. */
    private CustomerServicMainActivity loggedInMain() throws Exception {
        // The keys and the chat login are set before the activity is built, so the screen starts
        // in the state the login screen leaves.
        SPCommon.setString("service_id", "1");
        SPCommon.setString("shop_id", "1");
        SPCommon.setString("chat_name", "小玲");
        SPCommon.setString("chat_img", "upload/service/cs1.jpg");
        chatLogin("lingkefu01", "123456");
        return Robolectric.buildActivity(CustomerServicMainActivity.class).setup().get();
    }

    /** The message tab's list: the conversation list fragment's third view, under its title bar and search box. */
    private static ListView conversationList(CustomerServicMainActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CustomerServicMessageFragment) {
                // Returns the fragment root's third child; if no message fragment is attached, the
                // loop ends and the error below fails the test.
                return (ListView) ((android.view.ViewGroup) fragment.getView()).getChildAt(2);
            }
        }
        throw new AssertionError("no conversation list");
    }

    /**
     * Logs into the chat client and raises an AssertionError with the client's error text if login
     * fails; success and progress callbacks do nothing.
     */
    private static void chatLogin(String user, String password) {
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
}
