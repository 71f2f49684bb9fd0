/*
 * Robolectric entry point that boots the real app in-process against a local test server. It
 * grants storage and camera permissions, builds the activity the manifest names as launcher, and
 * waits for the startup config to be stored. It then prints every visible text with its screen
 * position and renders the window to a PNG. Native graphics mode is what lets the drawn screenshot
 * hold real pixels.
 */
package com.example.privateorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -q test -Dtest=RunApp): starts the backend stand-in and the app's
 * launcher activity as the manifest names it, prints the texts on its screen and writes a
 * screenshot to target/screenshots/app.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer server = TestServer.start();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // the person allows the permissions the app asks for
            shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
            // Resolving the launcher by intent keeps this run correct if the manifest's launcher
            // activity changes.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup drives the activity through create, start, post-create, resume and visible, so
            // the window has a size before it is measured below.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
            // the platform config the startup screen loads from the server
            TestServer.waitFor(() -> !com.example.privateorder.Util.SPCommon.getString("kefu_phone", "").isEmpty());
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + app.getClass().getName() + " / " + activity.getClass().getName()
                    + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            printTexts(root);
            // The screenshot system property overrides the output path.
            File png = new File(System.getProperty("screenshot", "target/screenshots/app.png"));
            // Creates the parent folder if it is absent; the file is overwritten on each run.
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // Quality 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png.getPath());
        } finally {
            // Stopping in finally frees the port even if the wait times out.
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Any view that is not VISIBLE skips its whole subtree, so texts inside it are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            System.out.println("  [" + at[0] + "," + at[1] + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
