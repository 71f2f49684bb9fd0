package com.example.privateorder.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Chat invitations of the EaseUI demo, kept as the set of senders in the "invite_messages"
 * preferences. This app stores none; deleting a conversation drops its sender here.
 */
public class InviteMessgeDao {

    private final SharedPreferences mPrefs;

    public InviteMessgeDao(Context context) {
        mPrefs = context.getSharedPreferences("invite_messages", Context.MODE_PRIVATE);
    }

    public void deleteMessage(String from) {
        // Copied because the set getStringSet returns must not be changed in place.
        Set<String> senders = new HashSet<>(mPrefs.getStringSet("senders", new HashSet<>()));
        // Removing a sender that is not there changes nothing.
        senders.remove(from);
        // The set is written back even when nothing was removed.
        mPrefs.edit().putStringSet("senders", senders).apply();
    }
}
