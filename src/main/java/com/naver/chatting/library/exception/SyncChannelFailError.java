/*
 * Mutable holder describing a failed channel sync through a numeric code, a message and an
 * optional cause. It implements MessageStatus and is not a Throwable, so it is passed around as a
 * value rather than thrown.
 */
package com.naver.chatting.library.exception;

import com.naver.chatting.library.model.MessageStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 채널 동기화 에러를 표현하는 message
 */
public final class SyncChannelFailError implements MessageStatus {
    /**
     * 에러 코드
     */
    public int code;
    public @Nullable
    Throwable cause;
    /**
     * 에러 메시지
     */
    public @NotNull
    String message;

    public SyncChannelFailError(int code, @NotNull String message, @NotNull Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /**
     * This form leaves cause null.
     */
    public SyncChannelFailError(int code, @NotNull String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null when the object was built without a cause or after setCause(null).
     */
    public final @Nullable
    Throwable getCause() {
        return cause;
    }

    public final void setCause(@Nullable Throwable cause) {
        this.cause = cause;
    }

    public final @NotNull
    String getMessage() {
        return message;
    }

    public final void setMessage(@NotNull String message) {
        this.message = message;
    }
}
