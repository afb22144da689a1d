/*
 * Receives every push message string that PushDispatcher dispatches, before any type check.
 */
package com.briviro.youngydd.callback;

public interface MessageHandler {
    void onMessage2(String content);
}
