/*
 * Reports a chat with content type "unknown", message type "all" and no sender or target, keeping
 * only the timestamp given to the constructor.
 */
package com.naver.workson.features.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.sdk.Chat;

class UnknownChat implements Chat {
    public UnknownChat(@NonNull String timestamp) {
        this.timeStamp = timestamp;
    }

    /**
     * Marked non-null, but public and mutable, so callers can overwrite it directly.
     */
    @NonNull
    public String timeStamp;

    @Override
    public String getContentType() { return "unknown"; }

    @Override
    public String getMessageType() { return "all"; }

    @Nullable
    @Override
    public String getSender() { return null; }

    @Nullable
    @Override
    public String getTarget() { return null; }

    @Override
    public String getTimeStamp() { return timeStamp; }
}
