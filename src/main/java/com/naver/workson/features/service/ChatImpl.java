/*
 * Holds one chat entry: a content type, message type, sender and target that are fixed at
 * construction, plus a timestamp that setTimeStamp can replace. The Chat getters return these
 * fields directly.
 */
package com.naver.workson.features.service;

import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.Chat;

class ChatImpl implements Chat {
    public ChatImpl(String contentType, @Nullable String sender, @Nullable String target, String timestamp) {
        // The four-argument form fills the message type with "all", the same value UnknownChat
        // reports.
        this(contentType, "all", sender, target, timestamp);
    }

    public ChatImpl(String contentType, String messageType, @Nullable String sender, @Nullable String target, String timestamp) {
        this.contentType = contentType;
        this.messageType = messageType;
        // Sender and target may be null, and the getters pass that null through.
        this.sender = sender;
        this.target = target;
        this.timeStamp = timestamp;
    }

    public final String contentType;
    public final String messageType;
    public final String sender;
    public final String target;
    /**
     * Not final, unlike the other fields, so setTimeStamp can change it after construction.
     */
    public String timeStamp;

    public void setTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }

    @Override
    public String getContentType() { return contentType; }

    @Override
    public String getMessageType() { return messageType; }

    @Nullable
    @Override
    public String getSender() { return sender; }

    @Nullable
    @Override
    public String getTarget() { return target; }

    @Override
    public String getTimeStamp() { return timeStamp; }
}
