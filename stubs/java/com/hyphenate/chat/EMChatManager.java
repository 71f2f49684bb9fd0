// Stand-in for the Hyphenate chat SDK (com.hyphenate): only the members this app calls.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-memory conversations, kept per user. A sent message goes into the sender's conversation
 * with the receiver and into the receiver's conversation with the sender.
 */
public final class EMChatManager {

    private final Map<String, Map<String, EMConversation>> byOwner = new HashMap<>();

    EMChatManager() {
    }

    /** The current user's conversations by id (a copy; empty when nobody is logged in). */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> own = byOwner.get(EMClient.getInstance().getCurrentUser());
        return own == null ? new LinkedHashMap<>() : new LinkedHashMap<>(own);
    }

    /** The current user's conversation with this id, or null. */
    public synchronized EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    /** Removes the current user's conversation with this id; true if there was one. */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        Map<String, EMConversation> own = byOwner.get(EMClient.getInstance().getCurrentUser());
        return own != null && own.remove(id) != null;
    }

    /** Stores the message for its sender and its receiver. */
    public synchronized void sendMessage(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null) {
            throw new IllegalStateException("sendMessage needs a logged-in sender and a receiver");
        }
        conversation(from, to).add(message);
        if (!from.equals(to)) {
            conversation(to, from).add(message);
        }
    }

    private EMConversation conversation(String owner, String peer) {
        return byOwner.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                .computeIfAbsent(peer, k -> new EMConversation(peer, owner));
    }
}
