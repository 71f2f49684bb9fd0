/*
 * Checks the buyer's personal information page through Robolectric against a stub server, starting
 * from a seeded profile. The avatar test plays the system picker: it answers the GET_CONTENT
 * request with a temporary file and waits for the upload toast. It then checks that the server's
 * stored path also appears in both local preferences. The nickname test takes the intent the page
 * sends, builds ModifyNameActivity from it, and saves an empty name and then a new one. A pause
 * and resume of the original page must then show the new name.
 */
package com.example.privateorder.Ui.User.My.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.privateorder.R;
import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static com.example.privateorder.Ui.User.Msg.MsgFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U33 and U34: the buyer's personal information page (opened from the My tab's header): a new
 * avatar through the picture picker, and a new nickname on ModifyNameActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // as the SMS login (U1) leaves it, plus the profile the My tab cached from api/personal_index
        SPCommon.setString("member_id", "1");
        SPCommon.setString("chat_img", "upload/head/m1.jpg");
        SPCommon.setString("nickname", "林小雨");
        // Seeded with the same path as chat_img, so the test can check that an upload replaces
        // both.
        SPCommon.setString("headpic", "upload/head/m1.jpg");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newAvatarFromThePickerIsUploaded() throws Exception {
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        activity.findViewById(R.id.mRlPersonalInformationAvatar).performClick();
        // Returns both the intent and the request code passed to startActivityForResult; the code
        // is checked at the end.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        // the picker (played here) answers with a photo from the phone
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Sends a RESULT_OK answer whose data URI points at the temporary file, as a real picker
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestServer.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // the server keeps it under a name of its own
        String stored = (String) server.store.find("members", "member_id", 1).get("headpic");
        // The stored path is also the failure message. With a temp file named avatar123.jpg, a
        // value such as upload/head/<server part>_avatar123.jpg passes.
        assertTrue(stored, stored.startsWith("upload/head/") && stored.endsWith("_" + photo.getName()));
        // Both preferences must hold the server's path, not the local file path.
        assertEquals(stored, SPCommon.getString("headpic", ""));
        assertEquals(stored, SPCommon.getString("chat_img", ""));
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
    }

    @Test
    public void nicknameIsChangedOnItsOwnScreenAndShownOnReturn() throws Exception {
        // The controller is kept so the same page instance can be paused and resumed after the
        // nickname edit.
        ActivityController<PersonalInformationActivity> controller = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        PersonalInformationActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.mTvPersonalInformationName);
        // Read from the seeded "nickname" preference, not from the server.
        assertEquals("林小雨", name.getText().toString());
        activity.findViewById(R.id.mRlPersonalInformationName).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyNameActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the page's own intent so the edit field starts with the current nickname.
        ModifyNameActivity modify = Robolectric.buildActivity(ModifyNameActivity.class, intent).setup().get();
        EditText field = modify.findViewById(R.id.mEtModifyName);
        assertEquals("林小雨", field.getText().toString());
        // an emptied field is refused
        modify.findViewById(R.id.mIvCancel).performClick();
        click(modify.findViewById(R.id.toolBar), "确定");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());

        field.setText("小雨同学");
        click(modify.findViewById(R.id.toolBar), "确定");
        // The screen finishes only after the server accepts the name, so the server row can be
        // checked right after.
        TestServer.waitFor(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小雨同学", server.store.find("members", "member_id", 1).get("nickname"));

        // The same TextView reference is checked after resume, so the page must update its
        // existing view.
        controller.pause().resume();
        assertEquals("小雨同学", name.getText().toString());
    }

    /** Clicks the TextView showing this text inside the view (the toolbar's right text has no id). */
    private static void click(View view, String text) {
        // Checked first so a missing label fails with a clear message rather than a
        // NullPointerException on the next line.
        assertTrue("no view shows " + text, find(view, text) != null);
        find(view, text).performClick();
    }
}
