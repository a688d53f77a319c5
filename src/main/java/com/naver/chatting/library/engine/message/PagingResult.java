/*
 * Carries one loaded page of chat messages together with a count; the single-argument constructor
 * leaves count at 0.
 */
package com.naver.chatting.library.engine.message;

import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.MessageStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 로드된 페이지내의 메시지
 */
public final class PagingResult implements MessageStatus {
    /**
     * Both count and messages are public and mutable, so callers can change them after
     * construction.
     */
    public int count;
    public @NotNull
    List<ChatMessage> messages;

    public PagingResult(int count, @NotNull List<ChatMessage> messages) {
        this.count = count;
        this.messages = messages;
    }

    public PagingResult(@NotNull List<ChatMessage> messages) {
        this.messages = messages;
    }

    @NotNull
    public final List<ChatMessage> getMessages() {
        return messages;
    }

    public final void setMessages(@NotNull List<ChatMessage> messages) {
        this.messages = messages;
    }

    public final int getCount() {
        return count;
    }

    /**
     * Looks only at the message list, not at count.
     */
    public final boolean isEmpty() {
        return messages.isEmpty();
    }

    @Override
    public @NotNull
    String toString() {
        // The text omits count and labels the list chatMessages.
        return "PagingResult{" +
                "chatMessages=" + messages +
                '}';
    }
}
