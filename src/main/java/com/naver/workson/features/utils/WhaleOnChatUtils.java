/*
 * Static checks on Chat message types and sender/target pairs; every comparison ignores case.
 */
package com.naver.workson.features.utils;

import android.text.TextUtils;

import com.naver.workson.pure.sdk.Chat;

public class WhaleOnChatUtils {
    public static boolean isWaitingMessage(Chat chat) {
        // Case-insensitive, so "WaitingRoom" also counts here, unlike the exact match used on
        // incoming session data.
        return chat.getMessageType().equalsIgnoreCase("waitingRoom");
    }

    public static boolean isAllMessage(Chat chat) {
        return chat.getMessageType().equalsIgnoreCase("all");
    }

    public static boolean isDirectMessage(Chat chat) {
        return chat.getMessageType().equalsIgnoreCase("direct");
    }

    public static boolean isBreakoutNoticeMessage(Chat chat) {
        return chat.getMessageType().equalsIgnoreCase("breakoutNotice");
    }

    /**
     * True when both senders are non-empty and equal ignoring case, and the targets are either
     * both empty or equal ignoring case; for example two chats from "u1" with no targets match,
     * while "u1"→"u2" and "U1"→"U2" also match.
     */
    public static boolean isSameSenderAndTarget(Chat a, Chat b) {
        return (!TextUtils.isEmpty(a.getSender()) && !TextUtils.isEmpty(b.getSender()) ? a.getSender().equalsIgnoreCase(b.getSender()) : false) && (TextUtils.isEmpty(a.getTarget()) && TextUtils.isEmpty(b.getTarget()) ? true : (a.getTarget() != null ? a.getTarget().equalsIgnoreCase(b.getTarget()) : false));
    }

    public static boolean isSameMessageType(Chat a, Chat b) {
        return a.getMessageType().equalsIgnoreCase(b.getMessageType());
    }
}
