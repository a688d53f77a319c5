/*
 * Receives share events for peers and the local user; every callback except
 * onMyScreenShareStoppedByExternal is abstract, so implementors must handle them all.
 */
package com.naver.workson.features.sdk;

public interface ShareControllerListener {

    void onPeerScreenSharingStarted(String memberId);

    void onPeerScreenSharingStopped(String memberId);

    default void onMyScreenShareStoppedByExternal() {}

    void onMyScreenShareStopped();

    void onPeerWhiteBoardShareStarted(String memberId, String whiteBoardId);

    void onPeerWhiteBoardShareStopped(String memberId);

    void onMyWhiteBoardShareStopped();
}
