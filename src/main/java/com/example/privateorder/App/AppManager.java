package com.example.privateorder.App;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities; BaseActivity adds each one on create and removes it on destroy,
 * so logout and exit can close them all.
 */
public class AppManager {

    /**
     * Static, so the stack does not depend on any one AppManager and holds each activity from its
     * create to its destroy.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllAcivity() {
        // Walks a copy, so removeActivity calls made while finishing cannot change the list being
        // iterated.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
