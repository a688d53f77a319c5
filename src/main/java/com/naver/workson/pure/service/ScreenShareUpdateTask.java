/*
 * Runnable that forwards one screen-share update to the owner's proxy listener when run: the
 * client id, stream id and sharing flag captured at construction.
 */
package com.naver.workson.pure.service;

public final class ScreenShareUpdateTask implements Runnable {
    public final UiThreadConferenceListener owner;
    public final String clientId;
    public final String streamId;
    public final boolean sharing;

    public ScreenShareUpdateTask(UiThreadConferenceListener owner, String clientId, String streamId, boolean sharing) {
        this.owner = owner;
        this.clientId = clientId;
        this.streamId = streamId;
        this.sharing = sharing;
    }

    public final void run() {
        this.owner.proxy.onScreenShareUpdated(this.clientId, this.streamId, this.sharing);
    }
}
