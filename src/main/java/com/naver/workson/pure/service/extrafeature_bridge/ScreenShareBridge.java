/*
 * Screen-sharing contract: it starts and stops the local share, reporting completion through
 * RequestCallback, receives local screen size changes, and registers observers for peer share
 * start and stop. Only the externally-stopped callback has an empty default.
 */
package com.naver.workson.pure.service.extrafeature_bridge;

import android.content.Intent;

import com.naver.workson.pure.sdk.RequestCallback;

public interface ScreenShareBridge {
    void onMyScreenSizeChanged(int width, int height);

    void startMyScreenShare(int lunchWidth, Intent data, RequestCallback callback);

    void stopMyScreenShare(RequestCallback callback);

    interface OnScreenShareListener {
        default void onMyScreenSharingStoppedExternally() {}

        void onPeerScreenSharingStarted(String userId);

        void onPeerScreenSharingStopped(String userId);
    }

    void addPeerScreenShareObserver(OnScreenShareListener listener);

    void removePeerScreenShareObserver(OnScreenShareListener listener);

}
