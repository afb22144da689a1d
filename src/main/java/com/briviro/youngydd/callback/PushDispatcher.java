/*
 * Routes incoming push message strings to listeners through one shared, lazily created instance.
 * Each dispatch first gives the raw string to every registered MessageHandler in the order they
 * were added. It then parses the string into JpushMode and, when the type is CHAT, passes it to
 * the single chat listener. Handlers are kept in a list, so a handler added twice is called twice,
 * and removeHandler drops only its first entry.
 */
package com.briviro.youngydd.callback;

import com.briviro.youngydd.mode.JpushMode;
import com.briviro.youngydd.util.GsonUtil;
import com.briviro.youngydd.util.LogHelper;

import java.util.ArrayList;

public class PushDispatcher {
    private static PushDispatcher instance = null;
    private ArrayList<MessageHandler> handlers = new ArrayList<MessageHandler>();;
    private ChatListener chatListener = null;

    private PushDispatcher() {
    }

    public static PushDispatcher getInstance() {
        if (instance == null) {
            instance = new PushDispatcher();
        }
        return instance;
    }

    public void setChatListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    public void addHandler(MessageHandler messageHandler) {
        this.handlers.add(messageHandler);
    }

    public void removeHandler(MessageHandler messageHandler) {
        this.handlers.remove(messageHandler);
    }

    public void dispatch(String msg) {
        // CHAT messages reach the chat listener even while no handler is registered.
        if (handlers != null) {
            // Handlers must not call addHandler or removeHandler from inside onMessage2, because
            // changing the ArrayList during this loop makes its iterator throw
            // ConcurrentModificationException.
            for (MessageHandler handler : handlers) {
                handler.onMessage2(msg);
            }

            // A message with no type is dropped, since switching on a null String throws.
            JpushMode mode = GsonUtil.toDomain(msg, JpushMode.class);
            if (mode == null || mode.getMessageType() == null) {
                return;
            }
            LogHelper.e("Message Type>>" + mode.getMessageType());
            switch (mode.getMessageType()) {
                case "CHAT":
                    if (chatListener != null)
                        chatListener.onChatMessage(msg);
                    break;

                default:
                    break;
            }
        }
    }

}
