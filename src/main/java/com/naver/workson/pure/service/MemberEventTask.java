/*
 * Runnable that reports one member join or leave event to the owner's proxy listener when run.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.DisconnectReason;

public final class MemberEventTask implements Runnable {
    public final int eventType;
    public final UiThreadConferenceListener owner;
    public final String clientId;
    public final Object payload;

    public MemberEventTask(UiThreadConferenceListener owner, final String clientId, final Object payload, final int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.clientId = clientId;
        this.payload = payload;
    }

    public final void run() {
        // Code 0 calls onJoined with the payload cast to String. Every other code calls onLeft and
        // needs a DisconnectReason payload, or the cast throws.
        switch(this.eventType) {
            case 0:
                this.owner.proxy.onJoined(this.clientId, (String)this.payload);
                break;
            default:
                this.owner.proxy.onLeft(this.clientId, (DisconnectReason)this.payload);
        }
    }
}
