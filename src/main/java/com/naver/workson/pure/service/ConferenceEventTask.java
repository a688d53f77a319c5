/*
 * Runnable that passes one stored conference event to the owner's proxy listener when run.
 */
package com.naver.workson.pure.service;

public final class ConferenceEventTask implements Runnable {
    public final int eventType;
    public final UiThreadConferenceListener owner;

    public final Object payload;

    public ConferenceEventTask(UiThreadConferenceListener owner, final Object payload, final int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.payload = payload;
    }

    public final void run() {
        // Code 0 sends UpdateParams to onUpdated. Any other code sends the payload to onError,
        // which fails with ClassCastException unless the payload is an Exception.
        switch(this.eventType) {
            case 0:
                this.owner.proxy.onUpdated((KeiConferenceListener.UpdateParams)this.payload);
                break;
            default:
                this.owner.proxy.onError((Exception)this.payload);
        }
    }
}
