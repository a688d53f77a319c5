/*
 * Adds a message body to ChatImpl for text chats, fixing the content type to "text" and passing
 * every other field up unchanged.
 */
package com.naver.workson.features.service;

import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.PlainChat;

class PlainChatImpl extends ChatImpl implements PlainChat {
    public PlainChatImpl(String messageType, @Nullable String sender, @Nullable String target, @Nullable String message, String timestamp) {
        super("text", messageType, sender, target, timestamp);
        this.message = message;
    }
    /**
     * May be null, as the constructor allows; getMessage returns it as is.
     */
    public final String message;

    @Override
    public String getMessage() { return message; }
}
