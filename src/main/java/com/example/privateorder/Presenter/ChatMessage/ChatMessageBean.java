/*
 * Holds one public String id, set by the constructor and writable later.
 */
package com.example.privateorder.Presenter.ChatMessage;

public class ChatMessageBean {

    public ChatMessageBean(String id) {
        this.id = id;
    }

    public String id;
}
