/*
 * Robolectric tests of the merchant's customer-service screens for shops 1 and 4, against a fresh
 * stub server for each test. The list fragment is hosted in a bare FragmentActivity and laid out
 * by hand so its rows have view holders. The add and modify screens are driven through their
 * fields, a picked avatar and the confirm button. Results are checked both in the server's
 * customer_services table and through the screens' toasts. The private helpers read the uploaded
 * avatar path by reflection, play the image picker, force a layout, read row text and click
 * tool-bar texts.
 */
package com.example.privateorder.Ui.Merchant.CustomerService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Ui.Merchant.CustomerService.Activity.AddCustomerServiceActivity;
import com.example.privateorder.Ui.Merchant.CustomerService.Activity.ModifyCustomerServiceActivity;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M18-M21: the merchant of shop 1 (logged in through M1) lists, adds, edits and deletes the
 * shop's customer-service accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantCustomerServiceTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The fragment and the add screen read the shop from SPCommon, so every test acts for shop
        // 1 unless it sets another.
        SPCommon.setString("shop_id", "1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheShopsAccountsAndOpensThem() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerOrder);
        // The list is filled when the server answers; shop 1 has two accounts.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layout(list);
        assertEquals("小珑", rowText(list, 0, R.id.mTvItemCustomerServiceName));
        assertEquals("小玲", rowText(list, 1, R.id.mTvItemCustomerServiceName));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ModifyCustomerServiceActivity.class.getName(), next.getComponent().getClassName());
        // The second row's account has service_id 1, and the screen receives it as pass_id.
        assertEquals(1, next.getIntExtra("pass_id", -1));
        // The tool bar's add action is the visible text view with empty text.
        clickText(fragment.getView().findViewById(R.id.toolBar), "");
        assertEquals(AddCustomerServiceActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsAnAccountThatCanLogIn() throws Exception {
        AddCustomerServiceActivity activity = Robolectric.buildActivity(AddCustomerServiceActivity.class).setup().get();
        pickImage(activity, R.id.mRlCustomerServicePs);
        ((EditText) activity.findViewById(R.id.mEtCustomerServiceName)).setText("小琳");
        ((EditText) activity.findViewById(R.id.mEtCustomerServicePhone)).setText("lingkefu03");
        ((EditText) activity.findViewById(R.id.mEtCustomerServicePassword)).setText("654321");
        // the avatar is uploaded as soon as it is picked
        TestServer.waitFor(() -> uploaded(activity) != null);
        // The confirm tap happens only after the wait above, because the request sends the path
        // the upload returned.
        activity.findViewById(R.id.mTvCustomerServiceOk).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> row = server.store.find("customer_services", "username", "lingkefu03");
        assertEquals("1", String.valueOf(row.get("shop_id")));
        // The account's display name is stored in shop_name and its avatar in shop_img.
        assertEquals("小琳", row.get("shop_name"));
        assertEquals(uploaded(activity), row.get("shop_img"));
        assertTrue(uploaded(activity).startsWith("upload/"));
        assertEquals("654321", row.get("password"));
        // C1 logs in with the same row: its chat identity is the account's own
        assertEquals("lingkefu03", row.get("easemob_username"));
        assertEquals("654321", row.get("easemob_password"));
    }

    @Test
    public void addingAsksForTheAvatarAndRefusesATakenUsername() throws Exception {
        AddCustomerServiceActivity activity = Robolectric.buildActivity(AddCustomerServiceActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.mEtCustomerServiceName)).setText("小琳");
        ((EditText) activity.findViewById(R.id.mEtCustomerServicePhone)).setText("lingkefu01");
        ((EditText) activity.findViewById(R.id.mEtCustomerServicePassword)).setText("654321");
        activity.findViewById(R.id.mTvCustomerServiceOk).performClick();
        // The missing avatar is caught by the screen before any request, so no row is added.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        pickImage(activity, R.id.mRlCustomerServicePs);
        TestServer.waitFor(() -> uploaded(activity) != null);
        activity.findViewById(R.id.mTvCustomerServiceOk).performClick();
        // lingkefu01 is already in the table, so the server refuses it.
        TestServer.waitFor(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The table still holds only its three seeded accounts.
        assertEquals(3, server.store.table("customer_services").size());
    }

    @Test
    public void editsAnAccountsNameAndAvatar() throws Exception {
        ModifyCustomerServiceActivity activity = Robolectric.buildActivity(ModifyCustomerServiceActivity.class,
                new Intent().putExtra("pass_id", 1)).setup().get();
        EditText name = activity.findViewById(R.id.mEtCustomerServiceName);
        TestServer.waitFor(() -> "小玲".equals(name.getText().toString()));
        assertEquals("lingkefu01", ((EditText) activity.findViewById(R.id.mEtCustomerServicePhone)).getText().toString());
        // The modify screen loads and shows the account's stored password.
        assertEquals("123456", ((EditText) activity.findViewById(R.id.mEtCustomerServicePassword)).getText().toString());

        name.setText("玲玲");
        pickImage(activity, R.id.mRlCustomerServicePs);
        // The seeded avatar is upload/service/cs1.jpg, so a different path means the new upload
        // has answered.
        TestServer.waitFor(() -> !"upload/service/cs1.jpg".equals(uploaded(activity)));
        activity.findViewById(R.id.mTvCustomerServiceOk).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = server.store.find("customer_services", "service_id", 1);
        assertEquals(uploaded(activity), row.get("shop_img"));
        assertEquals("玲玲", row.get("shop_name"));
        // The username is not edited, so it keeps its value.
        assertEquals("lingkefu01", row.get("username"));
    }

    @Test
    public void deletesTheLastAccountAfterConfirmingAndTheListEmpties() throws Exception {
        // shop 4 has one account, 木木
        SPCommon.setString("shop_id", "4");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerOrder);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Pausing the host now lets resume later replay the return to the tab, which asks the
        // server for the list again.
        host.pause();
        ModifyCustomerServiceActivity activity = Robolectric.buildActivity(ModifyCustomerServiceActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        TestServer.waitFor(() -> "木木".equals(((EditText) activity.findViewById(R.id.mEtCustomerServiceName)).getText().toString()));
        clickText(activity.findViewById(R.id.toolBar), "删除");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the first dialog deletes nothing; the second tap opens a new dialog, which is
        // confirmed.
        dialog.findViewById(R.id.tvDialogCancel).performClick();
        clickText(activity.findViewById(R.id.toolBar), "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogOk).performClick();
        TestServer.waitFor(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("customer_services", "service_id", 3));
        // Deleting service_id 3, shop 4's only account, leaves the other two shops' two rows.
        assertEquals(2, server.store.table("customer_services").size());

        // back on the tab: the empty answer empties the list
        host.resume();
        TestServer.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        // The settle call lets the empty answer reach the adapter before its count is read.
        TestServer.settle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The avatar path the upload answered, as the screen keeps it for sending. */
    private static String uploaded(Activity activity) {
        try {
            // The screen keeps the upload's answer in a private field named CustomerServicePs,
            // which stays null until an upload has answered.
            java.lang.reflect.Field field = activity.getClass().getDeclaredField("CustomerServicePs");
            field.setAccessible(true);
            return (String) field.get(activity);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an assertion instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** Taps the view and answers the image picker it opens with a new file. */
    private static void pickImage(Activity activity, int viewId) throws Exception {
        // Idling first lets the click go through even right after an earlier tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(viewId).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real three-byte file gives the screen a readable URI to upload.
        File file = File.createTempFile("avatar", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // receiveResult delivers the picker's answer to the activity's onActivityResult as if the
        // system returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void layout(RecyclerView list) {
        // A width of 1080 and a height of 5000, both exact, leave room to lay out every row these
        // tests load.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Clicks the tool bar's visible text that reads so. */
    private static void clickText(ViewGroup bar, String text) {
        // The children are searched from the last one, and the first visible match is clicked; any
        // other children with the same text are left alone.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            View c = bar.getChildAt(i);
            if (c instanceof TextView && c.isShown() && ((TextView) c).getText().toString().equals(text)) {
                c.performClick();
                return;
            }
        }
        // No visible text view with that text fails the test, and the message carries the text
        // searched for.
        throw new AssertionError(text);
    }
}
