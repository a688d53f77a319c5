/*
 * Carries a message to show, with an optional label, an optional action to run with it, and an
 * integer alert type. The fields are public and can be changed; the getters only read them.
 */
package com.naver.whale.belli.web;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageItem {
    @NonNull
    public String message;
    @Nullable
    public String label;
    @Nullable
    public Runnable extraAction;
    public int alertType;

    public MessageItem(@NonNull String message, @Nullable String label, @Nullable Runnable extraAction) {
        // The three-argument form sets the alert type to 0 and passes the rest through to the full
        // constructor.
        this(message, label, 0, extraAction);
    }

    public MessageItem(@NonNull String message, @Nullable String label, int alertType, @Nullable Runnable extraAction) {
        this.message = message;
        this.label = label;
        this.alertType = alertType;
        this.extraAction = extraAction;
    }

    public int getAlertType() {
        return alertType;
    }

    @Nullable
    public Runnable getExtraAction() {
        return extraAction;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
