// Stand-in for EaseUI (com.hyphenate.easeui): only the members this app calls.
package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

/** Remembers the groups that hold an unread message mentioning the current user. */
public final class EaseAtMessageHelper {

    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();

    private final Set<String> atMeGroups = new HashSet<>();

    private EaseAtMessageHelper() {
    }

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public synchronized void removeAtMeGroup(String groupId) {
        atMeGroups.remove(groupId);
    }
}
