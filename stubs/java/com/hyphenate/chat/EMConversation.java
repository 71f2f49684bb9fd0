// Stand-in for the Hyphenate chat SDK (com.hyphenate): only the members this app calls.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** One user's one-to-one conversation with a peer; messages in sending order. */
public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String id;
    private final String owner;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String id, String owner) {
        this.id = id;
        this.owner = owner;
    }

    synchronized void add(EMMessage message) {
        messages.add(message);
    }

    /** The peer's user name. */
    public String conversationId() {
        return id;
    }

    /**
     * Always Chat in this stub; the Hyphenate SDK also reports GroupChat and ChatRoom
     * conversations.
     */
    public EMConversationType getType() {
        return EMConversationType.Chat;
    }

    public boolean isGroup() {
        return getType() != EMConversationType.Chat;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The newest message not sent by this conversation's owner, or null. */
    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (!owner.equals(messages.get(i).getFrom())) {
                return messages.get(i);
            }
        }
        return null;
    }
}
