/*
 * Robolectric tests of the startup screen against a stub server that is started fresh before each
 * test and stopped after it. One test grants the permissions up front and checks that the config
 * is cached and that login opens only after the countdown. The other two tests let the screen ask
 * for permissions, then feed back the system's answer through onRequestPermissionsResult. Each
 * test drives the screen's timer by idling the main looper for five seconds.
 */
package com.example.privateorder.Ui.Login;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.example.privateorder.TestServer;
import com.example.privateorder.Util.SPCommon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * S1: the startup screen caches the platform config, asks for the permissions and opens the
 * login after its countdown; a denied permission closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupPageActivityTest {

    /**
     * The order here matches the result arrays passed to onRequestPermissionsResult, so the third
     * entry, CAMERA, is the one the denial test refuses.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cachesConfigThenOpensLoginAfterCountdown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting before the activity is built means setup has nothing to request, so no
        // permission intent is queued in this test.
        shadowOf(app).grantPermissions(PERMISSIONS);
        StartupPageActivity activity = Robolectric.buildActivity(StartupPageActivity.class).setup().get();

        // A non-empty kefu_phone serves as the sign that the config answer arrived and was written
        // to SPCommon.
        TestServer.waitFor(() -> !SPCommon.getString("kefu_phone", "").isEmpty());
        assertEquals(server.store.config.get("rrivacy_text"), SPCommon.getString("rrivacy_text", ""));
        // This is null because no permission request was started and the countdown has not run
        // yet; getNextStartedActivity also removes whatever it returns.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Five seconds of looper time runs the countdown, so the login intent is queued only from
        // here on.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allowedPermissionsOpenLoginAfterCountdown() {
        StartupPageActivity activity = Robolectric.buildActivity(StartupPageActivity.class).setup().get();
        // With nothing granted, setup starts the system's permission request; reading it here
        // takes it off the queue, so the later read sees the login intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // the person allows all three: the system grants them and answers the request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionClosesTheScreen() {
        ActivityController<StartupPageActivity> controller = Robolectric.buildActivity(StartupPageActivity.class).setup();
        StartupPageActivity activity = controller.get();
        assertFalse(activity.isFinishing());
        // the app asked the system for the permissions
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        // the system's answer to the permission request: camera denied
        activity.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A single denied entry finishes the screen at once, before any countdown time has passed.
        assertTrue(activity.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Even after the countdown's five seconds, nothing is started from a finished screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
