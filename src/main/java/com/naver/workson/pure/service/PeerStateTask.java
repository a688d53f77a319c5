/*
 * Runnable that sends one audio or video state change for a list of peers to the owner's proxy
 * listener.
 */
package com.naver.workson.pure.service;

import java.util.List;

public final class PeerStateTask implements Runnable {
    public final int eventType;
    public final UiThreadConferenceListener owner;
    public final List peers;

    public PeerStateTask(UiThreadConferenceListener owner, List peers, final int eventType) {
        this.eventType = eventType;
        this.owner = owner;
        this.peers = peers;
    }

    public final void run() {
        // 0 is audio unmute, 1 is audio mute and 2 is video resumed; every other value, including
        // negatives, is video paused.
        switch(this.eventType) {
            case 0:
                this.owner.proxy.onPeersAudioUnmute(this.peers);
                break;
            case 1:
                this.owner.proxy.onPeersAudioMute(this.peers);
                break;
            case 2:
                this.owner.proxy.onPeersVideoResumed(this.peers);
                break;
            default:
                this.owner.proxy.onPeersVideoPaused(this.peers);
        }

    }
}
