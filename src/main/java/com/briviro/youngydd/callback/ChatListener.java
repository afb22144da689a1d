/*
 * Receives the raw string of push messages whose type is CHAT.
 */
package com.briviro.youngydd.callback;

public interface ChatListener {
    void onChatMessage(String content);
}
