// Stand-in for EaseUI (com.hyphenate.easeui): only the members this app calls.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Read-acknowledgement records of "ding" messages, kept per conversation. */
public final class EaseDingMessageHelper {

    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    private final Map<String, Map<String, List<String>>> acksByConversation = new HashMap<>();

    private EaseDingMessageHelper() {
    }

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /** Drops the records of this conversation. */
    public synchronized void delete(EMConversation conversation) {
        acksByConversation.remove(conversation.conversationId());
    }
}
