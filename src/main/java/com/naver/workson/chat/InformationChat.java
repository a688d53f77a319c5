/*
 * A chat entry with no sender or target, addressed to "all" as plain text, whose only state is a
 * time stamp that its creator assigns directly.
 */
package com.naver.workson.chat;

import com.naver.workson.pure.sdk.Chat;

public final class InformationChat implements Chat {

    /**
     * Stays null until assigned, and getTimeStamp returns it unchanged.
     */
    public String timeStamp;

    public InformationChat() {
    }

    @Override
    public String getSender() {
        return null;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public String getMessageType() {
        return "all";
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getContentType() {
        return "text";
    }
}
