/*
 * Listens to share-controller events for WhaleOnService and reacts only when the user's own screen
 * share is stopped from outside. In that case it posts a PendingScreenShareTask of kind 1 to the
 * UI thread. Peer, whiteboard and ordinary stop events do nothing.
 */
package com.naver.workson.service;

import com.naver.workson.features.sdk.ShareControllerListener;
import com.naver.workson.utils.WhaleOnViewThreadUtils;

public final class WhaleOnShareListener implements ShareControllerListener {

    public final WhaleOnService service;

    public WhaleOnShareListener(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void onPeerScreenSharingStarted(String id) {}

    @Override
    public final void onPeerScreenSharingStopped(String id) {}

    @Override
    public final void onMyScreenShareStopped() {}

    @Override
    public final void onMyWhiteBoardShareStopped() {}

    @Override
    public final void onPeerWhiteBoardShareStarted(String peerId, String url) {}

    @Override
    public final void onPeerWhiteBoardShareStopped(String peerId) {}

    @Override
    public final void onMyScreenShareStoppedByExternal() {
        // The task is posted through the UI-thread helper, so it runs on the main thread whatever
        // thread raised this callback.
        WhaleOnViewThreadUtils.runOnUiThread(new PendingScreenShareTask(this, 1));
    }
}
