/*
 * A Runnable with two modes on a WebRtcManagerImpl. Mode 0 tells every screen-share observer that
 * my sharing was stopped externally. Any other mode turns my video off by reporting "V" as false
 * on the shared client and marking the local member as video-paused.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.ScreenShareBridge;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ScreenShareStopTask implements Runnable {
    public final int mode;
    public final WebRtcManagerImpl owner;

    public ScreenShareStopTask(WebRtcManagerImpl owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                for (ScreenShareBridge.OnScreenShareListener screenListener : owner.peerScreenShareObservers) {
                    screenListener.onMyScreenSharingStoppedExternally();
                }
                break;
            }
            default: {
                // Turns my video off
                WebRtcManagerImpl owner = this.owner;
                if (WebRtcManagerImpl.sharedKeiClient != null) {
                    // Skipped when there is no shared client, but the local member below is still
                    // marked.
                    WebRtcManagerImpl.sharedKeiClient.changeMediaState("V", false);
                }
                // The registry and its local member are each checked for null, so the flag is set
                // only when both exist.
                ConferenceMemberManager member = owner.memberRegistry;
                if (member != null) {
                    WhaleOnMemberImpl me = member.me;
                    if (me != null) {
                        me.videoPaused = true;
                    }
                }
                break;
            }
        }
    }
}
