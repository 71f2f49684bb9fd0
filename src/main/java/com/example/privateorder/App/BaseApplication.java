package com.example.privateorder.App;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps the application context for the helpers that have none of their
 * own (toasts, Glide, SharedPreferences).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity starts, so api and the helpers can read it from then on. It is
        // null before this runs.
        context = getApplicationContext();
    }

    public static Context getContexe() {
        return context;
    }
}
